// Stand-in for Minecraft 1.20.1's PlayerAdvancements: the criteria a player has been awarded.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final Map<class_161, Set<String>> done = new HashMap<>();

    /** award: true when the criterion is the advancement's and was not yet done. */
    public boolean method_12878(class_161 advancement, String criterion) {
        return advancement.criteria.contains(criterion) && done.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public boolean isDone(class_161 advancement) {
        return done.getOrDefault(advancement, Set.of()).containsAll(advancement.criteria);
    }
}
