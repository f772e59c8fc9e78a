// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48797(class_5321<class_8110> type, class_1297 source, class_1297 attacker) {
        return new class_1282(type, source, attacker);
    }

    public class_1282 method_48802(class_1657 player) {
        return method_48797(class_8111.field_42320, player, player);
    }

    public class_1282 method_48812(class_1309 mob) {
        return method_48797(class_8111.field_42360, mob, mob);
    }
}
