// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
    /**
     * Holds only poison in this stub, unlike Minecraft's registry of every status effect.
     */
    public static final class_2378<class_1291> field_41174 = class_2378.of(class_7924.field_41208);

    static {
        field_41174.register(new class_2960("poison"), class_1294.field_5899);
    }
}
