// Stand-in for the host's part that Palladium does in the game: a power given to an entity from a
// power JSON, whose abilities are switched by their enabling conditions and ticked.
package net.threetag.palladium.power;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.context.DataContext;

public class DefaultPowerHolder implements IPowerHolder {
    private static final Map<class_1309, List<DefaultPowerHolder>> HOLDERS = new WeakHashMap<>();
    private final class_1309 entity;
    private final Map<String, AbilityInstance> abilities = new LinkedHashMap<>();

    public DefaultPowerHolder(class_1309 entity, JsonObject power) {
        this.entity = entity;
        for (Map.Entry<String, JsonElement> entry : power.getAsJsonObject("abilities").entrySet()) {
            JsonObject json = entry.getValue().getAsJsonObject();
            AbilityInstance instance = new AbilityInstance(find(Ability.REGISTRY.get(id(json)), "ability", json), json);
            JsonObject conditions = json.has("conditions") ? json.getAsJsonObject("conditions") : new JsonObject();
            // Only enabling conditions are read here, and unlocking conditions in the JSON are
            // ignored; Palladium also checks unlocking conditions before an ability can be
            // enabled.
            if (conditions.has("enabling")) {
                for (JsonElement condition : conditions.getAsJsonArray("enabling")) {
                    JsonObject conditionJson = condition.getAsJsonObject();
                    instance.enablingConditions.add(find(ConditionSerializer.REGISTRY.get(id(conditionJson)), "condition", conditionJson).make(conditionJson));
                }
            }
            abilities.put(entry.getKey(), instance);
        }
        HOLDERS.computeIfAbsent(entity, e -> new ArrayList<>()).add(this);
    }

    private static class_2960 id(JsonObject json) {
        return new class_2960(json.get("type").getAsString());
    }

    private static <T> T find(T value, String kind, JsonObject json) {
        if (value == null) {
            throw new JsonParseException("Unknown " + kind + " type '" + json.get("type").getAsString() + "'");
        }
        return value;
    }

    public static List<DefaultPowerHolder> of(class_1309 entity) {
        return HOLDERS.getOrDefault(entity, List.of());
    }

    public Map<String, AbilityInstance> getAbilities() {
        return abilities;
    }

    public void tick() {
        DataContext context = DataContext.forEntity(entity);
        for (AbilityInstance instance : abilities.values()) {
            boolean enabled = instance.enablingConditions.stream().allMatch(condition -> condition.active(context));
            if (enabled != instance.isEnabled()) {
                instance.setEnabled(enabled);
                if (enabled) {
                    instance.getAbility().firstTick(entity, instance, this, true);
                } else {
                    instance.getAbility().lastTick(entity, instance, this, false);
                }
            }
            instance.getAbility().tick(entity, instance, this, enabled);
        }
    }

    /** Takes the power away: each ability still on gets its lastTick. */
    public void remove() {
        for (AbilityInstance instance : abilities.values()) {
            if (instance.isEnabled()) {
                instance.setEnabled(false);
                instance.getAbility().lastTick(entity, instance, this, false);
            }
        }
        of(entity).remove(this);
    }
}
