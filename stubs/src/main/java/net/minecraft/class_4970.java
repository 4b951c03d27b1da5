// Stand-in for Minecraft 1.20.1's BlockBehaviour: only its Properties.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    /** Properties: kept by the block as given. */
    public static class class_2251 {
        public class_3620 mapColor;
        public float hardness, resistance, friction = 0.6f;
        public boolean requiresTool, noCollision;
        public class_2498 sound;
        public ToIntFunction<class_2680> lightLevel = s -> 0;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public class_2251 method_23351(float friction) { this.friction = friction; return this; }
        public class_2251 method_29292() { requiresTool = true; return this; }
        public class_2251 method_9626(class_2498 sound) { this.sound = sound; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> light) { lightLevel = light; return this; }
        /**
         * Only sets the flag, while Minecraft's noCollission also turns off occlusion.
         */
        public class_2251 method_9634() { noCollision = true; return this; }
    }
}
