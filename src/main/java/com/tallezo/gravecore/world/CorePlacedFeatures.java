/*
 * Holds the registry keys of two placed features. StartTest reads the JSON behind each key and
 * finds one vein added to Nether biomes and the other to Overworld biomes.
 */
package com.tallezo.gravecore.world;

import com.tallezo.gravecore.GraveCore;

import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

/**
 * Keys of the ore veins; the features themselves are in data/gravecore/worldgen.
 */
public class CorePlacedFeatures {

    public static final class_5321<class_6796> PALLADIUM_ORE_VEIN = class_5321.method_29179(class_7924.field_41245, GraveCore.id("palladium_ore_vein"));
    public static final class_5321<class_6796> DEEPSLATE_TITANIUM_ORE_VEIN = class_5321.method_29179(class_7924.field_41245, GraveCore.id("deepslate_titanium_ore_vein"));
}
