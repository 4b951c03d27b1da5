// Stand-in for Minecraft 1.20.1's ParticleOptions.
package net.minecraft;

public interface class_2394 {}
