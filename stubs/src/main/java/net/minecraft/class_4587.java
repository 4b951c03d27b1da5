// Stand-in for Minecraft 1.20.1's PoseStack: a stack of pose matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

/**
 * Poses hold only a position matrix, while Minecraft's poses also carry a normal matrix.
 */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>(java.util.List.of(new class_4665(new Matrix4f())));

    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().method_23761()))); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { stack.peek().method_23761().translate((float) x, (float) y, (float) z); }
    public void method_22905(float x, float y, float z) { stack.peek().method_23761().scale(x, y, z); }
    public class_4665 method_23760() { return stack.peek(); }

    /** Pose. */
    public record class_4665(Matrix4f method_23761) {}
}
