// Stand-in for Lodestone's SpinParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data.spin;

import net.minecraft.class_5819;
import team.lodestar.lodestone.systems.easing.Easing;

public class SpinParticleData {
    private final float start;
    private final float end;
    private Easing easing = Easing.LINEAR;

    private SpinParticleData(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public static SpinParticleData createRandomDirection(class_5819 random, float start, float end) {
        float direction = random.method_43057() < 0.5F ? -1.0F : 1.0F;
        return new SpinParticleData(start * direction, end * direction);
    }

    public SpinParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    /**
     * Returns this same object, unlike Lodestone's builder, so a later setEasing still changes the
     * built spin.
     */
    public SpinParticleData build() {
        return this;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "] " + easing;
    }
}
