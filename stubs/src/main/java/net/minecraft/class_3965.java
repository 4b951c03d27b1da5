// Stand-in for Minecraft 1.20.1's BlockHitResult: the block and the face crossed.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 direction;
    private final class_2338 pos;

    public class_3965(class_243 location, class_2350 direction, class_2338 pos) {
        super(location);
        this.direction = direction;
        this.pos = pos;
    }

    @Override
    public class_240 method_17783() { return class_240.field_1332; }

    public class_2350 method_17780() { return direction; }

    public class_2338 method_17777() { return pos; }
}
