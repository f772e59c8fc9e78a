// Stand-in for the game host: starts the mods as the Fabric loader does, builds a small world, gives the
// player the power of a JSON file, ticks it, plays a punch, a hit and a fall, and prints what happened.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8109;
import net.minecraft.class_8111;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.DefaultPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.property.EntityPropertyHandler;
import net.threetag.palladium.util.property.IntegerProperty;

public class Example {
    public static final String USAGE = "usage: POWER.json [--ticks N] [--client] [--score OBJECTIVE=N] [--effect ID] [--attribute ID=VALUE] [--property NAME=N]";
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>("entity.minecraft.zombie", 1.74F);
    public static final class_1299<class_1297> ITEM = new class_1299<>("entity.minecraft.item", 0.2125F);
    private static boolean started;

    /** Runs every main entrypoint that a fabric.mod.json on the classpath names, once. */
    public static synchronized void startMods() throws ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        for (JsonObject mod : FabricLoader.getInstance().getMods()) {
            JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
            // Only 'main' entrypoints run in this stub, unlike Fabric Loader, which also runs the
            // 'client' or 'server' entrypoints for its side.
            for (JsonElement main : entrypoints.has("main") ? entrypoints.getAsJsonArray("main") : new com.google.gson.JsonArray()) {
                ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /** The small world: the player Dev at the origin looking along +z, three zombies and a dropped item. */
    public static class Scene {
        public final class_1937 world;
        public final class_1657 player;
        public final class_1309 front;
        public final class_1309 behind;
        public final class_1309 far;
        public final class_1297 item;
        public final Map<class_1297, String> names = new LinkedHashMap<>();

        public Scene(boolean client) {
            world = new class_1937(client);
            UUID uuid = UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes());
            player = name(client ? new class_1657(world, uuid) : new class_3222(world, uuid), "Dev");
            front = name(at(new class_1309(ZOMBIE, world), 3), "zombie in front");
            behind = name(at(new class_1309(ZOMBIE, world), -3), "zombie behind");
            far = name(at(new class_1309(ZOMBIE, world), 30), "zombie far away");
            item = name(at(new class_1297(ITEM, world), 1), "item in front");
        }

        private <T extends class_1297> T name(T entity, String name) {
            names.put(entity, name);
            return entity;
        }

        private static <T extends class_1297> T at(T entity, double z) {
            entity.pos = new class_243(0, 0, z);
            return entity;
        }

        public void tick(DefaultPowerHolder power) {
            // A tick in this stub only raises field_6012 on each entity and ticks the one power,
            // unlike the game, where every entity also runs its own tick and so moves, burns and
            // has its effects run down.
            world.entities.forEach(entity -> entity.field_6012++);
            power.tick();
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || args[0].startsWith("--")) {
            throw new IllegalArgumentException(USAGE);
        }
        boolean client = false;
        int ticks = 20;
        List<String[]> settings = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--client")) {
                client = true;
            } else if (i + 1 < args.length && args[i].equals("--ticks")) {
                ticks = Integer.parseInt(args[++i]);
            } else if (i + 1 < args.length && List.of("--score", "--effect", "--attribute", "--property").contains(args[i])) {
                settings.add(new String[]{args[i], args[++i]});
            } else {
                throw new IllegalArgumentException("unknown option " + args[i] + "\n" + USAGE);
            }
        }
        startMods();
        System.out.println("abilities: " + Ability.REGISTRY.registry.ids());
        System.out.println("conditions: " + ConditionSerializer.REGISTRY.registry.ids());
        System.out.println("attributes: " + class_2378.of(class_7924.field_41251).ids());
        System.out.println("blocks: " + class_2378.of(class_7924.field_41254).ids());
        System.out.println("items: " + class_2378.of(class_7924.field_41197).ids());
        for (BiomeSelectionContext biome : List.of(new BiomeSelectionContext(new class_2960("nether_wastes"), new class_2960("the_nether")),
                new BiomeSelectionContext(new class_2960("plains"), new class_2960("overworld")))) {
            BiomeModifications.ADDED.stream().filter(added -> added.selector().test(biome)).forEach(added ->
                    System.out.println("biome " + biome.biome() + " (" + biome.dimension() + ") gets " + added.feature() + " under " + added.step()));
        }

        Scene scene = new Scene(client);
        class_1657 player = scene.player;
        for (String[] setting : settings) {
            String[] pair = setting[1].split("=", 2);
            switch (setting[0]) {
                case "--score" -> ScoreboardUtil.setScore(player, pair[0], Integer.parseInt(pair[1]));
                case "--effect" -> player.method_6092(new class_1293(find(class_7923.field_41174, pair[0]), 1000000));
                case "--attribute" -> player.method_6127().set(find(class_2378.of(class_7924.field_41251), pair[0]), Double.parseDouble(pair[1]));
                case "--property" -> EntityPropertyHandler.getHandler(player).get().register(new IntegerProperty(pair[0]), Integer.parseInt(pair[1]));
                default -> throw new IllegalStateException(setting[0]);
            }
        }
        System.out.println((scene.world.field_9236 ? "client" : "server") + " world; " + describe(scene, player));

        DefaultPowerHolder power = new DefaultPowerHolder(player, JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject());
        for (int i = 0; i < ticks; i++) {
            scene.tick(power);
        }
        System.out.println("\nafter " + ticks + " ticks:");
        print(scene, power);

        class_8109 sources = scene.world.method_48963();
        System.out.println("\nDev punches the zombie in front: " + (scene.front.method_5643(sources.method_48802(player), 1.0F) ? "hurt" : "no damage"));
        System.out.println("the zombie in front hits Dev: " + (player.method_5643(sources.method_48812(scene.front), 3.0F) ? "hurt" : "no damage"));
        player.field_6017 = 10.0F;
        System.out.println("Dev lands from a 10-block fall: " + (player.method_5643(sources.method_48797(class_8111.field_42345, null, null), 7.0F) ? "hurt" : "no damage"));
        player.field_6017 = 0.0F;
        power.remove();
        System.out.println("\nafter the punch, the hit, the fall, and the power released:");
        print(scene, power);
    }

    private static <T> T find(class_2378<T> registry, String id) {
        T value = registry.get(new class_2960(id));
        if (value == null) {
            throw new IllegalArgumentException("nothing registered as " + id);
        }
        return value;
    }

    private static void print(Scene scene, DefaultPowerHolder power) {
        for (Map.Entry<String, AbilityInstance> entry : power.getAbilities().entrySet()) {
            AbilityInstance instance = entry.getValue();
            System.out.println("ability " + entry.getKey() + " (" + Ability.REGISTRY.registry.method_10221(instance.getAbility()) + "): "
                    + (instance.isEnabled() ? "on" : "off") + ", own " + instance.unique);
        }
        scene.names.keySet().forEach(entity -> System.out.println(describe(scene, entity)));
        Map<String, List<Object>> drawn = scene.world.drawn.stream().collect(Collectors.groupingBy(
                thing -> thing.toString().split(" at ")[0], LinkedHashMap::new, Collectors.toList()));
        drawn.forEach((kind, things) -> System.out.println("drawn " + things.size() + " x " + kind + ", the first: " + things.get(0)));
        scene.world.drawn.clear();
    }

    private static String describe(Scene scene, class_1297 entity) {
        StringBuilder text = new StringBuilder(scene.names.get(entity) + " (" + entity.method_5864() + "): pos " + entity.method_19538()
                + ", velocity " + entity.velocity + ", yaw " + entity.method_36454() + ", fire " + entity.fireTicks + " ticks");
        if (entity instanceof class_1309 living) {
            text.append(", health ").append(living.health).append(", effects ").append(living.effects).append(", hurt by ").append(living.hurts)
                    .append(", swings ").append(living.swings.size()).append(" ").append(living.swings.stream().distinct().toList());
            Map<class_2960, Double> attributes = new LinkedHashMap<>();
            living.method_6127().values.forEach((attribute, value) -> attributes.put(class_2378.of(class_7924.field_41251).method_10221(attribute), value));
            text.append(", attributes ").append(attributes);
        }
        text.append(", scores ").append(ScoreboardUtil.scores(entity));
        if (entity instanceof class_1657 player) {
            text.append(", uuid ").append(player.method_5667()).append(", properties ").append(EntityPropertyHandler.getHandler(player).get())
                    .append(", messages ").append(player.messages);
        }
        if (entity instanceof class_3222 serverPlayer) {
            text.append(", packets ").append(serverPlayer.field_13987.sent);
        }
        return text.toString();
    }
}
