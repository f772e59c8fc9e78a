// Stand-in for Palladium's EntityPropertyHandler: the Palladium properties of one entity.
package net.threetag.palladium.util.property;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1297;

public class EntityPropertyHandler extends PropertyManager {
    private static final Map<class_1297, EntityPropertyHandler> HANDLERS = new WeakHashMap<>();

    public static Optional<EntityPropertyHandler> getHandler(class_1297 entity) {
        return Optional.of(HANDLERS.computeIfAbsent(entity, e -> new EntityPropertyHandler()));
    }
}
