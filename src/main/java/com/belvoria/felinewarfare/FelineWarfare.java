/*
 * Sets up the mod on startup: it runs each registry class once, adds four ore features to one
 * biome, and hooks CurseRules into the server lifecycle. CurseRules.cleanup runs at the end of
 * every server tick with a value read through the server, and CurseRules.clear runs when the
 * server stops. The registry calls come first, so their entries exist before anything later in
 * startup uses them.
 */
package com.belvoria.felinewarfare;

import com.belvoria.felinewarfare.event.CurseRules;
import com.belvoria.felinewarfare.loot.ModLootModifiers;
import com.belvoria.felinewarfare.registry.ModBlocks;
import com.belvoria.felinewarfare.registry.ModCreativeTabs;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEnchantments;
import com.belvoria.felinewarfare.registry.ModEntities;
import com.belvoria.felinewarfare.registry.ModItems;
import com.belvoria.felinewarfare.registry.ModParticles;
import com.belvoria.felinewarfare.registry.ModPotions;
import com.belvoria.felinewarfare.registry.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MODID is the namespace for every id built by id(), and it is also the logger name.
 */
public final class FelineWarfare implements ModInitializer {
	public static final String MODID = "feline_warfare";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	/**
	 * Builds a resource id in this mod's namespace, e.g. id("lit_soul_ore") gives
	 * feline_warfare:lit_soul_ore.
	 */
	public static class_2960 id(String path) {
		return new class_2960(MODID, path);
	}

	@Override
	public void onInitialize() {
		// Keep this order unless the dependencies between these registry classes have been
		// checked.
		ModSounds.register();
		ModParticles.register();
		ModEffects.register();
		ModEnchantments.register();
		ModBlocks.register();
		ModEntities.register();
		ModItems.register();
		ModPotions.register();
		ModCreativeTabs.register();
		ModLootModifiers.register();

		// Add the ore placed features to the biome.
		BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_22076),
				class_2893.class_2895.field_13176, class_5321.method_29179(class_7924.field_41245, id("lit_soul_ore")));
		// The four calls differ only in the feature path: each uses the same biome key and
		// generation step, so a new ore variant needs one more call of this shape.
		BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_22076),
				class_2893.class_2895.field_13176, class_5321.method_29179(class_7924.field_41245, id("lit_soul_ore_rare")));
		BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_22076),
				class_2893.class_2895.field_13176, class_5321.method_29179(class_7924.field_41245, id("lit_soil_ore")));
		BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_22076),
				class_2893.class_2895.field_13176, class_5321.method_29179(class_7924.field_41245, id("lit_soil_ore_rare")));

		// This runs once per server tick, after the tick's work, so CurseRules.cleanup can drop
		// entries against the current value.
		ServerTickEvents.END_SERVER_TICK.register(server ->
				CurseRules.cleanup(server.method_30002().method_8510()));
		// Clearing on stop means a server started later in the same process begins with nothing
		// left over in CurseRules.
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> CurseRules.clear());

		LOGGER.info("[FW] Feline Warfare (Fabric) loaded.");
	}
}
