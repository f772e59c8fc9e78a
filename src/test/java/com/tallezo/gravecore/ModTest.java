package com.tallezo.gravecore;

import com.google.gson.JsonParser;

import host.Example;
import net.minecraft.class_1309;
import net.threetag.palladium.power.DefaultPowerHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod as the loader does, and gives each test the example's small world.
 */
abstract class ModTest {

    protected Example.Scene scene;

    /**
     * startMods runs the entrypoints only once per JVM, so later test classes reuse what is
     * already registered.
     */
    @BeforeAll
    static void startMod() throws ReflectiveOperationException {
        Example.startMods();
    }

    /**
     * This gives each test a fresh scene. Tests call it again to reset partway through.
     */
    @BeforeEach
    void buildScene() {
        scene = new Example.Scene(false);
    }

    /** A power of these abilities, written as in a power JSON with ' for ". */
    protected static DefaultPowerHolder power(class_1309 entity, String abilities) {
        return new DefaultPowerHolder(entity, JsonParser.parseString("{'abilities': {" + abilities + "}}".replace('\'', '"')).getAsJsonObject());
    }

    protected void tick(DefaultPowerHolder power, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Each tick ages every entity before ticking the power.
            scene.tick(power);
        }
    }
}
