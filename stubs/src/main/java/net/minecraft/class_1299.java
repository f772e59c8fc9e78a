// Stand-in for Minecraft's EntityType: its toString() is the translation key.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("entity.minecraft.player", 1.62F);

    private final String key;
    /**
     * Fixed per type here; in Minecraft the eye height changes with pose.
     */
    public final float eyeHeight;

    public class_1299(String key, float eyeHeight) {
        this.key = key;
        this.eyeHeight = eyeHeight;
    }

    @Override
    public String toString() {
        return key;
    }
}
