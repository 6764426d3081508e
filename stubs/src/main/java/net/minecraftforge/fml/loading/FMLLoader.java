// Stand-in for ModLauncher, FML and their Mixin service.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.Manifest;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FMLLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader HOST = FMLLoader.class.getClassLoader();
    private static IMixinTransformer transformer;
    private static ClassLoader game;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        Path root = Path.of(HOST.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        if (transformer == null) {
            MixinBootstrap.init();
            try (InputStream manifest = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
                Mixins.addConfigurations(new Manifest(manifest).getMainAttributes().getValue("MixinConfigs").split(","));
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((FMLLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }
        // The transformer is built once per JVM, but each call makes a new game loader, so classes
        // and their static state, Minecraft's and the config's included, start afresh on every
        // call.
        game = new ClassLoader(HOST.getParent()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.matches("(com.google|org.(objectweb|spongepowered)|net.minecraftforge.fml.loading)\\..*")) return HOST.loadClass(name);
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        String modId = Files.readString(root.resolve("META-INF/mods.toml")).replaceAll("(?s).*modId\\s*=\\s*\"(.+?)\".*", "$1");
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            ClassNode node = node(Files.readAllBytes(file), ClassReader.SKIP_CODE);
            if (node.invisibleAnnotations != null && node.invisibleAnnotations.stream().anyMatch(annotation ->
                    annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && annotation.values.get(1).equals(modId))) {
                game.loadClass(node.name.replace('/', '.')).getConstructor().newInstance();
            }
        }
        game.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] bytes(String className) throws ClassNotFoundException {
        try (InputStream in = HOST.getResourceAsStream(className.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(className, e);
        }
    }

    private static ClassNode node(byte[] bytes, int flags) { ClassNode node = new ClassNode(); new ClassReader(bytes).accept(node, flags); return node; }

    public String getName() { return "FML"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return HOST.getResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, game); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, HOST); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return node(bytes(name), 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return node(bytes(name), 0); }
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException { return node(bytes(name), flags); }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
