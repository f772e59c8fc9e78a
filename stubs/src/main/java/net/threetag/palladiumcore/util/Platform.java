// Stand-in for PalladiumCore's Platform.
package net.threetag.palladiumcore.util;

import net.fabricmc.loader.api.FabricLoader;

public class Platform {
    public static boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
