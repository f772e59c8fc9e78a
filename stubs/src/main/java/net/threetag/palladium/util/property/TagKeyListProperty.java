// Stand-in for Palladium's TagKeyListProperty: a list of tag ids of one registry.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public class TagKeyListProperty<T> extends PalladiumProperty<List<class_6862<T>>> {
    private final class_5321<? extends class_2378<T>> registry;

    public TagKeyListProperty(String key, class_5321<? extends class_2378<T>> registry) {
        super(key);
        this.registry = registry;
    }

    @Override
    public List<class_6862<T>> fromJSON(JsonElement json) {
        List<class_6862<T>> tags = new ArrayList<>();
        for (JsonElement id : json.getAsJsonArray()) {
            tags.add(new class_6862<>(registry, new class_2960(id.getAsString().replace("#", ""))));
        }
        return tags;
    }
}
