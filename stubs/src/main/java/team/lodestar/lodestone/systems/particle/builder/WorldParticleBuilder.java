// Stand-in for Lodestone's WorldParticleBuilder: spawn() hands the particle to the world, as drawn.
package team.lodestar.lodestone.systems.particle.builder;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

public class WorldParticleBuilder {
    public final class_2960 type;
    public ColorParticleData color;
    public GenericParticleData transparency;
    public GenericParticleData scale;
    private SpinParticleData spin;
    private int lifetime;
    private boolean noClip;
    private class_243 motion = class_243.field_1353;
    public class_243 position;

    private WorldParticleBuilder(class_2960 type) {
        this.type = type;
    }

    /**
     * This stub takes a bare id, whereas Lodestone's create takes a particle type.
     */
    public static WorldParticleBuilder create(class_2960 type) {
        return new WorldParticleBuilder(type);
    }

    public WorldParticleBuilder setColorData(ColorParticleData color) {
        this.color = color;
        return this;
    }

    public WorldParticleBuilder setTransparencyData(GenericParticleData transparency) {
        this.transparency = transparency;
        return this;
    }

    public WorldParticleBuilder setScaleData(GenericParticleData scale) {
        this.scale = scale;
        return this;
    }

    public WorldParticleBuilder setSpinData(SpinParticleData spin) {
        this.spin = spin;
        return this;
    }

    public WorldParticleBuilder setLifetime(int lifetime) {
        this.lifetime = lifetime;
        return this;
    }

    public WorldParticleBuilder enableNoClip() {
        this.noClip = true;
        return this;
    }

    public WorldParticleBuilder addMotion(double x, double y, double z) {
        this.motion = motion.method_1019(new class_243(x, y, z));
        return this;
    }

    public WorldParticleBuilder spawn(class_1937 level, double x, double y, double z) {
        this.position = new class_243(x, y, z);
        // Unlike Lodestone, which adds a particle to the level, this stub records the builder
        // itself in level.drawn, so spawning again with the same builder moves the earlier entry
        // too.
        level.drawn.add(this);
        return this;
    }

    @Override
    public String toString() {
        return "particle " + type + " at " + position + " motion " + motion + " colour " + color + " alpha " + transparency
                + " scale " + scale + " spin " + spin + " life " + lifetime + (noClip ? " no-clip" : "");
    }
}
