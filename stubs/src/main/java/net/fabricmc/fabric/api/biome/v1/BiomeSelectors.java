// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_2960;

public class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return context -> context.dimension().equals(new class_2960("the_nether"));
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> context.dimension().equals(new class_2960("overworld"));
    }
}
