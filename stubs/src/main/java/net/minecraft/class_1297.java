// Stand-in for Minecraft's Entity: keeps position, velocity, rotation, fire, age and fall distance.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    public class_243 pos = class_243.field_1353;
    public class_243 velocity = class_243.field_1353;
    public float pitch;
    private float yaw;
    public float field_5982;
    public int field_6012;
    public float field_6017;
    /**
     * Starts true here; the game's entities start off the ground until they move.
     */
    public boolean onGround = true;
    public int fireTicks;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // Construction alone puts the entity in the world's list; in the game it joins only when
        // spawned.
        world.entities.add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public float method_5751() {
        return type.eyeHeight;
    }

    public double method_23320() {
        return pos.field_1351 + method_5751();
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public class_243 method_5720() {
        return rotation(pitch, yaw);
    }

    public final class_243 method_18864(float tickDelta) {
        return rotation(pitch - 90.0F, yaw);
    }

    private static class_243 rotation(float pitch, float yaw) {
        double f = Math.toRadians(pitch);
        double g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public void method_45319(class_243 add) {
        velocity = velocity.method_1019(add);
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }
}
