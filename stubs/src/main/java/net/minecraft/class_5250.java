// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String text, boolean translate) { super(text, translate); }

    /**
     * Replaces the style, where Minecraft merges the format into the existing one.
     */
    public class_5250 method_27692(class_124 format) {
        style = format;
        return this;
    }

    public class_5250 method_10852(class_2561 part) {
        siblings.add(part);
        return this;
    }
}
