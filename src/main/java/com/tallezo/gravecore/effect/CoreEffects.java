/*
 * Creates the mod's deferred register for status effects; no effects are added to it here.
 */
package com.tallezo.gravecore.effect;

import com.tallezo.gravecore.GraveCore;

import net.minecraft.class_1291;
import net.minecraft.class_7924;
import net.threetag.palladiumcore.registry.DeferredRegister;

public class CoreEffects {

    public static final DeferredRegister<class_1291> EFFECTS = DeferredRegister.create(GraveCore.MOD_ID, class_7924.field_41208);
}
