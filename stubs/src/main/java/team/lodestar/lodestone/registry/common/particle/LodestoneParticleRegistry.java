// Stand-in for Lodestone's LodestoneParticleRegistry: the ids of its particle kinds.
package team.lodestar.lodestone.registry.common.particle;

import net.minecraft.class_2960;

public class LodestoneParticleRegistry {
    /**
     * Unlike Lodestone, whose fields hold registered particle types, these fields hold only their
     * ids.
     */
    public static final class_2960 WISP_PARTICLE = new class_2960("lodestone", "wisp");
    public static final class_2960 SMOKE_PARTICLE = new class_2960("lodestone", "smoke");
    public static final class_2960 SPARKLE_PARTICLE = new class_2960("lodestone", "sparkle");
    public static final class_2960 SPARK_PARTICLE = new class_2960("lodestone", "spark");
    public static final class_2960 STAR_PARTICLE = new class_2960("lodestone", "star");
    public static final class_2960 TWINKLE_PARTICLE = new class_2960("lodestone", "twinkle");
}
