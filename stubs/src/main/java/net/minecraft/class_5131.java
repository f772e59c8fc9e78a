// Stand-in for Minecraft's AttributeContainer, with the default attributes of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5131 {
    public static final Map<class_1299<?>, List<class_1320>> DEFAULTS = new HashMap<>();
    public final Map<class_1320, Double> values = new LinkedHashMap<>();

    public class_5131(class_1299<?> type) {
        for (class_1320 attribute : DEFAULTS.getOrDefault(type, List.of())) {
            values.put(attribute, attribute.fallback);
        }
    }

    public boolean method_27306(class_1320 attribute) {
        return values.containsKey(attribute);
    }

    /**
     * Gives the stored value with no modifiers applied, unlike Minecraft, whose attribute value
     * adds its modifiers.
     */
    public double value(class_1320 attribute) {
        Double value = values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("No attribute " + attribute.translationKey + " on this entity");
        }
        return value;
    }

    public void set(class_1320 attribute, double value) {
        value(attribute);
        values.put(attribute, attribute.clamp(value));
    }
}
