// Stand-in for PalladiumCore's EntityAttributeRegistry.
package net.threetag.palladiumcore.registry;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_5131;

public class EntityAttributeRegistry {
    public static void registerModification(Supplier<? extends class_1299<? extends class_1309>> type, Supplier<? extends class_1320> attribute) {
        class_5131.DEFAULTS.computeIfAbsent(type.get(), t -> new ArrayList<>()).add(attribute.get());
    }
}
