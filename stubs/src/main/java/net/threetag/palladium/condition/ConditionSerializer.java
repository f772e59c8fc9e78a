// Stand-in for Palladium's ConditionSerializer: makes a condition from its JSON.
package net.threetag.palladium.condition;

import com.google.gson.JsonObject;

import net.minecraft.class_2960;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

public abstract class ConditionSerializer {
    public static final PalladiumRegistry<ConditionSerializer> REGISTRY = PalladiumRegistry.create(ConditionSerializer.class, new class_2960("palladium", "condition_serializer"));

    private final PropertyManager propertyManager = new PropertyManager();

    public <T> ConditionSerializer withProperty(PalladiumProperty<T> property, T value) {
        propertyManager.register(property, value);
        return this;
    }

    public <T> T getProperty(JsonObject json, PalladiumProperty<T> property) {
        return propertyManager.fromJSON(json, property);
    }

    public abstract Condition make(JsonObject json);

    public String getDocumentationDescription() {
        return "";
    }
}
