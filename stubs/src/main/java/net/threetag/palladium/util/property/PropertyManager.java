// Stand-in for Palladium's PropertyManager: the values of a set of properties.
package net.threetag.palladium.util.property;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PropertyManager {
    private final Map<PalladiumProperty<?>, Object> values = new LinkedHashMap<>();

    public <T> void register(PalladiumProperty<T> property, T value) {
        values.put(property, value);
    }

    public boolean isRegistered(PalladiumProperty<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PalladiumProperty<T> property) {
        return (T) values.get(property);
    }

    public <T> void set(PalladiumProperty<T> property, T value) {
        if (isRegistered(property)) {
            values.put(property, value);
        }
    }

    public Set<PalladiumProperty<?>> properties() {
        return values.keySet();
    }

    public PalladiumProperty<?> getPropertyByName(String name) {
        return values.keySet().stream().filter(p -> p.getKey().equals(name)).findFirst().orElse(null);
    }

    /** The property's value from the JSON where it is configurable and given, else the value held here. */
    public <T> T fromJSON(JsonObject json, PalladiumProperty<T> property) {
        return property.isConfigurable() && json.has(property.getKey()) ? property.fromJSON(json.get(property.getKey())) : get(property);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        values.forEach((p, v) -> text.append(text.length() == 0 ? "" : ", ").append(p.getKey()).append('=').append(v));
        return "{" + text + "}";
    }
}
