// Stand-in for Minecraft 1.20.1's CollisionContext.
package net.minecraft;

public interface class_3726 {
    class_3726 EMPTY = new class_3726() {};
}
