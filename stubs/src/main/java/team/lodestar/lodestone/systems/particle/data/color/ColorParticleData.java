// Stand-in for Lodestone's ColorParticleData and its builder: a colour fading into another.
package team.lodestar.lodestone.systems.particle.data.color;

import java.awt.Color;

import team.lodestar.lodestone.systems.easing.Easing;

public class ColorParticleData {
    public final Color start;
    public final Color end;
    private Easing easing = Easing.LINEAR;

    private ColorParticleData(Color start, Color end) {
        this.start = start;
        this.end = end;
    }

    public static ColorParticleData create(Color start, Color end) {
        return new ColorParticleData(start, end);
    }

    public ColorParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    /**
     * Returns this same object, unlike Lodestone's builder, so a later setEasing still changes the
     * built colour.
     */
    public ColorParticleData build() {
        return this;
    }

    @Override
    public String toString() {
        return String.format("#%06x->#%06x %s", start.getRGB() & 0xffffff, end.getRGB() & 0xffffff, easing);
    }
}
