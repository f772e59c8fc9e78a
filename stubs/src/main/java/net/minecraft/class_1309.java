// Stand-in for Minecraft's LivingEntity: health, effects and attributes; damage() fires PalladiumCore's
// ATTACK and HURT events as its hooks do in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.threetag.palladiumcore.event.LivingEntityEvents;

public class class_1309 extends class_1297 {
    public float field_6241;
    public float health = 20.0F;
    public final List<class_1293> effects = new ArrayList<>();
    public final List<class_1268> swings = new ArrayList<>();
    public final List<String> hurts = new ArrayList<>();
    private final class_5131 attributes;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        attributes = new class_5131(type);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (LivingEntityEvents.ATTACK.invoker().livingEntityAttack(this, source, amount).cancelsEvent()) {
            return false;
        }
        AtomicReference<Float> changed = new AtomicReference<>(amount);
        if (LivingEntityEvents.HURT.invoker().livingEntityHurt(this, source, changed).cancelsEvent()) {
            return false;
        }
        // Subtracts the amount directly, without the game's armor, resistance, invulnerability
        // ticks or death.
        health = Math.max(0.0F, health - changed.get());
        hurts.add(source + " " + changed.get());
        return true;
    }

    public void method_6104(class_1268 hand) {
        swings.add(hand);
    }

    public boolean method_6092(class_1293 effect) {
        // Any existing instance is replaced outright; the game keeps the stronger or longer one.
        effects.removeIf(e -> e.effect == effect.effect);
        return effects.add(effect);
    }

    public boolean method_6059(class_1291 effect) {
        return effects.stream().anyMatch(e -> e.effect == effect);
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public double method_26825(class_1320 attribute) {
        return attributes.value(attribute);
    }
}
