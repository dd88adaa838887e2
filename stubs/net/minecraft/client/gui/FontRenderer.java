// Stand-in for Minecraft 1.12.2's FontRenderer; text is not drawn here.
package net.minecraft.client.gui;

public class FontRenderer {}
