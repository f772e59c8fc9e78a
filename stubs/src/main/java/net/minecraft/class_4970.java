// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public class class_4970 {
    /**
     * Settings are dropped here; Minecraft's block keeps them.
     */
    public class_4970(class_2251 settings) {
    }

    // Stand-in for Minecraft's AbstractBlock.Settings.
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }
    }
}
