// Stand-in for Fabric API's LootTableEvents: MODIFY, fired by the host for each loot table it loads.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.Event;
import net.minecraft.class_2960;
import net.minecraft.class_52;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>();

    public interface Modify {
        void modifyLootTable(Object resourceManager, Object lootManager, class_2960 id, class_52.class_53 tableBuilder, LootTableSource source);
    }

    /** Where a loot table comes from. */
    public enum LootTableSource {
        VANILLA, DATA_PACK;

        public boolean isBuiltin() { return this == VANILLA; }
    }

    /** Loads a table as the game would: its builder goes through every MODIFY listener. */
    public static class_52.class_53 load(class_2960 id, LootTableSource source) {
        class_52.class_53 builder = new class_52.class_53();
        MODIFY.listeners.forEach(l -> l.modifyLootTable(null, null, id, builder, source));
        return builder;
    }
}
