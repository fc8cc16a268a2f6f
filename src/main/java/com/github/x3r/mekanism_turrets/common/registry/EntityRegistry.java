/*
 * Registers the laser entity type under the mekanism_turrets namespace through a Forge
 * DeferredRegister. ENTITY_TYPES has to be registered on the mod event bus before LASER can be
 * resolved, and LaserEntity's three-argument constructor depends on that.
 */
package com.github.x3r.mekanism_turrets.common.registry;

import com.github.x3r.mekanism_turrets.common.entity.LaserEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mekanism_turrets");

    /**
     * The factory is LaserEntity's two-argument constructor and the size is 0.25 by 0.25. The id
     * passed to the final builder call, mekanism_turrets:laser, matches the registered name.
     */
    public static final RegistryObject<EntityType<LaserEntity>> LASER = ENTITY_TYPES.register("laser", () -> EntityType.Builder
            .<LaserEntity>m_20704_(LaserEntity::new, MobCategory.MISC)
            .m_20699_(0.25f, 0.25f)
            .m_20716_()
            .m_20702_(8)
            .m_20717_(3)
            .m_20712_(new ResourceLocation("mekanism_turrets", "laser").toString()));
}
