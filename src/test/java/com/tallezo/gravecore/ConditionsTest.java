/*
 * Checks the two conditions by letting each enable a swing_hands ability and counting swings: one
 * swing after a tick means the condition held, none means it did not.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.threetag.palladium.power.DefaultPowerHolder;

import org.junit.jupiter.api.Test;

class ConditionsTest extends ModTest {

    private static String swingWhen(String condition) {
        return "'a': {'type': 'gravecore:swing_hands', 'conditions': {'enabling': [" + condition + "]}}";
    }

    private int swingsAfterATick(class_1309 entity, String condition) {
        tick(power(entity, swingWhen(condition)), 1);
        return entity.swings.size();
    }

    @Test
    void uuidHoldsOnlyForTheEntityWithThatUuid() {
        // The first assertion shows this is the player's UUID; the front zombie has its own UUID,
        // so it does not swing.
        String dev = "{'type': 'gravecore:uuid', 'uuid': '380df991-f603-344c-a090-369bad2a924a'}";
        assertEquals(1, swingsAfterATick(scene.player, dev));
        assertEquals(0, swingsAfterATick(scene.front, dev));
        buildScene();
        // Changing only the last digit is enough to make the condition fail.
        assertEquals(0, swingsAfterATick(scene.player, "{'type': 'gravecore:uuid', 'uuid': '380df991-f603-344c-a090-369bad2a924b'}"));
    }

    @Test
    void dampenedByHoldsWhileTheEntityDoesNotHaveTheEffect() {
        DefaultPowerHolder power = power(scene.player, swingWhen("{'type': 'gravecore:dampened_by', 'effect': 'minecraft:poison'}"));
        tick(power, 1);
        scene.player.method_6092(new class_1293(class_1294.field_5899, 100));
        tick(power, 1);
        // The tick without poison gives one swing; once poison is added, the next tick adds none
        // and the ability is disabled.
        assertEquals(1, scene.player.swings.size());
        assertEquals(false, power.getAbilities().get("a").isEnabled());
    }
}
