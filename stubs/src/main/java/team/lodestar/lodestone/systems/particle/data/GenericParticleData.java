// Stand-in for Lodestone's GenericParticleData and its builder: values over a particle's life.
package team.lodestar.lodestone.systems.particle.data;

import java.util.Arrays;

import team.lodestar.lodestone.systems.easing.Easing;

public class GenericParticleData {
    private final float[] values;
    private Easing easing = Easing.LINEAR;

    private GenericParticleData(float... values) {
        this.values = values;
    }

    public static GenericParticleData create(float start, float end) {
        return new GenericParticleData(start, end);
    }

    public static GenericParticleData create(float start, float middle, float end) {
        return new GenericParticleData(start, middle, end);
    }

    public GenericParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    /**
     * Returns this same object, unlike Lodestone's builder, so a later setEasing still changes the
     * built data.
     */
    public GenericParticleData build() {
        return this;
    }

    @Override
    public String toString() {
        return Arrays.toString(values) + " " + easing;
    }
}
