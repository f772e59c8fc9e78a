// Stand-in for Minecraft's Explosion: the game's damage and knockback falloff, with no terrain to break.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final class_243 center;
    private final float power;
    private final boolean createFire;
    private final class_4179 destructionType;
    private final List<Object> affectedBlocks = new ArrayList<>();
    private final Map<class_1657, class_243> affectedPlayers = new HashMap<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean createFire, class_4179 destructionType) {
        this.world = world;
        this.entity = entity;
        this.center = new class_243(x, y, z);
        this.power = power;
        this.createFire = createFire;
        this.destructionType = destructionType;
    }

    public void method_8348() {
        // Collects no blocks, unlike the game, so affectedBlocks stays empty.
        float q = power * 2.0F;
        class_1282 source = world.method_48963().method_48797(class_5321.method_29179(class_7924.field_42534, new class_2960("explosion")), entity, entity);
        for (class_1297 target : world.method_8335(entity, class_238.method_30048(center, q * 2 + 2, q * 2 + 2, q * 2 + 2))) {
            double w = Math.sqrt(target.method_5649(center.field_1352, center.field_1351, center.field_1350)) / q;
            class_243 direction = new class_243(target.method_23317() - center.field_1352, target.method_23320() - center.field_1351, target.method_23321() - center.field_1350);
            if (w > 1.0 || direction.method_1033() == 0) {
                continue;
            }
            // Every entity is fully exposed: there are no blocks in between.
            double strength = 1.0 - w;
            target.method_5643(source, (int) ((strength * strength + strength) / 2.0 * 7.0 * q + 1.0));
            // Knockback ignores blast protection, which the game applies to living targets.
            class_243 push = direction.method_1029().method_1021(strength);
            target.method_45319(push);
            if (target instanceof class_1657 player) {
                affectedPlayers.put(player, push);
            }
        }
    }

    public void method_8350(boolean particles) {
        // Only logs to world.drawn; the game also breaks blocks and lights fire here.
        world.drawn.add("explosion at " + center + " power " + power + (createFire ? " with fire" : "") + (particles ? ", particles" : ""));
        world.drawn.add("sound minecraft:entity.generic.explode at " + center);
    }

    public boolean method_46667() {
        return destructionType != class_4179.field_18685;
    }

    public void method_8352() {
        affectedBlocks.clear();
    }

    public List<Object> method_8346() {
        return affectedBlocks;
    }

    public Map<class_1657, class_243> method_8351() {
        return affectedPlayers;
    }

    // Stand-in for Minecraft's Explosion.DestructionType: KEEP, DESTROY, DESTROY_WITH_DECAY.
    public enum class_4179 {
        field_18685, field_18686, field_18687
    }
}
