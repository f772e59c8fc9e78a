// Stand-in for Minecraft's DamageTypeTags, with what each tag holds.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class class_8103 {
    public static final class_6862<class_8110> field_42253 = new class_6862<>(class_7924.field_42534, new class_2960("is_lightning"));
    public static final class_6862<class_8110> field_42250 = new class_6862<>(class_7924.field_42534, new class_2960("is_fall"));
    /**
     * Fixed in this stub, while Minecraft loads tag contents from data packs.
     */
    public static final Map<class_2960, Set<class_2960>> CONTENTS = Map.of(
            field_42253.comp_327(), Set.of(new class_2960("lightning_bolt")),
            field_42250.comp_327(), Set.of(new class_2960("fall")));
}
