/*
 * A turret block with no behavior of its own; it hands its properties straight to Block.
 */
package com.github.x3r.mekanism_turrets.common.block;

import net.minecraft.world.level.block.Block;

public class LaserTurretBlock extends Block {

    public LaserTurretBlock(Properties properties) {
        super(properties);
    }
}
