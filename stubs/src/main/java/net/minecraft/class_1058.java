// Stand-in for Minecraft 1.20.1's TextureAtlasSprite: the texture it shows.
package net.minecraft;

public record class_1058(class_2960 name) {}
