// Stand-in for Palladium's RegistryObjectProperty: an id looked up in a registry.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RegistryObjectProperty<T> extends PalladiumProperty<T> {
    private final class_2378<T> registry;

    public RegistryObjectProperty(String key, class_2378<T> registry) {
        super(key);
        this.registry = registry;
    }

    @Override
    public T fromJSON(JsonElement json) {
        T value = registry.get(new class_2960(json.getAsString()));
        if (value == null) {
            throw new JsonParseException("Unknown " + getKey() + " '" + json.getAsString() + "'");
        }
        return value;
    }
}
