// Stand-in for Minecraft 1.20.1's DamageType, read from data/<ns>/damage_type/<path>.json as the game does.
package net.minecraft;

public record class_8110(String msgId, float exhaustion) {}
