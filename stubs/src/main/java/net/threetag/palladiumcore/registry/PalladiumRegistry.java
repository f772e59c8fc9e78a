// Stand-in for PalladiumCore's PalladiumRegistry: a registry of a mod's own kind of object.
package net.threetag.palladiumcore.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class PalladiumRegistry<T> {
    public final class_2378<T> registry;

    private PalladiumRegistry(class_2960 id) {
        this.registry = class_2378.of(new class_5321<>(new class_2960("root"), id));
    }

    public static <T> PalladiumRegistry<T> create(Class<T> type, class_2960 id) {
        return new PalladiumRegistry<>(id);
    }

    public T get(class_2960 id) {
        return registry.get(id);
    }
}
