/*
 * Makes laser damage sources by looking up the mod's laser damage type in a registry access that
 * is given when the object is built.
 */
package com.github.x3r.mekanism_turrets.common.registry;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeRegistry {

    /**
     * The key is built once and shared by every instance, so only the registry access changes
     * between instances.
     */
    private static final ResourceKey<DamageType> LASER = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mekanism_turrets", "laser"));

    private final RegistryAccess registryAccess;

    public DamageTypeRegistry(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
    }

    /**
     * Each call does a new lookup and returns a new DamageSource.
     */
    public DamageSource laser() {
        return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(LASER));
    }
}
