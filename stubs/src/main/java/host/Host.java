// The stand-in host: Forge's loader and the start command, not Forge or the game.
package host;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class Host {
    public static String modId;
    public static Object mod;
    /** The mod's jar or classes folder. */
    public static Path root;
    static Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
    static Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    private static Map<String, String> lang;

    private Host() {}

    /** Once a run, as Forge's loader on a client: finds the mod by its META-INF/mods.toml, constructs it and fires the loading events. */
    @SuppressWarnings("unchecked")
    public static synchronized void load() throws Exception {
        if (mod != null) return;
        URI toml = Host.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        root = Path.of(toml).getParent().getParent();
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
        for (Class<?> c : classes) {
            Mod annotation = c.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) mod = c.getConstructor().newInstance();
        }
        if (mod == null) throw new IllegalStateException("no @Mod class for " + modId);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
        }
        bus.post(ForgeRegistries.ITEMS);
        bus.post(ForgeRegistries.ENTITIES);
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        layers = bus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers;
        renderers = bus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
        bus.post(new CreativeModeTabEvent.Register());
        lang = new Gson().fromJson(Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json")), Map.class);
    }

    public static String tr(String key) { return lang.getOrDefault(key, key); }
    public static String tr(Component text) { return tr(text.key()); }

    /** ./play PART GUNBLADE */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ./play PART GUNBLADE");
            System.exit(2);
        }
        load();
        Item gunblade = item(args[1]);
        System.out.println("mod " + modId + ", started by " + mod.getClass().getName());
        System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("entity types: " + ForgeRegistries.ENTITIES.getKeys());
        for (CreativeModeTab tab : CreativeModeTab.TABS)
            System.out.println("tab \"" + tr(tab.title) + "\", icon " + id(tab.m_6976_()) + ", items " + tab.items().stream().map(Host::id).toList());
        System.out.println("tooltip: " + String.join(" / ", tooltip(gunblade)));
        System.out.println("attack damage " + ((SwordItem) gunblade).attackDamage + ", durability " + gunblade.maxDamage);
        Map<RenderType, List<double[]>> drawn = new LinkedHashMap<>();
        EntityRenderer<Entity> renderer = draw(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modId, "gunblade_ammo")), drawn);
        if (renderer == null) System.out.println("no renderer is registered for " + modId + ":gunblade_ammo");
        drawn.forEach((type, vertices) -> {
            ResourceLocation texture = type.texture();
            boolean shipped = Files.exists(root.resolve("assets/" + texture.namespace() + "/" + texture.path()));
            System.out.print("shot drawn by " + renderer.getClass().getSimpleName() + " with " + texture + (shipped ? "" : " (missing)") + ", vertices");
            for (double[] v : vertices) System.out.printf(" (%.3f, %.3f, %.3f)", v[0], v[1], v[2]);
            System.out.println();
        });
    }

    public static Item item(String path) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, path));
        if (item == null) throw new IllegalArgumentException("no item " + modId + ":" + path);
        return item;
    }

    static String id(ItemStack stack) { return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())); }

    /** The item's name, then the lines it adds, translated. */
    public static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), new ServerLevel(), lines, null);
        List<String> text = new ArrayList<>(List.of(tr("item." + id(new ItemStack(item)).replace(':', '.'))));
        for (Component line : lines) text.add(tr(line));
        return text;
    }

    /** Draws a new entity of the type with its renderer, into vertices by render type; null when it has no renderer. */
    @SuppressWarnings("unchecked")
    public static EntityRenderer<Entity> draw(EntityType<?> type, Map<RenderType, List<double[]>> drawn) {
        EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) renderers.get(type);
        if (provider == null) return null;
        EntityRenderer<Entity> renderer = provider.create(new EntityRendererProvider.Context(layers));
        renderer.m_7392_(type.m_20615_(new ServerLevel()), 0, 0, new PoseStack(), render -> {
            List<double[]> vertices = drawn.computeIfAbsent(render, r -> new ArrayList<>());
            return (x, y, z) -> vertices.add(new double[] {x, y, z});
        }, 0xF000F0);
        return renderer;
    }
}
