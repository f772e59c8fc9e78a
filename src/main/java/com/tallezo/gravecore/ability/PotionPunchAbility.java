/*
 * Declares the settings a power JSON can give this ability, 'effect' and 'time', with their
 * defaults and an item icon.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_7923;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.RegistryObjectProperty;

/**
 * Gives whoever the user hits an effect; the hit itself is handled in CoreAbilityEventHandler.
 */
public class PotionPunchAbility extends Ability {

	/**
	 * Seconds, turned into ticks at 20 each: CombatTest's time 3 gives 60 ticks, and -2 gives 0
	 * ticks rather than a negative duration.
	 */
	public static final PalladiumProperty<Integer> TIME = new IntegerProperty("time").configurable("how many seconds the effect lasts.");
	public static final PalladiumProperty<class_1291> EFFECT = new RegistryObjectProperty<>("effect", class_7923.field_41174).configurable("ID of the (potion) effect given to whoever you hit.");

	public PotionPunchAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8523));
		this.withProperty(TIME, 5);
		// When the JSON names no effect, CombatTest sees this default given as minecraft:poison.
		this.withProperty(EFFECT, class_1294.field_5899);
	}

	@Override
	public String getDocumentationDescription() {
		return "gives an effect to whoever you hit.";
	}

}
