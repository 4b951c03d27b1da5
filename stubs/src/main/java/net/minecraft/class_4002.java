// Stand-in for Minecraft 1.20.1's SpriteSet: the sprites a particle's texture list names, picked by age or at random.
package net.minecraft;

import java.util.List;

public class class_4002 {
    private final List<class_1058> sprites;

    public class_4002(List<class_1058> sprites) { this.sprites = sprites; }

    /** get(age, lifetime). */
    public class_1058 method_18138(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / lifetime); }

    public class_1058 method_18139(class_5819 random) { return sprites.get(random.method_43048(sprites.size())); }
}
