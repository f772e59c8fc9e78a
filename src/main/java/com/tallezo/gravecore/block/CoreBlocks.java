/*
 * Registers two plain ore blocks under the mod id with default block settings. CoreItems builds
 * their block items from these suppliers, so these blocks have to exist before those items are
 * created.
 */
package com.tallezo.gravecore.block;

import com.tallezo.gravecore.GraveCore;

import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_7924;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreBlocks {

    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(GraveCore.MOD_ID, class_7924.field_41254);

    public static final RegistrySupplier<class_2248> PALLADIUM_ORE = BLOCKS.register("palladium_ore", () -> new class_2248(class_4970.class_2251.method_9637()));
    public static final RegistrySupplier<class_2248> DEEPSLATE_TITANIUM_ORE = BLOCKS.register("deepslate_titanium_ore", () -> new class_2248(class_4970.class_2251.method_9637()));
}
