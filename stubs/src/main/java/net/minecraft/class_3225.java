// Stand-in for Minecraft 1.20.1's ServerPlayerGameMode: breaking a block, whose drops read the tool's Fortune.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;
    /** How many items the last broken block dropped. */
    public int lastDrops;

    public class_3225(class_3222 player) { this.field_14008 = player; }

    /** destroyBlock. */
    public boolean method_14266(class_2338 pos) {
        class_1937 level = field_14008.method_37908();
        if (level.method_8320(pos).method_26215()) return false;
        level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        lastDrops = 1 + class_1890.method_8225(class_1893.field_9130, field_14008.method_6047());
        return true;
    }
}
