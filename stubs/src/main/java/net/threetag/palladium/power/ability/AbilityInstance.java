// Stand-in for Palladium's AbilityInstance: one ability of a power, configured from its JSON.
package net.threetag.palladium.power.ability;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class AbilityInstance {
    private final Ability ability;
    private final PropertyManager configuration = new PropertyManager();
    public final PropertyManager unique = new PropertyManager();
    public final List<Condition> enablingConditions = new ArrayList<>();
    private boolean enabled;

    public AbilityInstance(Ability ability, JsonObject json) {
        this.ability = ability;
        ability.propertyManager.properties().forEach(property -> configure(property, json));
        ability.registerUniqueProperties(unique);
    }

    private <T> void configure(PalladiumProperty<T> property, JsonObject json) {
        configuration.register(property, ability.propertyManager.fromJSON(json, property));
    }

    public Ability getAbility() {
        return ability;
    }

    public <T> T getProperty(PalladiumProperty<T> property) {
        return unique.isRegistered(property) ? unique.get(property) : configuration.get(property);
    }

    public <T> void setUniqueProperty(PalladiumProperty<T> property, T value) {
        unique.set(property, value);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
