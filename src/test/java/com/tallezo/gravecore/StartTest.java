/*
 * Checks what the mod sets up at start: its abilities and conditions, the config directory found
 * by reflection, fall_resistance on players, and ore veins added to biomes and backed by worldgen
 * JSON. The first test reads the registries and BiomeModifications.ADDED after ModTest has run
 * every main entrypoint. The second follows each vein's placed feature to its configured feature
 * and checks which blocks it places.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tallezo.gravecore.block.CoreBlocks;
import com.tallezo.gravecore.entity.CoreAttributes;
import com.tallezo.gravecore.world.CorePlacedFeatures;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.Ability;

import org.junit.jupiter.api.Test;

class StartTest extends ModTest {

    @Test
    void theLoaderStartsTheModWithItsAbilitiesConditionsAttributeAndOres() {
        // The common abilities in CoreAbilities order, then particle_aura from the Fabric
        // register.
        assertEquals("[gravecore:aoe_damage, gravecore:aoe_knockback, gravecore:explode, gravecore:force_field, gravecore:momentum, gravecore:set_pp_by_score, gravecore:spin, gravecore:swing_hands, gravecore:potion_punch, gravecore:particle_aura]",
                Ability.REGISTRY.registry.ids().toString());
        // Filtered to the gravecore namespace, so only the mod's own conditions are compared.
        assertEquals("[gravecore:uuid, gravecore:dampened_by]", ConditionSerializer.REGISTRY.registry.ids().stream().filter(id -> id.namespace().equals("gravecore")).toList().toString());
        // Shows that the reflective lookup reaches the Fabric implementation.
        assertEquals(FabricLoader.getInstance().getConfigDir(), GraveCoreExpectPlatform.getConfigDirectory());

        assertEquals(3.0, scene.player.method_26825(CoreAttributes.FALL_RESISTANCE.get()));
        // Players carry the attribute at its default of 3.0, and zombies do not have it at all.
        assertFalse(scene.front.method_6127().method_27306(CoreAttributes.FALL_RESISTANCE.get()));

        // Each vein goes to biomes of one dimension only: palladium to the Nether, deepslate
        // titanium to the Overworld.
        assertEquals(List.of(CorePlacedFeatures.PALLADIUM_ORE_VEIN), featuresOf(new class_2960("the_nether")));
        assertEquals(List.of(CorePlacedFeatures.DEEPSLATE_TITANIUM_ORE_VEIN), featuresOf(new class_2960("overworld")));
        // Every added feature uses the same generation step.
        assertTrue(BiomeModifications.ADDED.stream().allMatch(added -> added.step() == class_2893.class_2895.field_13176));
    }

    private static List<class_5321<class_6796>> featuresOf(class_2960 dimension) {
        // The biome id is made up, so which features come back depends on how each selector treats
        // the dimension.
        BiomeSelectionContext biome = new BiomeSelectionContext(new class_2960("some_biome"), dimension);
        return BiomeModifications.ADDED.stream().filter(added -> added.selector().test(biome)).map(BiomeModifications.Feature::feature).toList();
    }

    @Test
    void eachOreVeinHasItsPlacedAndConfiguredFeaturePlacingABlockOfTheMod() throws Exception {
        List<Object> blocks = List.of(CoreBlocks.PALLADIUM_ORE.get(), CoreBlocks.DEEPSLATE_TITANIUM_ORE.get());
        for (class_5321<class_6796> key : List.of(CorePlacedFeatures.PALLADIUM_ORE_VEIN, CorePlacedFeatures.DEEPSLATE_TITANIUM_ORE_VEIN)) {
            JsonObject placed = read("placed_feature", key.value());
            JsonObject configured = read("configured_feature", new class_2960(placed.get("feature").getAsString()));
            // Every target of the configured feature has to name one of the mod's two ore blocks;
            // a failure names the block and the vein.
            for (JsonElement target : configured.getAsJsonObject("config").getAsJsonArray("targets")) {
                class_2960 block = new class_2960(target.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString());
                assertTrue(blocks.contains(class_2378.of(class_7924.field_41254).get(block)), block + " of " + key);
            }
        }
    }

    private static JsonObject read(String kind, class_2960 id) throws Exception {
        // Looks up /data/<namespace>/worldgen/<kind>/<path>.json among the test resources; a
        // missing file fails with its kind and id.
        try (InputStream in = StartTest.class.getResourceAsStream("/data/" + id.namespace() + "/worldgen/" + kind + "/" + id.path() + ".json")) {
            assertNotNull(in, kind + " " + id);
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }
}
