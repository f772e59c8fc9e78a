// Stand-in for Palladium's ResourceLocationProperty.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

import net.minecraft.class_2960;

public class ResourceLocationProperty extends PalladiumProperty<class_2960> {
    public ResourceLocationProperty(String key) {
        super(key);
    }

    @Override
    public class_2960 fromJSON(JsonElement json) {
        return new class_2960(json.getAsString());
    }
}
