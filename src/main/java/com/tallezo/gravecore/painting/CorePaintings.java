/*
 * Creates the mod's deferred register for painting variants; no variants are added to it here.
 */
package com.tallezo.gravecore.painting;

import com.tallezo.gravecore.GraveCore;

import net.minecraft.class_1535;
import net.minecraft.class_7924;
import net.threetag.palladiumcore.registry.DeferredRegister;

public class CorePaintings {

    public static final DeferredRegister<class_1535> PAINTINGS = DeferredRegister.create(GraveCore.MOD_ID, class_7924.field_41209);
}
