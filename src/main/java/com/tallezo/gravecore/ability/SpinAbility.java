/*
 * Turns the entity by a fixed number of degrees on each tick while enabled, using SPINSPEED, which
 * defaults to 20. Nothing happens on the first tick or while the ability is disabled.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class SpinAbility extends Ability {


    public static final PalladiumProperty<Float> SPINSPEED = new FloatProperty("spin_speed").configurable("Determines the Degrees to spin per tick");

	public SpinAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8523));
		this.withProperty(SPINSPEED, 20f);
	}

	@Override
	public void firstTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {

	}

	@Override
	public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		if(enabled) {
			Float spinSpeed = entry.getProperty(SPINSPEED);
			float currentYaw = entity.method_36454();
			// Java's % keeps the sign of the left operand, so the result lies strictly between
			// -360 and 360. For example, 350 + 20 gives 10, while -350 + 20 stays at -330.
			float newYaw = (currentYaw + spinSpeed) % 360;


			// The same new yaw goes to method_36456, field_5982 and field_6241, so all three hold
			// equal values after each step.
			entity.method_36456(newYaw);
			entity.field_5982 = newYaw;
			entity.field_6241 = newYaw;

		}

	}


	@Override
	public String getDocumentationDescription() {
		return "makes your body spin round, right round.";
	}

}
