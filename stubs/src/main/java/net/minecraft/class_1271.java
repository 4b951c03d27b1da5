// Stand-in for Minecraft 1.20.1's InteractionResultHolder: a result and the stack it leaves.
package net.minecraft;

public record class_1271<T>(String result, T object) {
    public static <T> class_1271<T> method_22428(T object) { return new class_1271<>("consume", object); }
    public static <T> class_1271<T> method_22430(T object) { return new class_1271<>("pass", object); }
    public static <T> class_1271<T> method_22431(T object) { return new class_1271<>("fail", object); }
}
