// Stand-in for Architectury's RegistrarManager.
package dev.architectury.registry.registries;

public class RegistrarManager {
    /**
     * The mod id is ignored in this stub, unlike Architectury, whose manager keeps it for its
     * registrars.
     */
    public static RegistrarManager get(String modId) {
        return new RegistrarManager();
    }
}
