// Stand-in for Minecraft 1.12.2's FontRenderer.
package net.minecraft.client.gui;

public class FontRenderer {}
