// Stand-in for Palladium's PalladiumProperty: a named value that a JSON file can configure.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public abstract class PalladiumProperty<T> {
    private final String key;
    private String description;

    public PalladiumProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public PalladiumProperty<T> configurable(String description) {
        this.description = description;
        return this;
    }

    public boolean isConfigurable() {
        return description != null;
    }

    /** Nothing is synced here: there is no client to sync to. */
    public PalladiumProperty<T> sync(SyncType syncType) {
        return this;
    }

    public abstract T fromJSON(JsonElement json);
}
