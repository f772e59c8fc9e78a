/*
 * Spawns Lodestone particle effects in a world around a given position: a narrowing aura around a
 * body, a flat ring that bursts outward (at pos, or raised by an entity's method_5751 value), a
 * rising vertical column, and an occasional cloud of still specks. Each public method makes its
 * own random source and works out a position, a velocity and a start opacity for each of count
 * particles. It then passes these to a private helper for every particle kind whose name appears
 * inside particle_type. Each helper parses the two hex colours with ColourMagic, sets up a
 * WorldParticleBuilder with colour, fade, scale, spin, lifetime and motion, and spawns the
 * particle. No state is kept between calls.
 */
package com.tallezo.gravecore.fabric.compat.lodestone;

import com.tallezo.gravecore.util.ColourMagic;

import java.awt.Color;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

import team.lodestar.lodestone.registry.common.particle.LodestoneParticleRegistry;
import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

/**
 * Every method is static and keeps nothing between calls. A null count, size or particle_type
 * fails with a NullPointerException, because the value is unboxed or dereferenced before anything
 * spawns.
 */
public class AuraParticles {
    /**
     * Places count particles on a ring that narrows as it rises, from 0.2 below pos to just under
     * 1.05 above it. Each particle drifts upward and circles the vertical axis, and its opacity
     * depends on how far out it sits.
     */
    public static void spawnAura(
            class_1937 level,
            class_243 pos,
            String hex_start,
            String hex_end,
            Integer count,
            String particle_type,
            Float size
    ) {
        // One random source serves the whole call and is handed to every helper, so spin and
        // lifetime draws come from the same stream as the placement draws.
        class_5819 random = class_5819.method_43047();
        for (int i = 0; i < count; i++) {
            // Ring: stay close to body, randomize height closer to body
            double angle = random.method_43058() * Math.PI * 2;
            // A draw in [0, 1) scaled by 1.25 and shifted by -0.2 gives heights from -0.2 up to
            // just under 1.05 relative to pos.
            double height = -0.2 + random.method_43058() * 1.25; // closer to body

            // Radius shrinks linearly as height increases
            double maxRadius = 0.225;
            double minRadius = 0.15;
            // (height + 0.2) / 2.0 runs only from 0 to 0.625, so before jitter the radius falls
            // from 0.225 at the bottom to about 0.178 at the top and never reaches minRadius. For
            // example, height 0.3 gives 0.225 - 0.075 * 0.25 = 0.20625.
            double radius = maxRadius - (maxRadius - minRadius) * (height + 0.2) / 2.0;
            // The jitter adds up to ±0.05, so the final radius lies between about 0.128 and 0.275.
            radius += (random.method_43058() - 0.5) * 0.1; // jitter

            // Using the cosine and sine of the same angle puts the particle on a horizontal circle
            // of this radius, centred on pos.
            double x = pos.field_1352 + Math.cos(angle) * radius;
            double y = pos.field_1351 + height;
            double z = pos.field_1350 + Math.sin(angle) * radius;

            // Gentle upward and tangential motion
            double tangentialX = -Math.sin(angle) * 0.02 + (random.method_43058() - 0.5) * 0.01;
            double tangentialZ = Math.cos(angle) * 0.02 + (random.method_43058() - 0.5) * 0.01;
            // The upward speed ranges from 0.03 to just under 0.07.
            double upward = 0.03 + random.method_43058() * 0.04;

            // Fade in more for particles further out from the inner radius
            float distanceFraction = (float) ((radius - minRadius) / (maxRadius - minRadius));
            // Cubing keeps the sign, so inner particles stay near or below zero. For example, a
            // fraction of 0.5 becomes 0.125.
            float alphaStart = (float) Math.pow(distanceFraction, 3);
            // The lower bound of 0 absorbs negative cubes. Because the cube root of 0.2 is about
            // 0.585, any particle with a fraction above that starts at exactly 0.2.
            alphaStart = class_3532.method_15363(alphaStart, 0, 0.2f); // cap opacity at 0.2
            float alphaEnd = 0f; // always fade out

            // Each check is an independent substring test, so one call can spawn several kinds,
            // such as "smoke wisp". A type containing "sparkle" also contains "spark" and so
            // spawns spark particles as well. A string that matches nothing spawns nothing, but
            // the random draws are still used.
            if (particle_type.contains("smoke")) {
                spawnSmokeParticle(level, new class_243(x, y, z),
                        new class_243(tangentialX, upward, tangentialZ),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("sparkle")) {
                // An offset of 0.0 keeps the sparkle at the same ring point as the other kinds.
                spawnSparkleParticle(level, new class_243(x, y, z),
                        0.0,
                        new class_243(tangentialX, upward, tangentialZ),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("wisp")) {
                spawnWispParticle(level, new class_243(x, y, z),
                        new class_243(tangentialX, upward, tangentialZ),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("spark")) {
                spawnSparkParticle(level, new class_243(x, y, z),
                        new class_243(tangentialX, upward, tangentialZ),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("star")) {
                spawnStarParticle(level, new class_243(x, y, z),
                        new class_243(tangentialX, upward, tangentialZ),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("twinkle")) {
                spawnTwinkleParticle(level, new class_243(x, y, z),
                        new class_243(tangentialX, upward, tangentialZ),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
        }
    }

    /**
     * Fires count particles outward from a single point in evenly spaced horizontal directions, so
     * they spread into a ring at pos height that rises slowly.
     */
    public static void spawnShockwaveRing(
            class_1937 level,
            class_243 pos,
            String hex_start,
            String hex_end,
            Integer count,
            String particle_type,
            Float size
    ) {
        class_5819 random = class_5819.method_43047();
        // This base speed scales only the horizontal velocity.
        double baseSpeed = 0.3;

        for (int i = 0; i < count; i++) {
            // The directions are spaced evenly: a count of 8 gives steps of π/4. If count is zero
            // or less, the loop never runs, so the division by count is never used.
            double angle = (2 * Math.PI / count) * i;

            // The factor runs from 0.8 to 1.2, giving axis speeds up to 0.24 to 0.36. The x and z
            // factors are drawn separately, so a particle's true direction can lean a little away
            // from its angle.
            double vx = Math.cos(angle) * baseSpeed * (0.8 + random.method_43058() * 0.4);
            // A small lift of 0.02 to 0.04 makes the ring rise slightly as it spreads.
            double vy = 0.02 + random.method_43058() * 0.02;
            double vz = Math.sin(angle) * baseSpeed * (0.8 + random.method_43058() * 0.4);
            // Lifts the sparkle particles 0.1 to 0.15 above the others.
            double sparkleYOffset = 0.1 + random.method_43058() * 0.05;

            // Every particle starts at exactly pos, so the ring shape comes only from the outward
            // velocities.
            double x = pos.field_1352;
            double y = pos.field_1351;
            double z = pos.field_1350;

            // The start opacity is fixed at 0.9 for the helpers that take it, and it fades to 0.
            float alphaStart = 0.9f;
            float alphaEnd = 0f;

            // These checks use the same substring rules as in spawnAura, so "sparkle" also matches
            // "spark".
            if (particle_type.contains("smoke")) {
                spawnSmokeParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("sparkle")) {
                // Only sparkle particles are raised, by the per-particle offset drawn above.
                spawnSparkleParticle(level, new class_243(x, y, z),
                        sparkleYOffset,
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("wisp")) {
                spawnWispParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("spark")) {
                spawnSparkParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("star")) {
                spawnStarParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("twinkle")) {
                spawnTwinkleParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
        }
    }

    /**
     * Stacks count particles in a vertical line that starts at pos and goes upward. Each particle
     * rises straight up.
     */
    public static void spawnColumn(
            class_1937 level,
            class_243 pos,
            String hex_start,
            String hex_end,
            Integer count,
            String particle_type,
            Float size
    ) {
        class_5819 random = class_5819.method_43047();
        for (int i = 0; i < count; i++) {
            // Spawn along the Y axis, starting at pos.y and increasing
            double y = pos.field_1351 + i * 0.25; // adjust spacing as desired
            // The flicker is a horizontal offset of up to ±0.1.
            double flicker = (random.method_43058() - 0.5) * 0.2;
            // The same flicker value is added to both x and z, so the offsets lie along the
            // diagonal where x and z shift equally, not across a disc.
            double x = pos.field_1352 + flicker;
            double z = pos.field_1350 + flicker;

            class_243 spawnPos = new class_243(x, y, z);
            // The motion is vertical only, at 0.05 to 0.08 upward, with no horizontal drift.
            class_243 motion = new class_243(0, 0.05 + random.method_43058() * 0.03, 0);

            // Every column particle starts at 0.9 opacity, for the helpers that use it.
            float alphaStart = 0.9f;
            float alphaEnd = 0f;

            // Each matching kind spawns at the same spawnPos with the same motion.
            if (particle_type.contains("smoke")) {
                spawnSmokeParticle(level, spawnPos,
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("sparkle")) {
                spawnSparkleParticle(level, spawnPos,
                        0.0,
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("wisp")) {
                spawnWispParticle(level, spawnPos,
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("spark")) {
                spawnSparkParticle(level, spawnPos,
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("star")) {
                spawnStarParticle(level, spawnPos,
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("twinkle")) {
                // This new vector holds the same coordinates as spawnPos.
                spawnTwinkleParticle(level, new class_243(x, y, z),
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
        }
    }

    /**
     * Works like spawnShockwaveRing, but the burst centre is raised by the value the entity
     * returns from method_5751. The entity must be non-null.
     */
    public static void spawnScreamRing(
            class_1309 entity,
            class_1937 level,
            class_243 pos,
            String hex_start,
            String hex_end,
            Integer count,
            String particle_type,
            Float size
    ) {
        // A new random source is made for each call, as in the other public methods.
        class_5819 random = class_5819.method_43047();
        double baseSpeed = 0.3;

        for (int i = 0; i < count; i++) {
            // The angular spacing is the same even division as in the shockwave ring.
            double angle = (2 * Math.PI / count) * i;

            double vx = Math.cos(angle) * baseSpeed * (0.8 + random.method_43058() * 0.4);
            double vy = 0.02 + random.method_43058() * 0.02;
            double vz = Math.sin(angle) * baseSpeed * (0.8 + random.method_43058() * 0.4);
            // Each particle gets its own sparkle lift, from 0.1 to 0.15, which only the sparkle
            // helper uses.
            double sparkleYOffset = 0.1 + random.method_43058() * 0.05;

            double x = pos.field_1352;
            // This line is the only placement difference from spawnShockwaveRing. It reads the
            // entity value again on each iteration.
            double y = pos.field_1351 + entity.method_5751();
            double z = pos.field_1350;

            float alphaStart = 0.9f;
            float alphaEnd = 0f;

            // These checks use the same substring dispatch, so a single type string can produce
            // several kinds.
            if (particle_type.contains("smoke")) {
                spawnSmokeParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("sparkle")) {
                spawnSparkleParticle(level, new class_243(x, y, z),
                        sparkleYOffset,
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("wisp")) {
                spawnWispParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("spark")) {
                spawnSparkParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("star")) {
                spawnStarParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
            if (particle_type.contains("twinkle")) {
                spawnTwinkleParticle(level, new class_243(x, y, z),
                        new class_243(vx, vy, vz),
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        size
                );
            }
        }
    }

    /**
     * Fills a thick hollow cylinder around pos with particles that do not move, but only on some
     * calls. Each particle's size is randomised within a range set by size.
     */
    public static void spawnInnerStars(
            class_1937 level,
            class_243 pos,
            String hex_start,
            String hex_end,
            Integer count,
            String particle_type,
            Float size
    ) {
        final class_5819 random = class_5819.method_43047();

        // One draw is made per call. Any value above 0.25 returns before a single particle is
        // made, so about one call in four spawns the whole batch and the rest spawn nothing.
        if (random.method_43057() > 0.25f) return; // 25% chance to spawn

        for (int i = 0; i < count; i++) {
            // Cylinder
            double angle = random.method_43058() * Math.PI * 2;
            // The distance runs from 0.125 to about 0.785, which leaves an empty core of radius
            // 0.125 around pos.
            double distance = 0.125 + random.method_43058() * 0.66;
            // The height runs from -0.1 to just under 1.4 relative to pos.
            double height = -0.1 + random.method_43058() * (1.4 + 0.1);

            double x = pos.field_1352 + Math.cos(angle) * distance;
            double y = pos.field_1351 + height;
            double z = pos.field_1350 + Math.sin(angle) * distance;

            Color color1 = new Color(255, 205, 255);
            Color color2 = new Color(200, 100, 255);

            // size / 10 sets the random range. For example, size 1 with a draw of 0.5 gives 0.015
            // + 0.05 = 0.065.
            float scale = 0.015f + random.method_43057() * (size / 10);
            // This adds 0.025 to 0.075 on top of scale. With size 1 and both draws at 0.5, the
            // result is 0.065 + 0.025 + 0.025 = 0.115. This value, not size, is passed to the
            // helpers.
            float scaleEnd = scale + 0.025f + random.method_43057() * 0.05f;

            // No velocity (stationary)
            class_243 motion = class_243.field_1353;

            // Still particles start at 0.9 opacity and fade to 0, for the helpers that take these
            // values.
            float alphaStart = 0.9f;
            float alphaEnd = 0f;

            // These checks use the same substring dispatch, and every kind receives the zero
            // motion.
            if (particle_type.contains("smoke")) {
                spawnSmokeParticle(level, new class_243(x, y, z),
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        scaleEnd
                );
            }
            if (particle_type.contains("sparkle")) {
                spawnSparkleParticle(level, new class_243(x, y, z),
                        0.0,
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        scaleEnd
                );
            }
            if (particle_type.contains("wisp")) {
                spawnWispParticle(level, new class_243(x, y, z),
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        scaleEnd
                );
            }
            if (particle_type.contains("spark")) {
                spawnSparkParticle(level, new class_243(x, y, z),
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        scaleEnd
                );
            }
            if (particle_type.contains("star")) {
                spawnStarParticle(level, new class_243(x, y, z),
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        scaleEnd
                );
            }
            if (particle_type.contains("twinkle")) {
                spawnTwinkleParticle(level, new class_243(x, y, z),
                        motion,
                        alphaStart,
                        alphaEnd,
                        random,
                        hex_start,
                        hex_end,
                        scaleEnd
                );
            }
        }
    }

    /**
     * Builds and spawns one smoke particle. Its colour eases from hex_start to hex_end, its
     * opacity eases from alphaStart to alphaEnd, and its scale moves through 0.3, size and 0. It
     * spins in a random direction at 0.03 to 0.25 and takes the given motion.
     */
    private static void spawnSmokeParticle(
            class_1937 level,
            class_243 position,
            class_243 motion,
            float alphaStart,
            float alphaEnd,
            class_5819 random,
            String hex_start,
            String hex_end,
            Float size
    ) {
        // Both colours are parsed again for every particle, so a batch of N smoke particles parses
        // 2N strings. Malformed hex is handled however ColourMagic.hex2Rgb handles it.
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);
        // The last call in this chain spawns the particle, so every setting has to come before it.
        WorldParticleBuilder.create(LodestoneParticleRegistry.SMOKE_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.method_43048(15))
                .addMotion(motion.field_1352, motion.field_1351, motion.field_1350)
                .spawn(level, position.field_1352, position.field_1351, position.field_1350);
    }

    /**
     * Builds one sparkle particle placed yOffset above position. Its opacity fades from 0.5 to 0,
     * its scale shrinks from size to 0 with a fast EXPO_OUT ease, and its lifetime is a shorter 20
     * to 29.
     */
    private static void spawnSparkleParticle(
            class_1937 level,
            class_243 position,
            Double yOffset,
            class_243 motion,
            float alphaStart,
            float alphaEnd,
            class_5819 random,
            String hex_start,
            String hex_end,
            Float size
    ) {
        // The colours are parsed for each particle, as in every helper.
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);
        // The vertical offset is applied only at the spawn call, so motion and the other settings
        // ignore it.
        WorldParticleBuilder.create(LodestoneParticleRegistry.SPARKLE_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_OUT).build())
                .setTransparencyData(GenericParticleData.create(0.5f, 0).setEasing(Easing.SINE_IN_OUT).build())
                .setScaleData(GenericParticleData.create(size, 0).setEasing(Easing.EXPO_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(20 + random.method_43048(10))
                .addMotion(motion.field_1352, motion.field_1351, motion.field_1350)
                .spawn(level, position.field_1352, position.field_1351 + yOffset, position.field_1350);
    }

    /**
     * Builds one wisp particle with the same colour, fade, scale, spin, lifetime (35 to 49) and
     * motion settings as the smoke helper. Only the registered particle type differs.
     */
    private static void spawnWispParticle(
            class_1937 level,
            class_243 position,
            class_243 motion,
            float alphaStart,
            float alphaEnd,
            class_5819 random,
            String hex_start,
            String hex_end,
            Float size
    ) {
        // The colours are parsed for each particle.
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);
        WorldParticleBuilder.create(LodestoneParticleRegistry.WISP_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.method_43048(15))
                .addMotion(motion.field_1352, motion.field_1351, motion.field_1350)
                .spawn(level, position.field_1352, position.field_1351, position.field_1350);
    }

    /**
     * Builds one spark particle with the same settings as the smoke and wisp helpers. Only the
     * registered particle type differs.
     */
    private static void spawnSparkParticle(
            class_1937 level,
            class_243 position,
            class_243 motion,
            float alphaStart,
            float alphaEnd,
            class_5819 random,
            String hex_start,
            String hex_end,
            Float size
    ) {
        // The colours are parsed for each particle.
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);
        WorldParticleBuilder.create(LodestoneParticleRegistry.SPARK_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.method_43048(15))
                .addMotion(motion.field_1352, motion.field_1351, motion.field_1350)
                .spawn(level, position.field_1352, position.field_1351, position.field_1350);
    }

    /**
     * Builds one star particle with the same settings as the smoke, wisp and spark helpers. Only
     * the registered particle type differs.
     */
    private static void spawnStarParticle(
            class_1937 level,
            class_243 position,
            class_243 motion,
            float alphaStart,
            float alphaEnd,
            class_5819 random,
            String hex_start,
            String hex_end,
            Float size
    ) {
        // The colours are parsed for each particle.
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);
        WorldParticleBuilder.create(LodestoneParticleRegistry.STAR_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.method_43048(15))
                .addMotion(motion.field_1352, motion.field_1351, motion.field_1350)
                .spawn(level, position.field_1352, position.field_1351, position.field_1350);
    }

    /**
     * Builds one twinkle particle. Its colour and its fade from 1 to 0 both use SINE_IN_OUT, and
     * its scale runs through 0.1, size and 0. It has a slow linear spin of 0.01 to 0.05 and a
     * longer lifetime of 40 to 69. No-clip is enabled, so the particle can pass into blocks.
     */
    private static void spawnTwinkleParticle(
            class_1937 level,
            class_243 position,
            class_243 motion,
            float alphaStart,
            float alphaEnd,
            class_5819 random,
            String hex_start,
            String hex_end,
            Float size
    ) {
        // The colours are parsed for each particle.
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);
        WorldParticleBuilder.create(LodestoneParticleRegistry.TWINKLE_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.SINE_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(1f, 0).setEasing(Easing.SINE_IN_OUT).build())
                .setScaleData(GenericParticleData.create(0.1f, size, 0).setEasing(Easing.EXPO_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.01f, 0.05f).setEasing(Easing.LINEAR).build())
                .setLifetime(40 + random.method_43048(30))
                .enableNoClip()
                .addMotion(motion.field_1352, motion.field_1351, motion.field_1350)
                .spawn(level, position.field_1352, position.field_1351, position.field_1350);
    }
}
