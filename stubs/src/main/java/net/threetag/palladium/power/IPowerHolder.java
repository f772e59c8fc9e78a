// Stand-in for Palladium's IPowerHolder.
package net.threetag.palladium.power;

import java.util.Map;

import net.minecraft.class_1309;
import net.threetag.palladium.power.ability.AbilityInstance;

public interface IPowerHolder {
    class_1309 getEntity();

    Map<String, AbilityInstance> getAbilities();

    void tick();
}
