/*
 * Keeps a shield health value for each instance, which refills by one point on a tick interval
 * while the ability is off and can be copied to a scoreboard on every tick. Damage immunity is
 * decided separately by the static isImmuneAgainst. It matches a damage source against the
 * configured tag list, but only while the instance is enabled. The DAMAGE_SOURCES description
 * lists every tag that getExampleTags finds by reflection, and that lookup runs when the class is
 * first initialised.
 */
package com.tallezo.gravecore.ability;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladium.util.property.ResourceLocationProperty;
import net.threetag.palladium.util.property.StringProperty;
import net.threetag.palladium.util.property.SyncType;
import net.threetag.palladium.util.property.TagKeyListProperty;

public class ForceFieldAbility extends Ability {


	public static final PalladiumProperty<Integer> MAXHEALTH = new IntegerProperty("max_health").configurable("sets the max health of the shield.");
	public static final PalladiumProperty<Integer> REGEN = new IntegerProperty("regen_rate").configurable("how many ticks it takes to regenerate 1 health.");
	public static final PalladiumProperty<class_2960> SOUND = new ResourceLocationProperty("sound").configurable("Sound ID that is played when a block is successful");
	public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard").configurable("optional output for shield health to a scoreboard.");
	public static final PalladiumProperty<List<class_6862<class_8110>>> DAMAGE_SOURCES = new TagKeyListProperty("damage_sources", class_7924.field_42534).configurable("Determines which damage sources have no effect on the entity based on a tag. Minecraft's builtin damage source tags: " + Arrays.toString(getExampleTags().stream().map(t -> t.comp_327().toString()).toArray()));
	public static final PalladiumProperty<Boolean> THORNS = new BooleanProperty("thorns").configurable("Decides of the power deals damage back to the opponent");

	/**
	 * This value is not synced (SyncType.NONE). Its starting value comes from
	 * registerUniqueProperties, not from the constructor.
	 */
	public static final PalladiumProperty<Integer> HEALTH = new IntegerProperty("Health").sync(SyncType.NONE);

	public ForceFieldAbility() {
		this.withProperty(ICON, new ItemIcon(class_1802.field_8523));

		this.withProperty(SOUND, new class_2960("item.shield.block"));
		this.withProperty(MAXHEALTH, 100);
		// A null scoreboard name turns off the scoreboard output in tick.
		this.withProperty(SCOREBOARD, null);
		this.withProperty(REGEN, 20);
		this.withProperty(DAMAGE_SOURCES, Arrays.asList(class_8103.field_42253, class_8103.field_42250));
		this.withProperty(THORNS, false);

	}

	@Override
	public void registerUniqueProperties(PropertyManager manager) {

		// Every instance starts at 100 regardless of MAXHEALTH. If MAXHEALTH is lower, health
		// stays above the cap and regeneration simply never runs, because health < maxHealth is
		// false.
		manager.register(HEALTH, 100);
	}

	@Override
	public void firstTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {

	}

	@Override
	public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {


		// The shield only regenerates while the ability is inactive
		if(!enabled) {

			int maxHealth = entry.getProperty(MAXHEALTH);
			int health = entry.getProperty(HEALTH);
			int regen = entry.getProperty(REGEN);

			// Adds one point whenever field_6012 is a multiple of REGEN, so REGEN must not be 0,
			// since the modulo would throw ArithmeticException. Example: with REGEN 20, health 98
			// and max 100, health becomes 99 and then 100 on the next two multiples, and then
			// stops.
			if (health < maxHealth && (entity.field_6012 % regen == 0)) {

				entry.setUniqueProperty(HEALTH, (health+1));

			}
		}if(entry.getProperty(SCOREBOARD) != null) {
			// This is written on every tick, whether the ability is enabled or not, whenever a
			// scoreboard name is set.
			ScoreboardUtil.setScore(entity, entry.getProperty(SCOREBOARD), entry.getProperty(HEALTH));
		}
	}

	/**
	 * Returns false while the instance is disabled. Otherwise it returns true on the first tag the
	 * source matches through method_48789, and false when nothing matches or the list is empty.
	 */
	public static boolean isImmuneAgainst(AbilityInstance entry, class_1282 source) {
		if (!entry.isEnabled()) {
			return false;
		}else{

			List<class_6862<class_8110>> sources = entry.getProperty(DAMAGE_SOURCES);

			for (class_6862<class_8110> tag : sources) {
				if (source.method_48789(tag)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String getDocumentationDescription() {
		return "makes a forcefeild around the player that deflects damage.";
	}

	// Collects every tag constant declared in the builtin damage type tag class
	public static List<class_6862<?>> getExampleTags(){

		List<class_6862<?>> list = new ArrayList<class_6862<?>>();

		// Every declared field of class_8103 is read, but only values that are class_6862
		// instances are kept. They appear in the order getDeclaredFields returns them, which the
		// JVM does not guarantee.
		Field[] allFields = class_8103.class.getDeclaredFields();
		for (Field field : allFields) {

			try {
				// Passing null reads the field as a static field.
				Object obj = field.get(null);
				if(obj instanceof class_6862<?> tag){
					list.add(tag);
				}
			} catch (IllegalAccessException e) {
				// An unreadable field is rethrown as an unchecked exception. Because this runs
				// from the DAMAGE_SOURCES initialiser, the failure would stop the class from
				// loading.
				throw new RuntimeException(e);
			}

		}
		return list;
	}

}
