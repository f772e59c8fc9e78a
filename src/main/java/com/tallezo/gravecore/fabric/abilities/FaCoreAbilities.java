/*
 * Registers the Fabric-only particle_aura ability in its own deferred register under the mod id.
 * StartTest lists it after the nine common abilities.
 */
package com.tallezo.gravecore.fabric.abilities;

import com.tallezo.gravecore.GraveCore;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class FaCoreAbilities {

    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create(GraveCore.MOD_ID, Ability.REGISTRY);

    public static final RegistrySupplier<Ability> PARTICLE_AURA = ABILITIES.register("particle_aura", ParticleAuraAbility::new);
}
