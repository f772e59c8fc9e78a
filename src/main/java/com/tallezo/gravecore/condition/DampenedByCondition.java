/*
 * Defines a Palladium condition that is active while the living entity in the data context does
 * not have a configured mob effect. The nested Serializer reads that effect from the JSON "effect"
 * key by registry ID, defaulting to class_1294.field_5899, and make builds the condition from it.
 * getSerializer returns the CoreConditions.DAMPENED_BY entry, linking each condition back to its
 * serializer.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.RegistryObjectProperty;

    public class DampenedByCondition extends Condition {

        public final class_1291 mobEffect;

        public DampenedByCondition(class_1291 mobEffect) {
            this.mobEffect = mobEffect;
        }


        @Override
        public boolean active(DataContext context) {

            class_1309 entity = context.getLivingEntity();

            boolean hasEffect = false;

            try {
                // The effect's registry ID is looked up first, and the entity is only checked when
                // an ID comes back. A null ID leaves hasEffect false, so the condition reports
                // active.
                class_2960 effectId = class_7923.field_41174.method_10221(mobEffect);

                if (effectId == null) {
                    hasEffect = false;
                } else {
                    // This assert is only checked when the JVM runs with assertions enabled.
                    assert entity != null;
                    hasEffect = entity.method_6059(mobEffect);
                }
            } catch (Exception e) {
                // Any exception from the lookup or the entity check is wrapped in an unchecked
                // RuntimeException and rethrown, instead of being counted as "no effect".
                throw new RuntimeException(e);
            }

            // Active while the entity does not have the effect
            return !hasEffect;
        }

        @Override

        public ConditionSerializer getSerializer() {
            return CoreConditions.DAMPENED_BY.get();
        }

        public static class Serializer extends ConditionSerializer {

            /**
             * Resolves the configured ID through the same registry that active queries with
             * method_10221.
             */
            public static final PalladiumProperty<class_1291> EFFECT = new RegistryObjectProperty<>("effect", class_7923.field_41174)
                    .configurable("ID of the (potion) effect that is being checked for.");

            public Serializer() {
                this.withProperty(EFFECT, class_1294.field_5899);
            }

            @Override
            public Condition make(JsonObject json) {
                return new DampenedByCondition(this.getProperty(json, EFFECT));
            }

            @Override
            public String getDocumentationDescription() {
                return "Checks if the entity has a (potion) effect.";
            }
        }
    }
