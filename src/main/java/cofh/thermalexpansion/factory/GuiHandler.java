/*
 * Builds the client-side factory GUI for an ID from 0 to 7, giving each one the player's ap field
 * and the block entity at the given position.
 */
package cofh.thermalexpansion.factory;

import forge.IGuiHandler;

import unnamed.kw;
import unnamed.xd;
import unnamed.yw;

public class GuiHandler implements IGuiHandler {

	@Override
	public Object getGuiElement(int ID, yw player, xd world, int x, int y, int z) {

		// When world.j fails for the position, no GUI is built.
		if (!world.j(x, y, z)) {
			return null;
		}

		kw tile = world.b(x, y, z);

		// Each cast assumes the tile has the type for that ID, and a mismatch throws
		// ClassCastException. An ID outside 0 to 7 yields null.
		switch (ID) {
			case 0:
				return new GuiPowFurnace(player.ap, (TilePowFurnace) tile);
			case 1:
				return new GuiPulverizer(player.ap, (TilePulverizer) tile);
			case 2:
				return new GuiSawmill(player.ap, (TileSawmill) tile);
			case 3:
				return new GuiSmelter(player.ap, (TileSmelter) tile);
			case 4:
				return new GuiIceGen(player.ap, (TileIceGen) tile);
			case 5:
				return new GuiLavaGen(player.ap, (TileLavaGen) tile);
			case 6:
				return new GuiRockGen(player.ap, (TileRockGen) tile);
			case 7:
				return new GuiWaterGen(player.ap, (TileWaterGen) tile);
			default:
				return null;
		}
	}
}
