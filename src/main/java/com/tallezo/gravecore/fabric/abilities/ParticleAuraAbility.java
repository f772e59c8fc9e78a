/*
 * Defines a Palladium ability that spawns coloured particle shapes at the entity's position
 * through the AuraParticles helpers on each tick that it runs. The constructor gives every
 * configurable property a default. tick reads the current values from the ability instance and
 * chooses one or more spawn shapes by substring tests on aura_type. It passes each chosen shape
 * the entity's world and position (method_37908, method_19538), the lowercased start and end hex
 * colours, the count, the particle type and the size.
 */
package com.tallezo.gravecore.fabric.abilities;

import com.tallezo.gravecore.fabric.compat.lodestone.AuraParticles;

import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class ParticleAuraAbility extends Ability {


    public static final PalladiumProperty<Integer> COUNT = new IntegerProperty("count")
            .configurable("controls the amount of particles that are summoned");

    public static final PalladiumProperty<String> START_HEX = new StringProperty("start_hex")
            .configurable("controls the main colour of the particle");

    public static final PalladiumProperty<String> END_HEX = new StringProperty("end_hex")
            .configurable("controls what the particle will fade into at the end of its lifetime");


    /**
     * Matched by substring in tick, so a value that names several types, such as "aura wave",
     * spawns each of them.
     */
    public static final PalladiumProperty<String> AURA_TYPE = new StringProperty("aura_type")
            .configurable("[ aura, wave, column, scream, inner_aura ]. pick the type of particle aura you want."); // aura, wave, column, scream, inner_aura

    /**
     * Passed to AuraParticles exactly as configured, without lowercasing.
     */
    public static final PalladiumProperty<String> PARTICLE_TYPE = new StringProperty("particle_type")
            .configurable("[ smoke, sparkle, wisp, spark, star, twinkle ]. pick particle you want."); // possible particles: smoke, sparkle, wisp, spark, star, twinkle

    public static final PalladiumProperty<Float> SIZE = new FloatProperty("particle_size")
            .configurable("controls how large the particles are");

    /**
     * By default this gives eight smoke particles of size 0.9 in the aura shape, with the same hex
     * value for the start and end colours.
     */
    public ParticleAuraAbility() {
        this.withProperty(ICON, new ItemIcon(class_1802.field_27063));
        this.withProperty(COUNT, 8);
        this.withProperty(START_HEX, "#ff17c6");
        this.withProperty(END_HEX, "#ff17c6");
        this.withProperty(AURA_TYPE, "aura");
        this.withProperty(PARTICLE_TYPE, "smoke");
        this.withProperty(SIZE, 0.9F);
    }


    @Override
    public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // Particles are spawned only when the ability is enabled and the entity's world returns
        // true from method_8608; otherwise the tick does nothing.
        if (enabled && entity.method_37908().method_8608()) {

            // Lowercasing makes "#FF17C6" and "#ff17c6" reach AuraParticles as the same string.
            // The type strings are not lowercased, so the matching below is case-sensitive.
            String startHex = entry.getProperty(START_HEX).toLowerCase();
            String endHex = entry.getProperty(END_HEX).toLowerCase();
            String type = entry.getProperty(AURA_TYPE);
            String ptype = entry.getProperty(PARTICLE_TYPE);
            Integer count = entry.getProperty(COUNT);
            Float size = entry.getProperty(SIZE);


            // These are separate ifs, not else-ifs. For aura_type "inner_aura", both this check
            // and the inner_aura check match, so spawnAura and spawnInnerStars both run on the
            // same tick.
            if(type.contains("aura")) {AuraParticles.spawnAura(entity.method_37908(), entity.method_19538(),startHex, endHex, count, ptype, size);}
            if(type.contains("wave")) {AuraParticles.spawnShockwaveRing(entity.method_37908(), entity.method_19538(),startHex, endHex, count, ptype, size);}
            if(type.contains("column")) {AuraParticles.spawnColumn(entity.method_37908(), entity.method_19538(),startHex, endHex, count, ptype, size);}
            // spawnScreamRing is the only helper that also receives the entity itself, not just
            // its world and position.
            if(type.contains("scream")) {AuraParticles.spawnScreamRing(entity, entity.method_37908(), entity.method_19538(),startHex, endHex, count, ptype, size);}
            if(type.contains("inner_aura")) {AuraParticles.spawnInnerStars(entity.method_37908(), entity.method_19538(),startHex, endHex, count, ptype, size);}

        }
    }

    @Override
    public String getDocumentationDescription() {
        return "summons some fancy new particles via lodestone.";
    }


}
