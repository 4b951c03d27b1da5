// Stand-in for Minecraft 1.20.1's BlockItem.
package net.minecraft;

/**
 * Block path slashes stay, unlike in the game.
 */
public class class_1747 extends class_1792 {
    public final class_2248 block;

    public class_1747(class_2248 block, class_1793 properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public String getDescriptionId() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return "block." + id.method_12836() + "." + id.method_12832();
    }
}
