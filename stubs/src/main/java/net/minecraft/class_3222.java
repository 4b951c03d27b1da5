// Stand-in for Minecraft 1.20.1's ServerPlayer: a player in a ServerLevel with advancements and a block-breaking game mode.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    private final class_2985 advancements = new class_2985();

    public class_3222(class_3218 level) { super(level); }

    public class_2985 method_14236() { return advancements; }

    public MinecraftServer method_5682() { return ((class_3218) method_37908()).method_8503(); }

    @Override
    public void method_17356(class_3414 sound, class_3419 source, float volume, float pitch) {
        method_37908().sounds.add(new class_1937.Sound(sound, this, method_19538(), volume, pitch));
    }
}
