// Stand-in for Palladium's Ability: the kind of an ability, with its properties and their defaults.
package net.threetag.palladium.power.ability;

import com.google.gson.JsonElement;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7924;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladium.util.property.RegistryObjectProperty;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

public class Ability {
    public static final PalladiumRegistry<Ability> REGISTRY = PalladiumRegistry.create(Ability.class, new class_2960("palladium", "abilities"));

    public static final PalladiumProperty<ItemIcon> ICON = new PalladiumProperty<ItemIcon>("icon") {
        private final RegistryObjectProperty<class_1792> item = new RegistryObjectProperty<>("icon", class_2378.of(class_7924.field_41197));

        @Override
        public ItemIcon fromJSON(JsonElement json) {
            return new ItemIcon(item.fromJSON(json));
        }
    }.configurable("Icon for the ability");

    final PropertyManager propertyManager = new PropertyManager();

    public <T> Ability withProperty(PalladiumProperty<T> property, T value) {
        propertyManager.register(property, value);
        return this;
    }

    public void registerUniqueProperties(PropertyManager manager) {
    }

    public void firstTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public void tick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public void lastTick(class_1309 entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public String getDocumentationDescription() {
        return "";
    }
}
