// Stand-in for Minecraft 1.20.1's ModelLayerLocation.
package net.minecraft;

public record class_5601(class_2960 model, String layer) {}
