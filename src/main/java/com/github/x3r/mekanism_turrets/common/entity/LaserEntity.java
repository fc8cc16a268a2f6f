/*
 * A projectile that moves each tick by its own velocity. Inside the !m_5776_() guard it removes
 * itself after 200 counted ticks, or once its y passes 100 above m_151558_. It is stopped by
 * qualifying block hits, and it damages each entity found around its box with the registry's laser
 * damage type on every tick. The static EntityEvent.EnteringSection handler removes lasers that
 * move into a chunk that passes the m_143340_ check. EntityRegistry.LASER builds instances through
 * the two-argument constructor.
 */
package com.github.x3r.mekanism_turrets.common.entity;

import com.github.x3r.mekanism_turrets.common.block.LaserTurretBlock;
import com.github.x3r.mekanism_turrets.common.registry.DamageTypeRegistry;
import com.github.x3r.mekanism_turrets.common.registry.EntityRegistry;

import java.util.List;

import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LaserEntity extends Projectile {

    /**
     * Only counted inside the guard in m_8119_. Because the check uses a post-increment, 0 through
     * 200 all pass, so removal happens on the 202nd guarded tick.
     */
    private int lifeTime = 0;
    /**
     * Amount applied to every entity hit on each tick, cast to float at use. Instances built by
     * the registry factory keep the default of 1.
     */
    private double damage = 1;

    public LaserEntity(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
        this.f_19794_ = true;
    }

    public LaserEntity(Level level, Vec3 pos, double damage) {
        // Delegating here means the entity type always comes from EntityRegistry.LASER, so this
        // constructor can only be used once that entry is registered.
        this(EntityRegistry.LASER.get(), level);
        this.m_146884_(pos);
        this.damage = damage;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(!m_9236_().m_5776_()) {
            if (lifeTime++ > 200) {
                this.m_146870_();
                return;
            }
            // Example: if m_151558_ returns 320, the laser is removed at any y above 420.
            if(this.m_20182_().f_82480_ > m_9236_().m_151558_()+100) {
                this.m_146870_();
                return;
            }
            // Only BLOCK results are acted on. Entity damage comes from the box query below
            // instead of this hit result.
            HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
            if(hitResult.m_6662_().equals(HitResult.Type.BLOCK)) {
                this.m_8060_((BlockHitResult) hitResult);
            }
            // The box is grown by 0.5 on each side. A new DamageTypeRegistry is built from m_9598_
            // for each entity in the list.
            List<Entity> entities = m_9236_().m_45933_(this, m_20191_().m_82400_(0.5));
            for(Entity entity : entities) {
                entity.m_6469_(new DamageTypeRegistry(m_9236_().m_9598_()).laser(), (float) damage);
            }
        }
        // This sits outside the guard, so the position advances by m_20184_ on both sides every
        // tick.
        this.m_146884_(m_20182_().m_82549_(m_20184_()));
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        BlockState blockstate = m_9236_().m_8055_(result.m_82425_());
        // A LaserTurretBlock never stops the laser. Any other block removes it only when m_60838_
        // holds for that position.
        if(!(blockstate.m_60734_() instanceof LaserTurretBlock) && blockstate.m_60838_(m_9236_(), result.m_82425_())) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    public boolean m_142391_() {
        return false;
    }

    @Override
    public int m_6078_() {
        return Integer.MAX_VALUE;
    }

    @SubscribeEvent
    public static void enterChunk(EntityEvent.EnteringSection event) {
        // The handler acts only outside the client, only when the chunk changed and not merely the
        // section, and only for LaserEntity.
        if(!event.getEntity().m_9236_().m_5776_() && event.didChunkChange() && event.getEntity() instanceof LaserEntity) {
            ServerLevel level = (ServerLevel) event.getEntity().m_9236_();
            // The packed new position is unpacked to a section and then reduced to its chunk
            // before the m_143340_ test.
            if(level.m_143340_(SectionPos.m_123184_(event.getPackedNewPos()).m_123250_())) {
                event.getEntity().m_146870_();
            }
        }
    }

}
