/*
 * Runs each common ability and particle_aura for a tick or a few in the example scene and checks
 * what happens to the zombies, the item, the player and the packets sent. Each test builds a power
 * from inline JSON through ModTest.power, ticks it through ModTest.tick, then reads what the
 * scene's entities record, such as hurts, health, fireTicks and velocity. The expected numbers
 * rely on the scene's layout: the player at the origin facing +z, zombies at z 3, -3 and 30, and
 * an item at z 1. A test that needs a fresh world calls buildScene again, or builds a client world
 * with Example.Scene(true).
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Example;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2664;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.threetag.palladium.power.DefaultPowerHolder;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.property.EntityPropertyHandler;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;

import org.junit.jupiter.api.Test;

class AbilitiesTest extends ModTest {

    /**
     * Puts the entity on the ground plane at (x, 0, z), so a test can choose its distance from the
     * player at the origin.
     */
    private static <T extends net.minecraft.class_1297> T at(T entity, double x, double z) {
        entity.pos = new class_243(x, 0, z);
        return entity;
    }

    @Test
    void aoeDamageHitsEachLivingTargetInTheRadiusOncePerTickAndSparesItems() {
        // Radius 7 covers the front zombie (3 away), the zombie behind (3 away) and the item (1
        // away), but not the far zombie at 30.
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_damage', 'damage': 2, 'fire_ticks': 1, 'radius': 7}"), 1);

        // Two targets in the radius, and the far zombie and the item also within 100 blocks.
        assertEquals(List.of("minecraft:player_attack by entity.minecraft.player 2.0"), scene.front.hurts);
        // 20 health minus damage 2 leaves 18.
        assertEquals(18.0F, scene.behind.health);
        // fire_ticks is multiplied by 20: 1 gives 20 ticks here, and 2 gives 40 in the cone test.
        assertEquals(20, scene.front.fireTicks);
        assertEquals(20.0F, scene.far.health);
        // The item is inside the radius yet does not burn, so only living entities are hit.
        assertEquals(0, scene.item.fireTicks);
    }

    @Test
    void aoeDamageTakesItsDamageTypeElseTheAttackOfItsUser() {
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_damage', 'damage_type': 'minecraft:magic', 'radius': 7}"), 1);
        // With no 'damage' the hit is 1.0, and the named damage_type replaces the user's attack.
        assertEquals(List.of("minecraft:magic by entity.minecraft.player 1.0"), scene.front.hurts);

        // The zombie behind is 6 blocks from the front one, so the front zombie is inside this
        // zombie's radius 7.
        tick(power(scene.behind, "'a': {'type': 'gravecore:aoe_damage', 'radius': 7}"), 1);
        // With no damage_type a zombie user deals mob_attack. Index 1 is the front zombie's second
        // hurt, after the magic one.
        assertEquals("minecraft:mob_attack by entity.minecraft.zombie 1.0", scene.front.hurts.get(1));
    }

    @Test
    void aoeDamageReachesItsWholeRadius() {
        // Placed 7 blocks to the side; the default damage of 1 takes it from 20 to 19.
        class_1309 target = at(new class_1309(Example.ZOMBIE, scene.world), 7, 0);
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_damage', 'radius': 10}"), 1);
        assertEquals(19.0F, target.health);
    }

    @Test
    void aoeDamageConeHoldsBackDamageAndFireBehindTheUser() {
        // Damage 0 leaves only fire to check: the zombie in front, along the player's facing +z,
        // burns for 2 × 20 = 40 ticks.
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_damage', 'damage': 0, 'fire_ticks': 2, 'cone': true, 'radius': 7}"), 1);
        assertEquals(0, scene.behind.fireTicks);
        assertEquals(40, scene.front.fireTicks);

        buildScene();
        // The default damage of 1 also lands only in front: 20 down to 19, while the zombie behind
        // keeps 20.
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_damage', 'cone': true, 'radius': 7}"), 1);
        assertEquals(19.0F, scene.front.health);
        assertEquals(20.0F, scene.behind.health);
    }

    @Test
    void aoeKnockbackPushesAwayOrTowardLiftsGroundedTargetsCrushesCloseOnesAndTellsServerPlayers() {
        // A server player 2 blocks in front, nearer than the front zombie at 3.
        class_3222 other = at(new class_3222(scene.world, UUID.randomUUID()), 0, 2);
        // Not on the ground, so this zombie gets no upward lift.
        scene.behind.onGround = false;
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_knockback', 'knockback': 2, 'radius': 5, 'crush': true}"), 1);

        // Knockback 2 gives 2 × 0.08 = 0.16 along +z, away from the user, plus 0.01 up because the
        // zombie stands on the ground.
        assertEquals("(0.000, 0.010, 0.160)", scene.front.velocity.toString());
        // Pushed along -z, away from the user, and y stays 0.
        assertEquals("(0.000, 0.000, -0.160)", scene.behind.velocity.toString());
        // Crush hurts the player 2 blocks away for 6.0, while the zombie 3 blocks away keeps its
        // 20.
        assertEquals(20.0F, scene.front.health);
        assertEquals(List.of("minecraft:player_attack by entity.minecraft.player 6.0"), other.hurts);
        // That server player gets exactly one velocity packet, carrying the velocity it now has.
        assertEquals(List.of(other.velocity.toString()), other.field_13987.sent.stream().map(p -> ((class_2743) p).velocity.toString()).toList());

        buildScene();
        tick(power(scene.player, "'a': {'type': 'gravecore:aoe_knockback', 'invert': true, 'radius': 5}"), 1);
        // Invert with the default knockback of 1 pulls the front zombie toward the user, -0.08
        // along z, still lifted 0.01.
        assertEquals("(0.000, 0.010, -0.080)", scene.front.velocity.toString());
    }

    @Test
    void chargedAoeKnockbackGrowsTheScoreToItsMaximumAndPushesFromTheChargeOnRelease() {
        ScoreboardUtil.setScore(scene.player, "charge", 0);
        ScoreboardUtil.setScore(scene.player, "max", 6);
        // While charging, the ability raises the 'charge' score, capped by the 'max' score.
        DefaultPowerHolder power = power(scene.player, "'a': {'type': 'gravecore:aoe_knockback', 'is_charged': true, 'scoreboard': 'charge', 'scoreboard_max': 'max', 'radius': 5}");
        tick(power, 5);
        // Five ticks end at the maximum of 6, and nothing has been pushed yet.
        assertEquals(6, ScoreboardUtil.getScore(scene.player, "charge", -1));
        assertEquals("(0.000, 0.000, 0.000)", scene.front.velocity.toString());

        // Removing the power is the release that does the push.
        power.remove();
        // 6 / 20 * 0.8 = 0.24 strength, times 0.08 across.
        assertEquals("(0.000, 0.010, 0.019)", scene.front.velocity.toString());
        // The release resets the charge score to 0.
        assertEquals(0, ScoreboardUtil.getScore(scene.player, "charge", -1));
        // After the release, the user's action bar shows the zombie's type name.
        assertTrue(scene.player.messages.contains("[action bar] entity.minecraft.zombie"));
    }

    @Test
    void explodeBlastsAtTheUserOnTheServerOnlyAndTellsServerPlayersWithin64Blocks() {
        // A server player 70 blocks away, beyond the 64 blocks within which explosion packets are
        // sent.
        class_3222 away = at(new class_3222(scene.world, UUID.randomUUID()), 0, 70);
        tick(power(scene.player, "'a': {'type': 'gravecore:explode', 'explosion': 2, 'fire': true}"), 1);

        // The front zombie at 3 is hurt, and the far one at 30 is not.
        assertTrue(scene.front.health < 20.0F);
        assertEquals(20.0F, scene.far.health);
        // The blast is centred 1.62 above the user's feet, with power 2 and fire.
        assertEquals("explosion at (0.000, 1.620, 0.000) power 2.0 with fire, particles", scene.world.drawn.get(0));
        // The user, a server player, gets the explosion packet first.
        assertTrue(((class_3222) scene.player).field_13987.sent.get(0) instanceof class_2664);
        assertEquals(List.of(), away.field_13987.sent);

        // On a client world the ability neither draws an explosion nor hurts anyone.
        scene = new Example.Scene(true);
        tick(power(scene.player, "'a': {'type': 'gravecore:explode'}"), 1);
        assertEquals(List.of(), scene.world.drawn);
        assertEquals(20.0F, scene.front.health);
    }

    @Test
    void momentumPushesTheUserEachWayAndTellsItsPlayer() {
        // Expected velocities for motion_scale 2 with the player facing +z: sideways and forward
        // or back move 2, up and down only 1, and left is +x.
        Map<String, String> expected = Map.of("forward", "(0.000, 0.000, 2.000)", "backward", "(0.000, 0.000, -2.000)",
                "left", "(2.000, 0.000, 0.000)", "right", "(-2.000, 0.000, 0.000)", "up", "(0.000, 1.000, 0.000)",
                "down", "(0.000, -1.000, 0.000)", "facing", "(0.000, 0.000, 2.000)");
        expected.forEach((direction, velocity) -> {
            buildScene();
            // Only 'facing' starts with speed 5 along z. It still ends at 2, not 7, so its result
            // does not add to the starting speed.
            scene.player.velocity = new class_243(0, 0, direction.equals("facing") ? 5 : 0);
            tick(power(scene.player, "'a': {'type': 'gravecore:momentum', 'motion_scale': 2, 'direction': '" + direction.toUpperCase() + "'}"), 1);
            assertEquals(velocity, scene.player.velocity.toString(), direction);
            // The first packet to the server player prints as 'velocity update' followed by the
            // same vector.
            assertEquals(velocity, ((class_3222) scene.player).field_13987.sent.get(0).toString().replace("velocity update ", ""));
        });
    }

    @Test
    void spinTurnsTheYawWrappedWithPrevYawAndHeadYawAlike() {
        scene.player.method_36456(350);
        // The yaw starts at 350; after one tick it reads 10, back in the 0 to 360 range, and the
        // two other yaw fields read the same.
        tick(power(scene.player, "'a': {'type': 'gravecore:spin'}"), 1);
        assertEquals(10.0F, scene.player.method_36454());
        assertEquals(10.0F, scene.player.field_5982);
        assertEquals(10.0F, scene.player.field_6241);
    }

    @Test
    void swingHandsSwingsTheChosenHandsEachTick() {
        tick(power(scene.player, "'a': {'type': 'gravecore:swing_hands', 'swinging_arm': 'both'}"), 2);
        // With 'both', the main hand swings before the off hand each tick, so two ticks record
        // four swings.
        assertEquals(List.of(class_1268.MAIN_HAND, class_1268.OFF_HAND, class_1268.MAIN_HAND, class_1268.OFF_HAND), scene.player.swings);
    }

    @Test
    void setPPbyScoreCopiesTheScoreIntoAnIntegerPropertyOnlyAndResetsTheScoreWhichTheNextTickLeaves() {
        EntityPropertyHandler properties = EntityPropertyHandler.getHandler(scene.player).get();
        PalladiumProperty<Integer> slot = new IntegerProperty("slot");
        PalladiumProperty<String> name = new StringProperty("name");
        // Only the integer property can take a score; the string one is there to show it is left
        // alone.
        properties.register(slot, 0);
        properties.register(name, "x");
        ScoreboardUtil.setScore(scene.player, "pick", 4);
        // Ability b reads the score 'other', which was never set.
        tick(power(scene.player, "'a': {'type': 'gravecore:set_pp_by_score', 'scoreboard': 'pick', 'palladium_property': 'slot'}, "
                + "'b': {'type': 'gravecore:set_pp_by_score', 'scoreboard': 'other', 'palladium_property': 'name'}"), 2);
        // Tick 1 copies 4 and zeroes the score; tick 2 sees 0 and leaves the 4 as it is.
        assertEquals(4, properties.get(slot));
        assertEquals("x", properties.get(name));
        // Both scores read 0 afterwards, 'other' included, because b reset it.
        assertEquals(Map.of("pick", 0, "other", 0), ScoreboardUtil.scores(scene.player));
    }

    @Test
    void particleAuraDrawsLodestoneParticlesOnTheClientOnly() {
        String aura = "'a': {'type': 'gravecore:particle_aura', 'aura_type': 'aura_wave_column_scream', 'particle_type': 'smoke_twinkle', 'count': 2, 'start_hex': '#FF0000', 'end_hex': '#0000ff', 'particle_size': 0.5}";
        tick(power(scene.player, aura), 1);
        // A server world draws no particles.
        assertEquals(List.of(), scene.world.drawn);

        scene = new Example.Scene(true);
        tick(power(scene.player, aura), 1);
        List<WorldParticleBuilder> particles = scene.world.drawn.stream().map(p -> (WorldParticleBuilder) p).toList();
        // On the client, count 2 with this aura type draws 16 particles, and 8 of them are
        // twinkle.
        assertEquals(16, particles.size());
        assertEquals(8, particles.stream().filter(p -> p.type.path().equals("twinkle")).count());
        // Both colours come out in lower case whatever case the JSON used, and every particle has
        // scale 0.5.
        assertTrue(particles.stream().allMatch(p -> p.color.toString().startsWith("#ff0000->#0000ff") && p.scale.toString().contains("0.5")));
    }
}
