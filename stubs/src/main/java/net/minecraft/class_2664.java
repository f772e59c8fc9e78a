// Stand-in for Minecraft's ExplosionS2CPacket.
package net.minecraft;

import java.util.List;

public class class_2664 implements class_2596 {
    private final String text;

    public class_2664(double x, double y, double z, float power, List<?> affectedBlocks, class_243 playerKnockback) {
        // Keeps only text, where the game's packet keeps fields.
        text = "explosion at " + new class_243(x, y, z) + " power " + power + ", " + affectedBlocks.size()
                + " blocks, knockback " + (playerKnockback == null ? class_243.field_1353 : playerKnockback);
    }

    @Override
    public String toString() {
        return text;
    }
}
