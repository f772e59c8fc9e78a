// Stand-in for Architectury's RegistrarManager.
package dev.architectury.registry.registries;

public class RegistrarManager {
    public final String modId;

    private RegistrarManager(String modId) {
        this.modId = modId;
    }

    public static RegistrarManager get(String modId) {
        return new RegistrarManager(modId);
    }
}
