/*
 * Registers a block item for each ore block, under the same path as its block, with default item
 * settings.
 */
package com.tallezo.gravecore.item;

import com.tallezo.gravecore.GraveCore;
import com.tallezo.gravecore.block.CoreBlocks;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_7924;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreItems {

    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(GraveCore.MOD_ID, class_7924.field_41197);

    /**
     * The block is fetched only when the supplier runs, so it has to be registered by then.
     */
    public static final RegistrySupplier<class_1792> PALLADIUM_ORE = ITEMS.register("palladium_ore", () -> new class_1747(CoreBlocks.PALLADIUM_ORE.get(), new class_1792.class_1793()));
    public static final RegistrySupplier<class_1792> DEEPSLATE_TITANIUM_ORE = ITEMS.register("deepslate_titanium_ore", () -> new class_1747(CoreBlocks.DEEPSLATE_TITANIUM_ORE.get(), new class_1792.class_1793()));
}
