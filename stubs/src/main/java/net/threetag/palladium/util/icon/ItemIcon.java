// Stand-in for Palladium's ItemIcon.
package net.threetag.palladium.util.icon;

import net.minecraft.class_1792;

public class ItemIcon {
    public final class_1792 item;

    public ItemIcon(class_1792 item) {
        this.item = item;
    }
}
