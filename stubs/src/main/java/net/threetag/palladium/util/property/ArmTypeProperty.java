// Stand-in for Palladium's ArmTypeProperty.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

import java.util.Locale;

import net.minecraft.class_1268;
import net.minecraft.class_1309;

public class ArmTypeProperty extends PalladiumProperty<ArmTypeProperty.ArmType> {
    public ArmTypeProperty(String key) {
        super(key);
    }

    @Override
    public ArmType fromJSON(JsonElement json) {
        return ArmType.valueOf(json.getAsString().toUpperCase(Locale.ROOT));
    }

    public enum ArmType {
        MAIN_ARM(class_1268.MAIN_HAND), OFF_ARM(class_1268.OFF_HAND), BOTH(class_1268.MAIN_HAND, class_1268.OFF_HAND);

        private final class_1268[] hands;

        ArmType(class_1268... hands) {
            this.hands = hands;
        }

        public class_1268[] getHand(class_1309 entity) {
            return hands;
        }
    }
}
