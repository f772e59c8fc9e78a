/*
 * Registers the serializers of the mod's two Palladium conditions, which power JSON names as
 * gravecore:uuid and gravecore:dampened_by in an ability's conditions.
 */
package com.tallezo.gravecore.condition;

import com.tallezo.gravecore.GraveCore;

import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreConditions {

    public static final DeferredRegister<ConditionSerializer> CONDITION_SERIALIZERS = DeferredRegister.create(GraveCore.MOD_ID, ConditionSerializer.REGISTRY);

    public static final RegistrySupplier<ConditionSerializer> UUID = CONDITION_SERIALIZERS.register("uuid", UUIDCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> DAMPENED_BY = CONDITION_SERIALIZERS.register("dampened_by", DampenedByCondition.Serializer::new);
}
