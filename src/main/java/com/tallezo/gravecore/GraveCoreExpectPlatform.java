/*
 * Finds the config directory at run time: it loads
 * com.tallezo.gravecore.<target>.GraveCoreExpectPlatformImpl by reflection, with the target from
 * PlatformMethods, and calls its static getConfigDirectory.
 */
package com.tallezo.gravecore;

import architectury_inject_gravecore_common_85a64769cbb14fecba37d1498aacf97a_bfeeeda3332cd5e57564851d46b331dd01904b143c0fce020029bdacff5b2f94gravecore122devjar.PlatformMethods;

import java.nio.file.Path;

/**
 * Calls the current loader's GraveCoreExpectPlatformImpl, in com.tallezo.gravecore.&lt;loader&gt;.
 */
public class GraveCoreExpectPlatform {

    public static Path getConfigDirectory() {
        try {
            // StartTest finds the result equal to FabricLoader's config directory. Any reflective
            // failure, including an exception thrown inside the called method, becomes an
            // IllegalStateException.
            return (Path) Class.forName("com.tallezo.gravecore." + PlatformMethods.getCurrentTarget() + ".GraveCoreExpectPlatformImpl").getMethod("getConfigDirectory").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
