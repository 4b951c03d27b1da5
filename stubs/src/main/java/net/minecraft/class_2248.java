// Stand-in for Minecraft 1.20.1's Block: its properties, shapes and client animate tick.
package net.minecraft;

public class class_2248 extends class_4970 {
    private static final class_265 FULL = new class_265(new class_238(0, 0, 0, 1, 1, 1));
    public final class_2251 properties;
    private final class_2680 defaultState = new class_2680(this, java.util.Map.of());

    public class_2248(class_2251 properties) { this.properties = properties; }

    /** box: a shape given in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return properties.noCollision ? class_265.EMPTY : FULL;
    }

    /** animateTick. */
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {}

    public class_2680 method_9564() { return defaultState; }
}
