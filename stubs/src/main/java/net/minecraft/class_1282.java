// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
    public final class_5321<class_8110> type;
    private final class_1297 attacker;

    /**
     * Ignores source; the game's DamageSource keeps it as the direct entity.
     */
    public class_1282(class_5321<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.equals(key);
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return class_8103.CONTENTS.getOrDefault(tag.comp_327(), java.util.Set.of()).contains(type.value());
    }

    @Override
    public String toString() {
        return type.value() + (attacker == null ? "" : " by " + attacker.method_5864());
    }
}
