// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's own player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 level) { super(level); }
}
