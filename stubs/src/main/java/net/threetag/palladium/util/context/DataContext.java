// Stand-in for Palladium's DataContext.
package net.threetag.palladium.util.context;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class DataContext {
    private final class_1297 entity;

    private DataContext(class_1297 entity) {
        this.entity = entity;
    }

    public static DataContext forEntity(class_1297 entity) {
        return new DataContext(entity);
    }

    public class_1309 getLivingEntity() {
        return entity instanceof class_1309 living ? living : null;
    }
}
