// Stand-in for Minecraft 1.20.1's CreativeModeTab: a title, an icon and the contents its generator gives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Unlike the game's tab, the icon supplier runs on every call rather than once.
 */
public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 generator;

    private class_1761(class_7913 builder) {
        title = builder.title;
        icon = builder.icon;
        generator = builder.generator;
    }

    public class_2561 method_7737() { return title; }

    public class_1799 method_7747() { return icon.get(); }

    /** Builds the tab's contents by running its generator with an output that collects them. */
    public List<class_1799> buildContents() {
        List<class_1799> items = new ArrayList<>();
        // Parameters are null, and a stack added twice is kept; the game throws.
        generator.accept(null, new class_7704() {
            @Override
            public void method_45420(class_1799 stack) { items.add(stack); }
        });
        return items;
    }

    /** Builder. */
    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 generator;

        public class_7913 method_47321(class_2561 title) { this.title = title; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 generator) { this.generator = generator; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    /** DisplayItemsGenerator. */
    public interface class_7914 {
        void accept(Object parameters, class_7704 output);
    }

    /** Output. */
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1792 item) { method_45420(new class_1799(item)); }
    }
}
