// Stand-in for Minecraft 1.20.1's EntityDataSerializers (and, for brevity, the serializer type itself).
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
