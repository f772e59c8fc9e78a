package com.tallezo.gravecore.fabric;

import com.tallezo.gravecore.GraveCore;
import com.tallezo.gravecore.fabric.abilities.FaCoreAbilities;
import com.tallezo.gravecore.world.CorePlacedFeatures;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

public class GraveCoreFabric implements ModInitializer {

	@Override
	public void onInitialize() {
		// This method is invoked by the Fabric mod loader when it is ready
		// to load your mod. You can access Fabric and Common config
		// values here. Do not load your mod's client-side code or items
		// here as this is called on servers too.

		GraveCore.init();

		FaCoreAbilities.ABILITIES.register();

		registerPlacedFeatures();
	}

	private static void registerPlacedFeatures() {

		// Spawn Ores in the Nether and Overworld

		BiomeModifications.addFeature(
				BiomeSelectors.foundInTheNether(),
				class_2893.class_2895.field_13176,
				CorePlacedFeatures.PALLADIUM_ORE_VEIN
		);

		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				class_2893.class_2895.field_13176,
				CorePlacedFeatures.DEEPSLATE_TITANIUM_ORE_VEIN
		);
	}
}
