/*
 * Builds and runs an explosion at the entity's own position on every tick while the ability is
 * enabled, then sends a matching class_2664 packet to nearby class_3222 players. The size comes
 * from EXPLODE (default 10) and the fire flag from FIRE (default false). Both are read again from
 * the ability instance on each tick, so a changed setting takes effect on the next explosion.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2664;
import net.minecraft.class_3222;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class ExplodeAbility extends Ability {

	public static final PalladiumProperty<Integer> EXPLODE = new IntegerProperty("explosion").configurable("the scale of the explosion.");
	public static final PalladiumProperty<Boolean> FIRE = new BooleanProperty("fire").configurable("does it set things on fire?");

	public ExplodeAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8814));
		this.withProperty(EXPLODE, 10);
		this.withProperty(FIRE, false);
	}

	@Override
	public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		// This runs only when the world's field_9236 flag is false. Nothing here limits how often
		// it fires, so an enabled ability explodes once per tick.
		if (enabled && !entity.method_37908().field_9236) {
			Boolean fire = entry.getProperty(FIRE);
			int power = entry.getProperty(EXPLODE);
			class_1927 explosion = new class_1927(entity.method_37908(), entity, entity.method_23317(), entity.method_23320(), entity.method_23321(), power, fire, class_1927.class_4179.field_18687);
			// The explosion steps run in a fixed order: method_8348, then method_8350 with true,
			// then method_8352 only when method_46667 reports false.
			explosion.method_8348();
			explosion.method_8350(true);
			if (!explosion.method_46667()) {
				explosion.method_8352();
			}

			// Send the explosion to every player within 64 blocks
			for (class_1657 player : entity.method_37908().method_18456()) {
				// The limit 4096 is 64 × 64, the squared form of the 64-block radius.
				if (player.method_5649(entity.method_23317(), entity.method_23320(), entity.method_23321()) < 4096) {
					// Only class_3222 players get the packet, and each packet carries that
					// player's own entry from method_8351.
					if (player instanceof class_3222) {
						((class_3222) player).field_13987.method_14364(new class_2664(entity.method_23317(), entity.method_23320(), entity.method_23321(), power, explosion.method_8346(), explosion.method_8351().get(player)));
					}
				}
			}
		}
	}

	@Override
	public String getDocumentationDescription() {
		return "he brings the boom.";
	}

}
