// The stand-in host: Forge's loader and the start command, not Forge or the game.
package host;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class Host {
    static final EntityType<LivingEntity> MOB = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20712_("mob");
    public static String modId;
    public static Object mod;
    public static Path root;
    static Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
    static Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    static Map<String, String> lang;

    /** As Forge on a client, once: finds the mod by its mods.toml, constructs it, fires the loading events. */
    @SuppressWarnings("unchecked")
    public static synchronized void load() throws Exception {
        if (mod != null) return;
        URI toml = Host.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        root = Path.of(toml).getParent().getParent();
        // Forge reads mods.toml as TOML and loads every mod it lists; this takes only the first
        // modId the pattern finds.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(Path.of(toml)));
        id.find();
        modId = id.group(1);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
            }
        }
        IEventBus bus = new FMLJavaModLoadingContext(new IEventBus()).getModEventBus();
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) mod = c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
        }
        bus.post(ForgeRegistries.ITEMS);
        bus.post(ForgeRegistries.ENTITIES);
        // Events go out one after another on the calling thread, while Forge dispatches common and
        // client setup to mods in parallel.
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        layers = bus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers;
        renderers = bus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
        bus.post(new CreativeModeTabEvent.Register());
        // Only en_us is read, whereas the game uses the selected language and falls back to en_us
        // for missing keys.
        lang = new Gson().fromJson(Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json")), Map.class);
    }

    public static String tr(Component text) { return lang.getOrDefault(text.key(), text.key()); }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ./play PART GUNBLADE [TARGET [creative] [ITEM...]]");
            System.exit(2);
        }
        load();
        Item gunblade = item(args[1]);
        if (args.length > 2) {
            boolean creative = args.length > 3 && args[3].equals("creative");
            play(player(args[1], args[2], creative, Arrays.copyOfRange(args, creative ? 4 : 3, args.length)));
            return;
        }
        System.out.println("items: " + ForgeRegistries.ITEMS.getKeys() + "\nentity types: " + ForgeRegistries.ENTITIES.getKeys());
        for (CreativeModeTab tab : CreativeModeTab.TABS)
            System.out.println("tab \"" + tr(tab.title) + "\", icon " + id(tab.m_6976_()) + ", items " + tab.items().stream().map(Host::id).toList());
        List<Component> tooltip = new ArrayList<>(List.of(Component.m_237115_("item." + modId + "." + args[1])));
        gunblade.m_7373_(new ItemStack(gunblade), null, tooltip, null);
        System.out.println("tooltip: " + tooltip.stream().map(Host::tr).toList() + "\nattack damage " + ((SwordItem) gunblade).attackDamage + ", durability " + gunblade.maxDamage);
        EntityType<?> shot = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modId, "gunblade_ammo"));
        @SuppressWarnings("unchecked")
        EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) renderers.get(shot);
        if (provider == null) System.out.println("no renderer is registered for the shot");
        else {
            EntityRenderer<Entity> renderer = provider.create(new EntityRendererProvider.Context(layers));
            System.out.print("shot drawn by " + renderer.getClass().getSimpleName());
            renderer.m_7392_(shot.m_20615_(new ServerLevel()), 0, 0, new PoseStack(), type -> {
                System.out.print(" with " + type.texture() + (Files.exists(root.resolve("assets/gunblades/" + type.texture().path())) ? "" : " (missing)") + ", vertices");
                return (x, y, z) -> System.out.print(new Vec3(x, y, z));
            }, 0xF000F0);
            System.out.println();
        }
    }

    static void play(ServerPlayer player) throws Exception {
        Level level = player.f_19853_;
        ItemStack blade = player.inventory.slots[0];
        List<String> before = slots(player);
        System.out.println("use: " + use(player).result() + ", " + blade.m_41720_().m_6164_(blade) + " for " + player.useRemaining + " ticks\naiming: " + aim(blade, player));
        Projectile shot = release(player);
        System.out.println("released: " + aim(blade, player));
        List<String> after = slots(player);
        for (int i = 1; i < after.size(); i++)
            if (!after.get(i).equals(before.get(i))) System.out.println("ammo from " + (i == Inventory.OFF_HAND ? "the off hand" : "slot " + i) + ": " + before.get(i) + " -> " + after.get(i));
        if (shot == null) System.out.println("no shot was fired");
        else System.out.println("shot: ammo type " + shot.getClass().getField("ammoType").get(shot) + "\nhit: "
                + (shot.lastHit instanceof EntityHitResult hit ? "the mob at " + hit.location : shot.lastHit instanceof BlockHitResult hit ? level.m_8055_(hit.m_82425_()) + " at " + hit.m_82425_() + ", face " + hit.m_82434_() : "nothing")
                + (shot.isRemoved() ? "\nshot gone after " + shot.tickCount + " ticks, at " : "\nshot still flying at ") + shot.position() + " in " + level.m_8055_(shot.m_20183_()) + ", velocity " + shot.m_20184_());
        for (Entity entity : level.entities) {
            if (entity instanceof LivingEntity mob && !(mob instanceof Player))
                System.out.println("mob: health " + mob.health + ", fire ticks " + mob.fireTicks + ", frozen ticks " + mob.frozenTicks + ", effects " + mob.effects.values());
            if (entity instanceof LightningBolt) System.out.println("lightning bolt at " + entity.position());
        }
        for (Explosion e : level.explosions) System.out.println("explosion of strength " + e.radius() + " at " + new Vec3(e.x(), e.y(), e.z()));
        level.blocks.forEach((pos, state) -> { if (state == BlockState.FIRE) System.out.println("fire at " + pos); });
        System.out.println("sounds: " + level.sounds + "\ngunblade damage " + blade.damage + ", inventory " + after.stream().filter(s -> !s.equals("-")).toList()
                + ", item used " + player.stats.getOrDefault(Stats.f_12982_.m_12902_(blade.m_41720_()), 0) + " times");
    }

    /** The player looks along +z at the target, gunblade in hand, each item in the next slot (offhand:ID in the off hand). */
    public static ServerPlayer player(String gunblade, String target, boolean creative, String... items) {
        if (!List.of("mob", "roofed", "wall", "water", "none").contains(target)) throw new IllegalArgumentException("no target " + target);
        ServerLevel level = new ServerLevel();
        for (int x = -1; x <= 1; x++)
            for (int y = 0; y < 4; y++)
                for (int z = 9; z < 20; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (target.equals("wall") && y < 2 && z == 10 || target.equals("roofed") && y == 3 && z < 12) level.m_46597_(pos, BlockState.STONE);
                    if (target.equals("water") && z >= 12) level.m_46597_(pos, BlockState.WATER);
                }
        if (!target.equals("wall") && !target.equals("none")) level.m_7967_(MOB.m_20615_(level));
        level.entities.forEach(mob -> mob.m_6034_(0.5, 0, target.equals("water") ? 25 : 10));
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 0, 0.5);
        player.abilities.f_35937_ = creative;
        player.inventory.slots[0] = new ItemStack(item(gunblade));
        int slot = 1;
        for (String id : items) player.inventory.slots[id.startsWith("offhand:") ? Inventory.OFF_HAND : slot++] = new ItemStack(item(id.replace("offhand:", "")));
        level.m_7967_(player);
        return player;
    }

    public static InteractionResultHolder<ItemStack> use(Player player) {
        return player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
    }

    /** Lets go, then ticks until the shot is gone or 40 ticks pass: the shot, or null. */
    public static Projectile release(Player player) {
        Level level = player.f_19853_;
        List<Entity> before = List.copyOf(level.entities);
        player.releaseUsingItem();
        Projectile shot = (Projectile) level.entities.stream().filter(e -> !before.contains(e)).findFirst().orElse(null);
        for (int tick = 0; shot != null && !shot.isRemoved() && tick < 40; tick++) level.tick();
        return shot;
    }

    /** The aim tag and property, and the item model that the overrides choose. */
    static String aim(ItemStack stack, LivingEntity holder) throws Exception {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()), aim = new ResourceLocation(modId, "aim");
        String model = id.namespace() + ":item/" + id.path();
        JsonObject json = JsonParser.parseString(Files.readString(root.resolve("assets/" + id.namespace() + "/models/item/" + id.path() + ".json"))).getAsJsonObject();
        for (JsonElement override : json.has("overrides") ? json.getAsJsonArray("overrides") : new JsonArray()) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> predicate : override.getAsJsonObject().getAsJsonObject("predicate").entrySet()) {
                ItemPropertyFunction property = ItemProperties.get(stack.m_41720_(), new ResourceLocation(predicate.getKey()));
                match &= property != null && property.call(stack, null, holder, 0) >= predicate.getValue().getAsFloat();
            }
            if (match) model = override.getAsJsonObject().get("model").getAsString();
        }
        return "aim tag " + stack.m_41783_().m_128471_("aim") + ", " + aim + " " + ItemProperties.get(stack.m_41720_(), aim).call(stack, null, holder, 0) + ", model " + model;
    }

    static List<String> slots(Player player) {
        return Arrays.stream(player.inventory.slots).map(s -> s.m_41619_() ? "-" : id(s) + " x" + s.count).toList();
    }

    public static Item item(String path) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, path));
        if (item == null) throw new IllegalArgumentException("no item " + modId + ":" + path);
        return item;
    }

    static String id(ItemStack stack) { return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())); }
}
