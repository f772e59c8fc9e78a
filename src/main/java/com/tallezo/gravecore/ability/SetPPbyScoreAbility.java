/*
 * Copies a non-zero integer scoreboard score into a named integer entity property on each tick
 * while enabled. It then sets the score back to 0, so each value is copied only once. Both the
 * scoreboard name and the property name are configurable, with defaults set in the constructor.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.EntityPropertyHandler;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class SetPPbyScoreAbility extends Ability {
	public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard").configurable("Scoreboard Name.");
	public static final PalladiumProperty<String> PALLADIUM_PROPERTY = new StringProperty("palladium_property").configurable("Palladium Property Name.");

	public SetPPbyScoreAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8884));
		this.withProperty(SCOREBOARD, "grave.omni.setslot");
		this.withProperty(PALLADIUM_PROPERTY, "graveomnicycle");
	}

	@Override
	public void firstTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
	}

	@Override
	public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		if (!enabled) {
			return;
		}

		// Example: a score of 3 sets the property to 3 and the score to 0, so later ticks stop at
		// the zero check until the score changes again.
		int score = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 1);
		// 0 is the reset value: nothing waits to be copied.
		if (score == 0) {
			return;
		}

		EntityPropertyHandler.getHandler(entity).ifPresent(propertyHandler -> {
			// The property is looked up by its configured name. If the entity has no handler, this
			// lambda never runs, but the score is still reset below.
			PalladiumProperty<?> property = propertyHandler.getPropertyByName(entry.getProperty(PALLADIUM_PROPERTY));
			// Only integer properties are written. A missing or non-integer property is skipped
			// without error, and the score is cleared anyway.
			if (property instanceof IntegerProperty intProp) {
				propertyHandler.set(intProp, score);
			}
		});
		// Reset the score once it has been copied
		ScoreboardUtil.setScore(entity, entry.getProperty(SCOREBOARD), 0);
	}

	@Override
	public String getDocumentationDescription() {
		return "Sets a Palladium Property .";
	}
}
