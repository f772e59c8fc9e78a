/*
 * Sets up the mod at startup. init runs AzureLib compatibility only when that mod is loaded, then
 * registers each content registry, installs the ability event hooks and the attribute setup, and
 * prints the absolute config directory path. REGISTRIES and id supply the shared registrar manager
 * and the namespaced identifiers that the rest of the mod uses.
 */
package com.tallezo.gravecore;

import com.google.common.base.Suppliers;
import com.tallezo.gravecore.ability.CoreAbilities;
import com.tallezo.gravecore.ability.CoreAbilityEventHandler;
import com.tallezo.gravecore.block.CoreBlocks;
import com.tallezo.gravecore.compat.AzureLib.AzureLibCompat;
import com.tallezo.gravecore.condition.CoreConditions;
import com.tallezo.gravecore.effect.CoreEffects;
import com.tallezo.gravecore.entity.CoreAttributes;
import com.tallezo.gravecore.item.CoreItems;
import com.tallezo.gravecore.painting.CorePaintings;

import dev.architectury.registry.registries.RegistrarManager;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.threetag.palladiumcore.util.Platform;

public class GraveCore {

    public static final String MOD_ID = "gravecore";

    /**
     * Memoized, so the registrar manager for this mod id is fetched once, on the first get, and
     * then reused.
     */
    public static final Supplier<RegistrarManager> REGISTRIES = Suppliers.memoize(() -> RegistrarManager.get(MOD_ID));

    public static void init() {
        if (Platform.isModLoaded("azurelib")) {
            AzureLibCompat.init();
        }

        CoreAbilities.ABILITIES.register();
        CoreConditions.CONDITION_SERIALIZERS.register();
        CoreAttributes.ATTRIBUTES.register();
        CoreEffects.EFFECTS.register();
        CorePaintings.PAINTINGS.register();
        CoreBlocks.BLOCKS.register();
        CoreItems.ITEMS.register();

        CoreAbilityEventHandler.init();
        CoreAttributes.init();

        System.out.println(GraveCoreExpectPlatform.getConfigDirectory().toAbsolutePath().normalize().toString());
    }

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
