// Stand-in for Minecraft 1.20.1's ResultSlot: a crafting result a player takes.
package net.minecraft;

public class class_1734 {
    private final class_1263 container;

    public class_1734(class_1263 container) { this.container = container; }

    /** onTake: the player has taken the stack out. */
    public void method_7667(class_1657 player, class_1799 stack) {
        container.method_5447(0, class_1799.field_8037);
    }
}
