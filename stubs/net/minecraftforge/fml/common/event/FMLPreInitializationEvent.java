// Stand-in for Forge 1.12.2's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

/**
 * Empty here; Forge's event carries the mod's log and config file.
 */
public class FMLPreInitializationEvent {}
