// Stand-in for Minecraft's PaintingVariant.
package net.minecraft;

public class class_1535 {
}
