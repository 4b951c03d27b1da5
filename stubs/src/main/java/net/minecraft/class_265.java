// Stand-in for Minecraft 1.20.1's VoxelShape: one box, or none.
package net.minecraft;

public record class_265(class_238 method_1107) {
    public static final class_265 EMPTY = new class_265(null);

    public boolean method_1110() { return method_1107 == null; }
}
