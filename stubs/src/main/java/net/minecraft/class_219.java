// Stand-in for Minecraft 1.20.1's LootItemRandomChanceCondition.
package net.minecraft;

public record class_219(float probability) {
    public static class_219 method_932(float probability) { return new class_219(probability); }

    /**
     * Takes the random source itself, where the game's condition takes a loot context and draws
     * from that context's random.
     */
    public boolean test(class_5819 random) { return random.method_43057() < probability; }
}
