/*
 * Pushes the entity on each tick while enabled, in a direction chosen by the DIRECTION string and
 * scaled by MOTION_SCALE, then sends the resulting motion to a class_3222 player. Forward,
 * backward, left and right are built from the look vector with its vertical factor zeroed. Up and
 * down use the method_18864 vector, and facing uses the raw look vector.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.DoubleProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class MomentumAbility extends Ability {

	public static final PalladiumProperty<Double> MOTION_SCALE = new DoubleProperty("motion_scale").configurable("the speed you move.");
	public static final PalladiumProperty<String> DIRECTION = new StringProperty("direction").configurable("[ backward, left, right, up, down, forward, facing ]. pick the direction you are going.");

	public MomentumAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8814));
		this.withProperty(MOTION_SCALE, 1.1D);
		this.withProperty(DIRECTION, "forward");

	}

	@Override
	public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		if (!enabled) {
			return;
		}

		double scale = entry.getProperty(MOTION_SCALE);
		// The value is lower-cased, so matching ignores case: "Forward" behaves like "forward".
		String direction = entry.getProperty(DIRECTION).toLowerCase();

		class_243 look = entity.method_5720();
		class_243 up = entity.method_18864(1.0F);
		class_243 forwardDir = look.method_18805(1, 0, 1).method_1029();
		// Right is derived from the horizontal forward and the up vector through method_1036 and
		// then method_1029. Left is that vector reversed.
		class_243 rightDir = forwardDir.method_1036(up).method_1029();

		// Any value not listed, including up, down, facing and typos, falls to forwardDir here.
		// The up, down and facing branches below then ignore this result.
		class_243 motion = switch (direction) {
			case "backward" -> forwardDir.method_18805(-1, -1, -1);
			case "left" -> rightDir.method_18805(-1, -1, -1);
			case "right" -> rightDir;
			default -> forwardDir;
		};
		class_243 down = up.method_18805(-1, -1, -1);
		// Up and down add the unscaled up vector and its reverse, so MOTION_SCALE has no effect on
		// them.
		if (direction.equals("up")) {
			entity.method_45319(up);
		} else if (direction.equals("down")) {
			entity.method_45319(down);
		} else if(direction.equals("facing")){

			// Facing keeps the look vector's vertical part, scales it by MOTION_SCALE, and hands
			// it to method_18799 instead of method_45319.
			class_243 facingMotion = entity.method_5720().method_1021(scale);
			entity.method_18799(facingMotion);

		} else {
			// Example: "forward" with the default scale of 1.1 passes forwardDir times 1.1 to
			// method_45319 on each tick.
			entity.method_45319(motion.method_1021(scale));
		}

		// Players move client-side, so the new motion has to be sent to them
		if (entity instanceof class_3222) {
			((class_3222) entity).field_13987.method_14364(new class_2743(entity));
		}
	}



	@Override
	public String getDocumentationDescription() {
		return "Pushes the entity in a set direction.";
	}

}
