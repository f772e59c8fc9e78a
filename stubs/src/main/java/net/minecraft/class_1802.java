// Stand-in for Minecraft's Items (the ones the mod takes as icons).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8814 = new class_1792();
    public static final class_1792 field_8523 = new class_1792();
    public static final class_1792 field_8884 = new class_1792();
    public static final class_1792 field_27063 = new class_1792();
}
