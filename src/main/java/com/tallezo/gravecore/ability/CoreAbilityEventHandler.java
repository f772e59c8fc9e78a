/*
 * Hooks living-entity attack and hurt events to apply ability effects. An attack first lets each
 * enabled potion-punch ability on the attacker add its effect to the victim. It then lets an
 * enabled force field on the victim absorb the hit. If no force field absorbs it, the
 * fall-resistance rule of livingEntityHurt decides whether the hit is cancelled.
 */
package com.tallezo.gravecore.ability;

import com.tallezo.gravecore.entity.CoreAttributes;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_8111;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.PlayerUtil;
import net.threetag.palladiumcore.event.EventResult;
import net.threetag.palladiumcore.event.LivingEntityEvents;

public class CoreAbilityEventHandler implements LivingEntityEvents.Hurt, LivingEntityEvents.Attack {

    /**
     * One handler instance is registered for both events, so a hurt event also runs the fall rule
     * directly.
     */
    public static void init() {
        var handler = new CoreAbilityEventHandler();

        LivingEntityEvents.ATTACK.register(handler);
        LivingEntityEvents.HURT.register(handler);
    }

    public EventResult livingEntityAttack(class_1309 entity, class_1282 damageSource, float amount) {

        //Potion Punch
        if (damageSource.method_5529() instanceof class_1309 sourceEntity) {
            if (!AbilityUtil.getEnabledEntries(sourceEntity, CoreAbilities.POTIONPUNCH.get()).isEmpty()) {

                for (AbilityInstance entry : AbilityUtil.getEnabledInstances(sourceEntity, CoreAbilities.POTIONPUNCH.get())) {
                    // The time property is multiplied by 20 and negatives are clamped to 0, so a
                    // time of 5 gives a 100-tick effect.
                    int time = Math.max(entry.getProperty(PotionPunchAbility.TIME), 0) * 20;
                    entity.method_6092(new class_1293(entry.getProperty(PotionPunchAbility.EFFECT), time));
                }
            }
        }

        //forcefield
        if (!AbilityUtil.getEnabledEntries(entity, CoreAbilities.FORCEFIELD.get()).isEmpty()) {
            for (AbilityInstance entry : AbilityUtil.getEnabledInstances(entity, CoreAbilities.FORCEFIELD.get())) {

                if (ForceFieldAbility.isImmuneAgainst(entry, damageSource)) {
                    int health = entry.getProperty(ForceFieldAbility.HEALTH);
                    boolean thorns = entry.getProperty(ForceFieldAbility.THORNS);
                    // Only a force field with health left absorbs the hit; the first such field
                    // cancels the event, and later ones are not checked.
                    if(health > 0) {
                        if (thorns && damageSource.method_5529() != null) {
                            class_1282 damageSrc;
                            damageSrc = (entity instanceof class_1657) ? entity.method_37908().method_48963().method_48802((class_1657) entity) : entity.method_48923().method_48812(entity);
                            // Thorns reflects the full incoming amount to the attacker, credited
                            // to the shielded entity.
                            damageSource.method_5529().method_5643(damageSrc, amount);
                        }
                        // Health drops by the amount, truncated to an int: 10 health hit for 3.5
                        // becomes 6.
                        int newHealth = (int) (health - amount);
                        entry.setUniqueProperty(ForceFieldAbility.HEALTH, newHealth);


                        PlayerUtil.playSoundToAll(entity.method_37908(), entity.method_23317(), entity.method_23320(), entity.method_23321(), 100, entry.getProperty(ForceFieldAbility.SOUND), entity.method_5634(), 1.0F, 1.0F);
                        return EventResult.cancel();

                    }
                }
            }
        }
        // A fresh holder is passed, so any change livingEntityHurt makes to the amount is dropped
        // here; only its cancel or pass result counts.
        return livingEntityHurt(entity, damageSource, new AtomicReference<>(amount));
    }

    public EventResult livingEntityHurt(class_1309 entity, class_1282 damageSource, AtomicReference<Float> amount) {
        if (damageSource.method_49708(class_8111.field_42345) && entity.method_6127().method_27306(CoreAttributes.FALL_RESISTANCE.get())) {
            double resistance = entity.method_26825(CoreAttributes.FALL_RESISTANCE.get());
            float distance = entity.field_6017;
            // For the damage type checked above, a fall distance below the resistance cancels the
            // hit. Otherwise the amount drops by resistance minus 3, so resistance 5 with 7 damage
            // leaves 5, and a resistance below 3 raises the damage.
            if (resistance > distance) {
                return EventResult.cancel();
            }
            amount.set((float) (amount.get() - (resistance - 3)));
        }
        // Only an amount of exactly 0 is cancelled here.
        if (amount.get() == 0F) {
            return EventResult.cancel();
        }
        return EventResult.pass();
    }
}
