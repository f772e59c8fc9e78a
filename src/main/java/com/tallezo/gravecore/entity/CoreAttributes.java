/*
 * Registers the fall_resistance attribute, and init attaches it to one entity type so that
 * entities of that type carry it at its default.
 */
package com.tallezo.gravecore.entity;

import com.tallezo.gravecore.GraveCore;

import net.minecraft.class_1299;
import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_7924;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.EntityAttributeRegistry;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreAttributes {

    public static final DeferredRegister<class_1320> ATTRIBUTES = DeferredRegister.create(GraveCore.MOD_ID, class_7924.field_41251);

    /**
     * Falls shorter than this many blocks do no damage; 3, the default, leaves falls as they are.
     */
    public static final RegistrySupplier<class_1320> FALL_RESISTANCE = ATTRIBUTES.register("fall_resistance", () -> new class_1329("attribute.name.gravecore.fall_resistance", 3, 0, 1024));

    public static void init() {
        // StartTest finds the attribute at 3.0 on the player and absent from a zombie. The
        // arguments 3, 0 and 1024 are the default and the lowest and highest allowed values.
        EntityAttributeRegistry.registerModification(() -> class_1299.field_6097, FALL_RESISTANCE);
    }
}
