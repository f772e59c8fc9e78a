// Stand-in for Minecraft's World: keeps its entities, and what an engine would draw or play.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> drawn = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Tests only each entity's position, where the game checks its bounding box against the
        // box.
        return entities.stream().filter(e -> e != except && box.contains(e.method_19538())).toList();
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
