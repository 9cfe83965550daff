// Stand-in, not Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<String> sounds = new ArrayList<>(), particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }

    public RandomSource m_5822_() { return random; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }

    public boolean m_45527_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(b -> b.getKey().x() == pos.x() && b.getKey().z() == pos.z() && b.getKey().y() > pos.y() && !b.getValue().m_60795_());
    }

    public Stream<BlockState> m_45556_(AABB box) {
        Stream.Builder<BlockState> states = Stream.builder();
        for (int x = (int) Math.floor(box.minX()); x <= Math.floor(box.maxX()); x++)
            for (int y = (int) Math.floor(box.minY()); y <= Math.floor(box.maxY()); y++)
                for (int z = (int) Math.floor(box.minZ()); z <= Math.floor(box.maxZ()); z++) states.add(m_8055_(new BlockPos(x, y, z)));
        return states.build();
    }

    /**
     * Only logs the name and position here; Minecraft's server level sends the sound to nearby
     * players other than except.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.name() + " at " + new Vec3(x, y, z));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle + " at " + new Vec3(x, y, z));
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) { return explode(new Explosion(source, x, y, z, radius, interaction.name())); }
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { return explode(new Explosion(source, x, y, z, radius, interaction.name())); }

    private Explosion explode(Explosion explosion) {
        explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction { MOB }
}
