/*
 * Sets up the client side: renderers and the model layer for the two surge entities, sprite
 * factories for the two custom particles, and a tooltip hook. For Bane staffs, the hook adds a
 * translated curse line just after the attack-damage line.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.item.StaffItem;
import com.belvoria.felinewarfare.registry.ModEntities;
import com.belvoria.felinewarfare.registry.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_2561;

public final class FelineWarfareClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.SURGE_PROJECTILE, SurgeProjectileRenderer::new);
		EntityRendererRegistry.register(ModEntities.SURGE, SurgeRenderer::new);
		// The model layer must be registered here, because SurgeProjectileRenderer bakes its model
		// from LAYER_LOCATION.
		EntityModelLayerRegistry.registerModelLayer(SurgeProjectileModel.LAYER_LOCATION,
				SurgeProjectileModel::createBodyLayer);

		// Sprite-based particle factories.
		ParticleFactoryRegistry.getInstance().register(ModParticles.SURGE_SHARD, SurgeShardParticle.Provider::new);
		ParticleFactoryRegistry.getInstance().register(ModParticles.CURSE, CurseParticle.Provider::new);

		// Bane Staff tooltip: add the curse line right after the attack damage line.
		ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
			class_1792 item = stack.method_7909();
			// The hook skips non-staff items and every staff whose surge type is not BANE.
			if (!(item instanceof StaffItem staff) || staff.getSurgeType() != SurgeType.BANE) return;
			int insertAt = -1;
			// The loop keeps going after a match, so insertAt ends just past the last line with
			// the English or Portuguese label. For example, a match at index 3 inserts at 4.
			for (int i = 0; i < lines.size(); i++) {
				String raw = lines.get(i).getString();
				if (raw.contains("Attack Damage") || raw.contains("Dano de Ataque")) insertAt = i + 1;
			}
			class_2561 curse = class_2561.method_43471("tooltip.feline_warfare.bane_curse").method_27692(class_124.field_1078);
			// A match always gives insertAt ≥ 1, and −1 means no match, so the curse line is
			// appended at the end.
			if (insertAt > 0) lines.add(insertAt, curse);
			else lines.add(curse);
		});

	}
}
