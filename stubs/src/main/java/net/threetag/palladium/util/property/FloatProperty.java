// Stand-in for Palladium's FloatProperty.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class FloatProperty extends PalladiumProperty<Float> {
    public FloatProperty(String key) {
        super(key);
    }

    @Override
    public Float fromJSON(JsonElement json) {
        return json.getAsFloat();
    }
}
