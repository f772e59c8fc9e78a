// Stand-in for Palladium's ConditionSerializers (the one the mod names).
package net.threetag.palladium.condition;

import com.google.gson.JsonObject;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_7923;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.RegistryObjectProperty;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class ConditionSerializers {
    public static final DeferredRegister<ConditionSerializer> SERIALIZERS = DeferredRegister.create("palladium", ConditionSerializer.REGISTRY);
    public static final RegistrySupplier<ConditionSerializer> HAS_EFFECT = SERIALIZERS.register("has_effect", HasEffectSerializer::new);

    static {
        SERIALIZERS.register();
    }

    private static class HasEffectSerializer extends ConditionSerializer {
        private static final PalladiumProperty<class_1291> EFFECT = new RegistryObjectProperty<>("effect", class_7923.field_41174).configurable("ID of the effect");

        HasEffectSerializer() {
            withProperty(EFFECT, class_1294.field_5899);
        }

        @Override
        public Condition make(JsonObject json) {
            class_1291 effect = getProperty(json, EFFECT);
            return new Condition() {
                @Override
                public boolean active(DataContext context) {
                    class_1309 entity = context.getLivingEntity();
                    return entity != null && entity.method_6059(effect);
                }

                @Override
                public ConditionSerializer getSerializer() {
                    return HAS_EFFECT.get();
                }
            };
        }
    }
}
