package cofh.thermalexpansion.core;

/**
 * These fixed block ids are kept in one place and never read from configuration.
 */
public class TE_DefaultProps {

	// The game's still water and still lava blocks.
	public static final int WATER_ID = 9;
	public static final int LAVA_ID = 11;
}
