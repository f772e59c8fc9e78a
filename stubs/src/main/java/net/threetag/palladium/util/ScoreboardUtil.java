// Stand-in for Palladium's ScoreboardUtil: scores per objective and entity.
package net.threetag.palladium.util;

import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import net.minecraft.class_1297;

public class ScoreboardUtil {
    /**
     * Keeps scores in memory per entity and accepts any objective name, while Palladium uses the
     * world's scoreboard.
     */
    private static final Map<class_1297, Map<String, Integer>> SCORES = new WeakHashMap<>();

    public static Map<String, Integer> scores(class_1297 entity) {
        return SCORES.computeIfAbsent(entity, e -> new TreeMap<>());
    }

    public static int getScore(class_1297 entity, String objective, int fallback) {
        return scores(entity).getOrDefault(objective, fallback);
    }

    public static void setScore(class_1297 entity, String objective, int value) {
        scores(entity).put(objective, value);
    }

    public static void addScore(class_1297 entity, String objective, int amount) {
        scores(entity).merge(objective, amount, Integer::sum);
    }
}
