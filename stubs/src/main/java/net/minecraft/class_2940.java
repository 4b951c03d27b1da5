// Stand-in for Minecraft 1.20.1's EntityDataAccessor: one synched value's id and serializer.
package net.minecraft;

public final class class_2940<T> {
    public final int id;
    public final class_2943<T> serializer;

    class_2940(int id, class_2943<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }
}
