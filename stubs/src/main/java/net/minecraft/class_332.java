// Stand-in for Minecraft 1.20.1's GuiGraphics: nothing is drawn here.
package net.minecraft;

public class class_332 {}
