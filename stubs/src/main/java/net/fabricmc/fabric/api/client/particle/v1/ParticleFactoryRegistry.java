// Stand-in for Fabric API's ParticleFactoryRegistry: providers made with a sprite set read from the particle's texture list file.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_5455;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, class_707<class_2400>> providers = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    /** Registers a provider built from the sprites that assets/<ns>/particles/<name>.json lists. */
    public void register(class_2400 type, Function<class_4002, class_707<class_2400>> factory) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        // The sprite list is read when the factory is registered, and a missing definition throws
        // here, whereas Fabric API fills the sprite set only when particle textures load.
        var json = class_5455.readJson("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json");
        if (json == null) throw new IllegalStateException("Missing particle definition for " + id);
        List<class_1058> sprites = json.getAsJsonArray("textures").asList().stream().map(e -> new class_1058(new class_2960(e.getAsString()))).toList();
        providers.put(type, factory.apply(new class_4002(sprites)));
    }

    public class_707<class_2400> provider(class_2400 type) { return providers.get(type); }
}
