// Stand-in for PalladiumCore's LivingEntityEvents: the first listener that cancels stops the rest.
package net.threetag.palladiumcore.event;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

public class LivingEntityEvents {
    public static final Event<Attack> ATTACK = new Event<>(listeners -> (entity, source, amount) -> {
        for (Attack listener : listeners) {
            EventResult result = listener.livingEntityAttack(entity, source, amount);
            if (result.cancelsEvent()) {
                return result;
            }
        }
        return EventResult.pass();
    });

    public static final Event<Hurt> HURT = new Event<>(listeners -> (entity, source, amount) -> {
        for (Hurt listener : listeners) {
            EventResult result = listener.livingEntityHurt(entity, source, amount);
            if (result.cancelsEvent()) {
                return result;
            }
        }
        return EventResult.pass();
    });

    public interface Attack {
        EventResult livingEntityAttack(class_1309 entity, class_1282 damageSource, float amount);
    }

    public interface Hurt {
        EventResult livingEntityHurt(class_1309 entity, class_1282 damageSource, AtomicReference<Float> amount);
    }
}
