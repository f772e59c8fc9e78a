/*
 * Damages and ignites entities around the user on every enabled tick. tick reads the configured
 * properties and gathers the nearby entities in a box centred on the user. It drops the user and
 * display-type entities, optionally keeps only those inside a forward cone, then deals damage with
 * the chosen damage type and applies fire. The static properties are the configuration keys, and
 * the constructor sets their defaults.
 */
package com.tallezo.gravecore.ability;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8109;
import net.minecraft.class_8111;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;

public class AOEDamageAbility extends Ability {

    public static final PalladiumProperty<Float> DAMAGE = new FloatProperty("damage").configurable("the amount of damage delt per tick.");
    public static final PalladiumProperty<Integer> FIRETICKS = new IntegerProperty("fire_ticks").configurable("the amount of ticks targeted entities are set on fire.");
    public static final PalladiumProperty<Integer> RADIUS = new IntegerProperty("radius").configurable("the range of which enemies can be damaged.");
    /**
     * A null default makes the damage source fall back to a built-in attack type, chosen by
     * whether the user is a player.
     */
    public static final PalladiumProperty<class_2960> DAMAGE_TYPE = new ResourceLocationProperty("damage_type").configurable("Damage type which is applied when an entity is hit. Uses normal player/mob attack if null/unchanged.");
    public static final PalladiumProperty<Boolean> CONE = new BooleanProperty("cone").configurable("only damage entities in front of you");

    public AOEDamageAbility() {
        this.withProperty(ICON, new ItemIcon(class_1802.field_8814));
        this.withProperty(RADIUS, 10);
        this.withProperty(DAMAGE, 1F);
        this.withProperty(FIRETICKS, 0);
        this.withProperty(DAMAGE_TYPE, null);
        this.withProperty(CONE, false);

    }

    @Override
    public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // Nothing happens on ticks where the ability is not enabled; each enabled tick repeats the
        // full scan.
        if (enabled) {

            float dmg = entry.getProperty(DAMAGE);
            int firetick = entry.getProperty(FIRETICKS);
            // Doubled before use as the box's width, height and depth around the user, so the
            // default 10 becomes 20 and reaches about 10 blocks each way.
            int radius = entry.getProperty(RADIUS) * 2;
            boolean cone = entry.getProperty(CONE);


                class_238 box = class_238.method_30048(entity.method_19538(), radius, radius, radius);
                List<class_1297> targets = entity.method_37908().method_8335(entity, box);
                for (int i = 0; i < targets.size(); i++) {


                    // Entity types are matched by their string form, so dropped items, item
                    // frames, glow item frames, armor stands and suit stands are never hit.
                    if (targets.get(i) != entity && !targets.get(i).method_5864().toString().equals("entity.minecraft.item") && !targets.get(i).method_5864().toString().equals("entity.minecraft.item_frame") && !targets.get(i).method_5864().toString().equals("entity.minecraft.glow_item_frame") && !targets.get(i).method_5864().toString().equals("entity.minecraft.armor_stand") && !targets.get(i).method_5864().toString().equals("entity.palladium.suit_stand")) {

                        double dx = targets.get(i).method_23317() - entity.method_23317();
                        double dy = targets.get(i).method_23318() - entity.method_23318();
                        double dz = targets.get(i).method_23321() - entity.method_23321();

                        // Calculate the distance to the target entity
                        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);






                        // The cone check in this branch holds back the fire below as well as the
                        // damage; fire is applied even when damage is zero or negative.
                        if (dmg > 0 || firetick > 0) {

                            // Normalize the direction vector
                            double normalizeX = dx / distance;
                            double normalizeY = dy / distance;
                            double normalizeZ = dz / distance;


                            // The cone keeps targets whose unit direction has a dot product of at
                            // least cos 45° ≈ 0.707 with the normalized look vector. A target
                            // straight ahead gives 1 and is kept; one 60° off gives 0.5 and is
                            // skipped, so the cone is 90° wide.
                            if (cone) {


                                // Calculate the dot product of the normalized direction vector and the look vector of Entity A
                                class_243 lookVec = entity.method_5720().method_1029();
                                double dotProduct = normalizeX * lookVec.field_1352 + normalizeY * lookVec.field_1351 + normalizeZ * lookVec.field_1350;

                                // Set a threshold for the dot product to determine if the target is within the cone
                                // You can adjust this threshold to change the width of the cone
                                double coneAngleDegrees = 45.0; // for example, 45 degrees
                                double coneAngleRadians = Math.toRadians(coneAngleDegrees);
                                if (dotProduct < Math.cos(coneAngleRadians)) {
                                    continue; // Skip to the next iteration if the target is not within the specified cone angle
                                }
                            }



                            class_1282 damageSrc;
                            class_8109 dmgSources = entity.method_37908().method_48963();

                            class_2960 customType = entry.getProperty(DAMAGE_TYPE);
                            // A configured id becomes a damage-type registry key; otherwise one of
                            // two built-in types is picked by whether the user is a player. The
                            // user is passed in both entity slots, so hits are credited to it.
                            damageSrc = dmgSources.method_48797(customType != null
                                    ? class_5321.method_29179(class_7924.field_42534, customType)
                                    : entity instanceof class_1657 ? class_8111.field_42320 : class_8111.field_42360, entity, entity);

                            // Skipped for zero or negative amounts, so such a setting makes the
                            // ability fire-only.
                            if (dmg > 0) {
                                targets.get(i).method_5643(damageSrc, dmg);
                            }


                        }

                        // Refreshes fire on the target on every enabled tick while it stays in
                        // range.
                        if (firetick > 0) {
                            targets.get(i).method_5639(firetick);
                        }
                    }
                }

        }

    }


    /**
     * Text used for the ability's generated documentation.
     */
    @Override
    public String getDocumentationDescription() {
        return "damages opponents within an area.";
    }
}
