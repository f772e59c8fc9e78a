/*
 * Pushes or pulls entities around the user, in one of two modes picked by is_charged. With it off,
 * tick applies knockback on every enabled tick from the fixed knockback value. With it on, tick
 * only raises a scoreboard value up to a second scoreboard's value, and lastTick turns the stored
 * score into one burst, then resets the score to 0. Both paths share the same target scan, type
 * filter, cone test, velocity step, optional crush damage and player velocity sync.
 */
package com.tallezo.gravecore.ability;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class AOEKnockbackAbility extends Ability {

    public static final PalladiumProperty<Float> KNOCKBACK = new FloatProperty("knockback").configurable("the strength of the knockback.");
    public static final PalladiumProperty<Integer> RADIUS = new IntegerProperty("radius").configurable("Radius in which surrounding entities will be knocked back.");
    /**
     * Inverting flips the sign of the knockback, so targets are drawn toward the user instead of
     * pushed away.
     */
    public static final PalladiumProperty<Boolean> INVERT = new BooleanProperty("invert").configurable("Invert the knockback direction");


    public static final PalladiumProperty<Boolean> CONE = new BooleanProperty("cone").configurable("only knockback entities in front of you");
    /**
     * Crush damage is decided by distance alone: any target closer than 2.5 blocks is hit.
     */
    public static final PalladiumProperty<Boolean> CRUSH = new BooleanProperty("crush").configurable("Crush the target if they are pressed up against a wall");


    public static final PalladiumProperty<Boolean> CHARGE = new BooleanProperty("is_charged").configurable("decides if the ability uses knockback to define strength or charges the strength using scoreboards");
    /**
     * Holds the charge: tick adds to it, and lastTick reads it as strength before resetting it to
     * 0.
     */
    public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard").configurable("Scoreboard Name.");
    /**
     * The cap at which the charge stops growing, read from the same entity's score on each tick.
     */
    public static final PalladiumProperty<String> SCOREBOARD_MAX = new StringProperty("scoreboard_max").configurable("Scoreboard Name.");


    public AOEKnockbackAbility() {
        this.withProperty(ICON, new ItemIcon(class_1802.field_8814));
        this.withProperty(RADIUS, 10);
        this.withProperty(KNOCKBACK, 1F);
        this.withProperty(INVERT, false);
        this.withProperty(CONE, false);
        this.withProperty(CRUSH, false);

        this.withProperty(CHARGE, false);
        this.withProperty(SCOREBOARD, "Score.Board");
        this.withProperty(SCOREBOARD_MAX, "Score.Board.Max");
    }

    @Override
    public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // In uncharged mode the push repeats, so velocity is added again on each enabled tick
        // while a target stays in range and, with cone on, in front.
        if (enabled && !entry.getProperty(CHARGE)) {

                Boolean invert = entry.getProperty(INVERT);
                Boolean cone = entry.getProperty(CONE);
                Boolean crush = entry.getProperty(CRUSH);
                // With knockback 1 and invert on, the value becomes -1, so the velocity below
                // points from the target toward the user.
                float knockback = invert ? entry.getProperty(KNOCKBACK) * -1 : entry.getProperty(KNOCKBACK);
                // Doubled before use as the box's width, height and depth, so the default 10 gives
                // a 20-block box reaching about 10 blocks each way.
                int radius = entry.getProperty(RADIUS) * 2;


                    class_238 box = class_238.method_30048(entity.method_19538(), radius, radius, radius);
                    List<class_1297> targets = entity.method_37908().method_8335(entity, box);
                    for (int i = 0; i < targets.size(); i++) {


                        if (targets.get(i) != entity && !targets.get(i).method_5864().toString().equals("entity.minecraft.item") && !targets.get(i).method_5864().toString().equals("entity.minecraft.item_frame") && !targets.get(i).method_5864().toString().equals("entity.minecraft.glow_item_frame") && !targets.get(i).method_5864().toString().equals("entity.minecraft.armor_stand") && !targets.get(i).method_5864().toString().equals("entity.palladium.suit_stand")) {

                            double dx = targets.get(i).method_23317() - entity.method_23317();
                            double dy = targets.get(i).method_23318() - entity.method_23318();
                            double dz = targets.get(i).method_23321() - entity.method_23321();

                            // Calculate the distance to the target entity
                            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                            // A target at exactly the user's position has no direction to push
                            // along, so it is skipped instead of dividing by zero.
                            if (distance > 0) {

                                // Normalize the direction vector
                                double normalizeX = dx / distance;
                                double normalizeY = dy / distance;
                                double normalizeZ = dz / distance;

                                if (cone) {


                                    // Calculate the dot product of the normalized direction vector and the look vector of Entity A
                                    class_243 lookVec = entity.method_5720().method_1029();
                                    double dotProduct = normalizeX * lookVec.field_1352 + normalizeY * lookVec.field_1351 + normalizeZ * lookVec.field_1350;

                                    // Set a threshold for the dot product to determine if the target is within the cone
                                    // You can adjust this threshold to change the width of the cone
                                    double coneAngleDegrees = 45.0; // for example, 45 degrees
                                    double coneAngleRadians = Math.toRadians(coneAngleDegrees);
                                    // Targets more than 45° away from the look direction fail
                                    // here, since their dot product drops below cos 45° ≈ 0.707.
                                    if (dotProduct < Math.cos(coneAngleRadians)) {
                                        continue; // Skip to the next iteration if the target is not within the specified cone angle
                                    }
                                }


                                // Push the target entity away from Entity A
                                double motionX = normalizeX * knockback * 0.08;
                                double motionY = normalizeY * knockback * 0.1;
                                double motionZ = normalizeZ * knockback * 0.08;


                                // Grounded targets get a fixed upward 0.01 in place of the
                                // computed vertical part. Airborne targets keep the computed part,
                                // so a pull can drag them downward.
                                if (targets.get(i).method_24828()) {
                                    targets.get(i).method_45319(new class_243(motionX, 0.01, motionZ));

                                }
                                else {
                                    targets.get(i).method_45319(new class_243(motionX, motionY, motionZ));

                                }
                                // distance / 2 * 2 equals distance, so the damage is max(6, 8 -
                                // distance). That gives 7 at 1 block and 6 at 2 blocks or more,
                                // never less than 6.
                                if (distance < 2.5 && crush) {

                                    //damage the entity if it is close to the user

                                    double damage = Math.max(6.0, 8.0 - (distance / 2 * 2));
                                    // A player user is credited with a player attack source; any
                                    // other user gets a mob attack source.
                                    targets.get(i).method_5643(entity instanceof class_1657 ? entity.method_37908().method_48963().method_48802((class_1657) entity) : entity.method_48923().method_48812(entity), (float) damage);

                                }
                                // Velocity added on the server to a player isn't seen by that
                                // player's client unless it is sent, so an entity-velocity packet
                                // goes over the player's connection.
                                if (targets.get(i).method_5864().toString().equals("entity.minecraft.player") && targets.get(i) instanceof class_3222 serverPlayer) {
                                    serverPlayer.field_13987.method_14364(new class_2743(targets.get(i)));
                                }

                            }

                        }
                    }

        }
        // In charged mode, each enabled tick adds 2 while the held score is below the max score.
        // With max 40 and a start of 0, the score reaches 40 after 20 ticks; with an odd max such
        // as 5, it stops at 6.
        if (enabled && entry.getProperty(CHARGE)) {
            String scoreboard = entry.getProperty(SCOREBOARD);

            // Both scores are read fresh on every tick, so a change made to either elsewhere takes
            // effect on the next tick.
            double scoreval = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 10);
            double scorevalmax = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD_MAX), 10);

            if (scoreval < scorevalmax) {

                ScoreboardUtil.addScore(entity, scoreboard, 2);
            }
        }
    }
    @Override
    public void lastTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
            // Runs whenever is_charged is on, whatever the enabled flag says, and releases the
            // stored charge in one burst.
            if (entry.getProperty(CHARGE)) {

                Boolean invert = entry.getProperty(INVERT);
                Boolean cone = entry.getProperty(CONE);
                Boolean crush = entry.getProperty(CRUSH);
                // Strength is score / 20 times 0.8, or times -0.4 when inverted. A score of 40
                // gives 1.6 outward or -0.8 inward, so a pull is half as strong as a push.
                float knockback = (float) (invert ? (ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 10)/20.0) *-1*0.4 : (ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 10)/20.0) *0.8);
                int radius = entry.getProperty(RADIUS) * 2;


                    class_238 box = class_238.method_30048(entity.method_19538(), radius, radius, radius);
                    List<class_1297> targets = entity.method_37908().method_8335(entity, box);
                    for (int i = 0; i < targets.size(); i++) {


                        if (targets.get(i) != entity && !targets.get(i).method_5864().toString().equals("entity.minecraft.item") && !targets.get(i).method_5864().toString().equals("entity.minecraft.item_frame") && !targets.get(i).method_5864().toString().equals("entity.minecraft.glow_item_frame") && !targets.get(i).method_5864().toString().equals("entity.minecraft.armor_stand") && !targets.get(i).method_5864().toString().equals("entity.palladium.suit_stand")) {
                            // For each target that passes the filter, and before the cone check,
                            // the target's type key is shown to a player user as an overlay
                            // message.
                            String typeKey = targets.get(i).method_5864().toString();

                            if (entity instanceof class_1657) {
                               ((class_1657) entity).method_7353(class_2561.method_43470(typeKey), true);
                            }

                            double dx = targets.get(i).method_23317() - entity.method_23317();
                            double dy = targets.get(i).method_23318() - entity.method_23318();
                            double dz = targets.get(i).method_23321() - entity.method_23321();

                            // Calculate the distance to the target entity
                            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                            // Same push, cone, crush and velocity-sync steps as the uncharged
                            // path, fed with the score-based strength instead of the fixed
                            // property.
                            if (distance > 0) {

                                // Normalize the direction vector
                                double normalizeX = dx / distance;
                                double normalizeY = dy / distance;
                                double normalizeZ = dz / distance;

                                if (cone) {


                                    // Calculate the dot product of the normalized direction vector and the look vector of Entity A
                                    class_243 lookVec = entity.method_5720().method_1029();
                                    double dotProduct = normalizeX * lookVec.field_1352 + normalizeY * lookVec.field_1351 + normalizeZ * lookVec.field_1350;

                                    // Set a threshold for the dot product to determine if the target is within the cone
                                    // You can adjust this threshold to change the width of the cone
                                    double coneAngleDegrees = 45.0; // for example, 45 degrees
                                    double coneAngleRadians = Math.toRadians(coneAngleDegrees);
                                    if (dotProduct < Math.cos(coneAngleRadians)) {
                                        continue; // Skip to the next iteration if the target is not within the specified cone angle
                                    }
                                }


                                // Push the target entity away from Entity A
                                double motionX = normalizeX * knockback * 0.08;
                                double motionY = normalizeY * knockback * 0.1;
                                double motionZ = normalizeZ * knockback * 0.08;


                                if (targets.get(i).method_24828()) {
                                    targets.get(i).method_45319(new class_243(motionX, 0.01, motionZ));

                                }
                                else {
                                    targets.get(i).method_45319(new class_243(motionX, motionY, motionZ));

                                }
                                if (distance < 2.5 && crush) {

                                    //damage the entity if it is close to the user

                                    double damage = Math.max(6.0, 8.0 - (distance / 2 * 2));
                                    targets.get(i).method_5643(entity instanceof class_1657 ? entity.method_37908().method_48963().method_48802((class_1657) entity) : entity.method_48923().method_48812(entity), (float) damage);

                                }
                                if (targets.get(i).method_5864().toString().equals("entity.minecraft.player") && targets.get(i) instanceof class_3222 serverPlayer) {
                                    serverPlayer.field_13987.method_14364(new class_2743(targets.get(i)));
                                }

                            }

                        }
                    }
                // Clearing the score after the burst makes the next charge start from 0; this runs
                // even when no target was found.
                ScoreboardUtil.setScore(entity, entry.getProperty(SCOREBOARD), 0);

            }
        }


    @Override
    public String getDocumentationDescription() {
        return "damages opponents within an area.";
    }
}
