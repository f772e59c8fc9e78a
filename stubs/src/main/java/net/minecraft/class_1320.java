// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
    public final String translationKey;
    public final double fallback;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public double clamp(double value) {
        return value;
    }
}
