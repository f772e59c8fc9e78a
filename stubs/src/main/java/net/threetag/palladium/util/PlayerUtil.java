// Stand-in for Palladium's PlayerUtil: the world keeps the sound played.
package net.threetag.palladium.util;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

public class PlayerUtil {
    public static void playSoundToAll(class_1937 world, double x, double y, double z, double range, class_2960 sound, class_3419 category, float volume, float pitch) {
        // Only records a line in the world's drawn list, while Palladium plays the sound to the
        // players in range.
        world.drawn.add("sound " + sound + " at " + new class_243(x, y, z) + " (" + category.name().toLowerCase() + ", range " + range + ")");
    }
}
