/*
 * Fabric's target of GraveCoreExpectPlatform's reflective call: the loader's config directory.
 */
package com.tallezo.gravecore.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class GraveCoreExpectPlatformImpl {

    public static Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
