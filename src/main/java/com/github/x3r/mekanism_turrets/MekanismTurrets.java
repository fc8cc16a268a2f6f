/*
 * Sets up the mod when it loads. It registers the entity types with the mod event bus so they get
 * added during loading, and it subscribes the LaserEntity class to the Forge game event bus.
 */
package com.github.x3r.mekanism_turrets;

import com.github.x3r.mekanism_turrets.common.entity.LaserEntity;
import com.github.x3r.mekanism_turrets.common.registry.EntityRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mekanism_turrets")
public class MekanismTurrets {

    public MekanismTurrets() {
        EntityRegistry.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(LaserEntity.class);
    }
}
