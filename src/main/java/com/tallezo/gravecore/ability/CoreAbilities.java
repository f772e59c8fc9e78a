/*
 * Registers the mod's Palladium ability types in one deferred register under GraveCore.MOD_ID.
 * Each entry pairs a registry path with the constructor of its class, and power JSON names it as
 * gravecore:<path>.
 */
package com.tallezo.gravecore.ability;

import com.tallezo.gravecore.GraveCore;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreAbilities {

    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create(GraveCore.MOD_ID, Ability.REGISTRY);

    /**
     * StartTest expects the ids in Ability.REGISTRY in this order, followed by particle_aura from
     * FaCoreAbilities.
     */
    public static final RegistrySupplier<Ability> AOE_DAMAGE = ABILITIES.register("aoe_damage", AOEDamageAbility::new);
    public static final RegistrySupplier<Ability> AOE_KNOCKBACK = ABILITIES.register("aoe_knockback", AOEKnockbackAbility::new);
    public static final RegistrySupplier<Ability> EXPLODE = ABILITIES.register("explode", ExplodeAbility::new);
    /**
     * JSON uses the registered path, force_field, and not the field name.
     */
    public static final RegistrySupplier<Ability> FORCEFIELD = ABILITIES.register("force_field", ForceFieldAbility::new);
    public static final RegistrySupplier<Ability> MOMENTUM = ABILITIES.register("momentum", MomentumAbility::new);
    public static final RegistrySupplier<Ability> SET_PP_BY_SCORE = ABILITIES.register("set_pp_by_score", SetPPbyScoreAbility::new);
    public static final RegistrySupplier<Ability> SPIN = ABILITIES.register("spin", SpinAbility::new);
    public static final RegistrySupplier<Ability> SWING_HANDS = ABILITIES.register("swing_hands", SwingHandsAbility::new);
    public static final RegistrySupplier<Ability> POTIONPUNCH = ABILITIES.register("potion_punch", PotionPunchAbility::new);
}
