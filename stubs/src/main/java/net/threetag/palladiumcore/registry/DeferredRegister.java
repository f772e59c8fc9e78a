// Stand-in for PalladiumCore's DeferredRegister: entries are put into their registry by register().
package net.threetag.palladiumcore.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, PalladiumRegistry<T> registry) {
        return new DeferredRegister<>(modId, registry.registry);
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<? extends class_2378<T>> key) {
        return new DeferredRegister<>(modId, class_2378.of(key));
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new class_2960(modId, id));
        entries.add(() -> entry.value = registry.register(entry.id, supplier.get()));
        return entry;
    }

    public void register() {
        entries.forEach(Runnable::run);
    }
}
