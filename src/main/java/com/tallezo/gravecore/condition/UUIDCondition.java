/*
 * Defines a Palladium condition that is active only when the context's living entity has a UUID,
 * from method_5667, equal to a configured one. The nested Serializer reads that UUID from the JSON
 * "uuid" key, with a fixed default, and getSerializer ties the condition to CoreConditions.UUID.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import java.util.UUID;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.UUIDProperty;

public class UUIDCondition extends Condition {

    private final UUID uuid;

    public UUIDCondition(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean active(DataContext context) {

        class_1309 entity = context.getLivingEntity();

        // With no living entity in the context, the condition is inactive rather than failing.
        if (entity == null) {
            return false;
        }

        UUID check_id = entity.method_5667();

        // Compares by equals, so a UUID with the same value counts as a match even when it is a
        // different object.
        return check_id.equals(this.uuid);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return CoreConditions.UUID.get();
    }

    public static class Serializer extends ConditionSerializer {

        public static final PalladiumProperty<UUID> UUID = new UUIDProperty("uuid")
                .configurable("the uuid of a player.");

        public Serializer() {
            // The type is written as java.util.UUID because the static field UUID above shadows
            // the simple type name inside this class.
            this.withProperty(UUID, java.util.UUID.fromString("3f2a9c4e-7b1d-4e8a-9c5f-2d6b8a1e4f70"));
        }

        @Override
        public Condition make(JsonObject json) {
            return new UUIDCondition(this.getProperty(json, UUID));
        }

        @Override
        public String getDocumentationDescription() {
            return "checks if the current entity is a player";
        }
    }
}
