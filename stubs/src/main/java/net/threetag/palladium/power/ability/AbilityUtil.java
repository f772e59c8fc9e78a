// Stand-in for Palladium's AbilityUtil.
package net.threetag.palladium.power.ability;

import java.util.List;

import net.minecraft.class_1309;
import net.threetag.palladium.power.DefaultPowerHolder;

public class AbilityUtil {
    public static List<AbilityInstance> getEnabledInstances(class_1309 entity, Ability ability) {
        return DefaultPowerHolder.of(entity).stream().flatMap(holder -> holder.getAbilities().values().stream())
                .filter(instance -> instance.getAbility() == ability && instance.isEnabled()).toList();
    }

    public static List<AbilityInstance> getEnabledEntries(class_1309 entity, Ability ability) {
        return getEnabledInstances(entity, ability);
    }
}
