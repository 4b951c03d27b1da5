// Stand-in for Minecraft 1.20.1's Advancement: its id, display frame and criteria.
package net.minecraft;

import java.util.Set;

public class class_161 {
    private final class_2960 id;
    public final String frame;
    public final Set<String> criteria;

    public class_161(class_2960 id, String frame, Set<String> criteria) {
        this.id = id;
        this.frame = frame;
        this.criteria = criteria;
    }

    public class_2960 method_688() { return id; }
}
