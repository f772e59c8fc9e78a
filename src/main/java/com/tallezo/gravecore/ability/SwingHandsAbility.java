/*
 * Calls method_6104 on every tick while enabled, once for each hand that the SWINGING_ARM setting
 * resolves to for this entity. The main arm is the default. The first tick and disabled ticks do
 * nothing.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.ArmTypeProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class SwingHandsAbility extends Ability {



	public static final PalladiumProperty<ArmTypeProperty.ArmType> SWINGING_ARM = new ArmTypeProperty("swinging_arm").configurable("Determines which arm(s) should swing");


	public SwingHandsAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8523));
		this.withProperty(SWINGING_ARM, ArmTypeProperty.ArmType.MAIN_ARM);

	}

	@Override
	public void firstTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {



	}

	@Override
	public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		if(enabled) {

			// getHand resolves the arm type against this particular entity and can return more
			// than one hand. Each returned hand gets its own method_6104 call on every enabled
			// tick.
			for (class_1268 hand : entry.getProperty(SWINGING_ARM).getHand(entity)) {
				entity.method_6104(hand);
			}

		}

	}


	@Override
	public String getDocumentationDescription() {
		return "makes your hands swing at the enemy.";
	}

}
