// Stand-in for Minecraft 1.20.1's SoundEvent: an id and an optional fixed range.
package net.minecraft;

public record class_3414(class_2960 method_14833, Float range) {
    /** createVariableRangeEvent. */
    public static class_3414 method_47908(class_2960 id) { return new class_3414(id, null); }

    /** createFixedRangeEvent. */
    public static class_3414 method_47909(class_2960 id, float range) { return new class_3414(id, range); }
}
