// Stand-in for Minecraft 1.20.1's Level: game time, blocks, entities, and the sounds and particles a run reads back.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    protected long gameTime;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Spawned> particles = new ArrayList<>();

    protected class_1937(boolean client) { field_9236 = client; }

    public long method_8510() { return gameTime; }
    public class_5455 method_30349() { return class_5455.INSTANCE; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(new Sound(sound, null, new class_243(x, y, z), volume, pitch));
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Spawned(particle, new class_243(x, y, z), new class_243(dx, dy, dz), 1));
    }

    /** getEntitiesOfClass: the entities of a class whose box meets the given one. */
    public <T extends class_1297> List<T> method_18467(Class<T> cls, class_238 box) {
        return entities.stream().filter(e -> !e.method_31481() && cls.isInstance(e) && e.method_5829().method_994(box)).map(cls::cast).toList();
    }

    /** A damage source of a type in this level's registries. */
    public class_1282 damageSource(String type, class_1297 attacker) {
        return new class_1282(method_30349().<class_8110>method_30530(class_7924.field_42534)
                .method_40290(class_5321.method_29179(class_7924.field_42534, new class_2960(type))), attacker, attacker);
    }

    /** One tick: game time, then every entity, then the removed ones leave. */
    public void tick() {
        gameTime++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.method_31481()) continue;
            e.field_6012++;
            e.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    /** A sound played: to everyone near, or to one player alone. */
    public record Sound(class_3414 event, class_1657 onlyTo, class_243 pos, float volume, float pitch) {}

    /** Particles added or sent. */
    public record Spawned(class_2394 type, class_243 pos, class_243 delta, int count) {}
}
