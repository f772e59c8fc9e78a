/*
 * Checks the abilities and the attribute that act on damage: potion_punch on the user's hits,
 * force_field on hits the user takes, and fall_resistance on falls. Three helpers deal the damage
 * through the scene's damage sources: the player punches the front zombie for 1, the front zombie
 * hits the player for 3, and a fall deals ceil(distance - 3). Each helper returns whether the hurt
 * landed.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tallezo.gravecore.ability.ForceFieldAbility;
import com.tallezo.gravecore.entity.CoreAttributes;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.threetag.palladium.power.DefaultPowerHolder;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;

import org.junit.jupiter.api.Test;

class CombatTest extends ModTest {

    private boolean punch() {
        return scene.front.method_5643(scene.world.method_48963().method_48802(scene.player), 1.0F);
    }

    private boolean hitByZombie() {
        return scene.player.method_5643(scene.world.method_48963().method_48812(scene.front), 3.0F);
    }

    private boolean fall(float distance) {
        scene.player.field_6017 = distance;
        // Sets the fall distance too, then deals ceil(distance - 3) with no attacker: 7 for a
        // 10-block fall.
        return scene.player.method_5643(scene.world.method_48963().method_48797(class_8111.field_42345, null, null), (float) Math.ceil(distance - 3));
    }

    @Test
    void potionPunchGivesWhoeverTheUserHitsTheEffectForItsSecondsAndNoLessThanZero() {
        tick(power(scene.player, "'a': {'type': 'gravecore:potion_punch', 'effect': 'minecraft:poison', 'time': 3}"), 1);
        assertTrue(punch());
        // Time 3 becomes 60 ticks, and the punch still does its 1 damage.
        assertEquals("[minecraft:poison 60 ticks]", scene.front.effects.toString());
        assertEquals(19.0F, scene.front.health);

        buildScene();
        tick(power(scene.player, "'a': {'type': 'gravecore:potion_punch', 'time': -2}"), 1);
        punch();
        // No effect is named, so the default poison is given, and time -2 gives 0 ticks, not a
        // negative duration.
        assertEquals("[minecraft:poison 0 ticks]", scene.front.effects.toString());
    }

    @Test
    void forceFieldAbsorbsHitsOfItsDamageTypesWhileItHasHealthAndPlaysItsSound() {
        // Only damage in the is_fall tag is absorbed, and the shield's health is copied into the
        // 'shield' score.
        DefaultPowerHolder power = power(scene.player, "'a': {'type': 'gravecore:force_field', 'damage_sources': ['minecraft:is_fall'], 'sound': 'item.totem.use', 'scoreboard': 'shield'}");
        tick(power, 1);
        AbilityInstance shield = power.getAbilities().get("a");

        assertFalse(fall(10));
        assertEquals(20.0F, scene.player.health);
        // The 7 of a 10-block fall is absorbed: hurt returns false, health stays 20, and the
        // shield is left at 93.
        assertEquals(93, shield.getProperty(ForceFieldAbility.HEALTH));
        // The sound plays 1.62 above the user's feet, for players within 100 blocks.
        assertEquals("sound minecraft:item.totem.use at (0.000, 1.620, 0.000) (players, range 100.0)", scene.world.drawn.get(0));
        tick(power, 1);
        // The score shows 93 once the next tick has run.
        assertEquals(93, ScoreboardUtil.getScore(scene.player, "shield", -1));

        assertTrue(hitByZombie());
        // A mob attack is not in the tag, so the player takes 3: 20 down to 17.
        assertEquals(17.0F, scene.player.health);

        shield.setUniqueProperty(ForceFieldAbility.HEALTH, 0);
        assertTrue(fall(10));
        // With the shield at 0 the fall goes through: 17 - 7 = 10.
        assertEquals(10.0F, scene.player.health);
    }

    @Test
    void forceFieldThornsHitTheAttackerWithTheSameAmount() {
        tick(power(scene.player, "'a': {'type': 'gravecore:force_field', 'damage_sources': ['minecraft:is_lightning'], 'thorns': true}"), 1);
        scene.player.method_5643(scene.world.method_48963().method_48797(class_5321.method_29179(class_7924.field_42534, new class_2960("lightning_bolt")), scene.front, scene.front), 5.0F);
        assertEquals(20.0F, scene.player.health);
        // Lightning from the front zombie for 5 is absorbed, and the same 5 goes back to that
        // zombie as a player attack.
        assertEquals(List.of("minecraft:player_attack by entity.minecraft.player 5.0"), scene.front.hurts);
    }

    @Test
    void forceFieldRegainsOneHealthEveryRegenRateTicksWhileOffUpToItsMaximum() {
        scene.player.method_6092(new class_1293(class_1294.field_5899, 1000));
        DefaultPowerHolder power = power(scene.player, "'a': {'type': 'gravecore:force_field', 'max_health': 97, 'regen_rate': 5, 'scoreboard': 'shield',"
                + " 'conditions': {'enabling': [{'type': 'gravecore:dampened_by', 'effect': 'minecraft:poison'}]}}");
        power.getAbilities().get("a").setUniqueProperty(ForceFieldAbility.HEALTH, 95);
        // Poison makes dampened_by false, so the shield is off and regains health: from 95, one
        // point per 5 ticks gives 97 after 10 ticks.
        tick(power, 10);
        assertEquals(97, ScoreboardUtil.getScore(scene.player, "shield", -1));
        tick(power, 10);
        // Ten more ticks would give 99, but health stops at max_health 97.
        assertEquals(97, power.getAbilities().get("a").getProperty(ForceFieldAbility.HEALTH));
    }

    @Test
    void fallResistanceCancelsShorterFallsAndTakesResistanceLessThreeOffLongerOnes() {
        // Each row holds a resistance and the health left after a 10-block fall of 7 damage: 3
        // takes all 7 (13), 12 cancels the fall (20), 5 takes 5 - 3 = 2 off (15).
        double[][] resistanceAndHealth = {{3, 13}, {12, 20}, {5, 15}};
        for (double[] row : resistanceAndHealth) {
            buildScene();
            scene.player.method_6127().set(CoreAttributes.FALL_RESISTANCE.get(), row[0]);
            fall(10);
            assertEquals((float) row[1], scene.player.health, "resistance " + row[0]);
        }
    }
}
