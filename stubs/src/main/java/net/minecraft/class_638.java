// Stand-in for Minecraft 1.20.1's ClientLevel: the client's level, whose added particles are made by their providers and ticked.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    public final List<class_703> liveParticles = new ArrayList<>();

    public class_638() { super(true); }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        super.method_8406(particle, x, y, z, dx, dy, dz);
        class_707<class_2400> provider = particle instanceof class_2400 t ? ParticleFactoryRegistry.getInstance().provider(t) : null;
        class_703 p = provider == null ? null : provider.method_3090((class_2400) particle, this, x, y, z, dx, dy, dz);
        // Particles go into an uncapped list, where Minecraft's particle engine limits how many
        // live at once.
        if (p != null) liveParticles.add(p);
    }

    @Override
    public void tick() {
        super.tick();
        for (class_703 p : new ArrayList<>(liveParticles)) p.method_3070();
        liveParticles.removeIf(p -> p.removed);
    }
}
