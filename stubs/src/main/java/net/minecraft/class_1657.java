// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world, UUID uuid) {
        super(class_1299.field_6097, world);
        this.uuid = uuid;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Records it instead of showing it to the player.
        messages.add((overlay ? "[action bar] " : "") + message);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.PLAYERS;
    }
}
