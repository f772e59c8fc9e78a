// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket.
package net.minecraft;

public class class_2743 implements class_2596 {
    public final class_243 velocity;

    public class_2743(class_1297 entity) {
        // Skips the game's ±3.9 clamp.
        this.velocity = entity.velocity;
    }

    @Override
    public String toString() {
        return "velocity update " + velocity;
    }
}
