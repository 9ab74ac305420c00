/*
 * Links the block's metadata to a machine. createTile builds the tile for metadata 0 to 7,
 * activation opens the screen whose GUI id is the metadata, and light and texture come from the
 * tile at that position. When no machine tile is there, light falls back to 0 and texture to bN.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionFactory;

import unnamed.kw;
import unnamed.pb;
import unnamed.xd;
import unnamed.yw;

/**
 * The machine block: its metadata chooses the machine, and so the tile and the screen.
 */
public class BlockFactory extends pb {

	public BlockFactory(int id) {

		super(id, 0);
	}

	@Override
	public kw createTile(int metadata) {

		// Same order as the tiles array in load; metadata outside 0 to 7 gives no tile.
		switch (metadata) {
			case 0:
				return new TilePowFurnace();
			case 1:
				return new TilePulverizer();
			case 2:
				return new TileSawmill();
			case 3:
				return new TileSmelter();
			case 4:
				return new TileIceGen();
			case 5:
				return new TileLavaGen();
			case 6:
				return new TileRockGen();
			case 7:
				return new TileWaterGen();
			default:
				return null;
		}
	}

	@Override
	public boolean onBlockActivated(xd world, int x, int y, int z, yw player) {

		if (!(world.b(x, y, z) instanceof TileFactoryRoot)) {
			return false;
		}
		// The metadata doubles as the GUI id, so the registered GuiHandler has to map these same
		// numbers to screens.
		player.openGui(ThermalExpansionFactory.instance, world.getBlockMetadata(x, y, z), world, x, y, z);
		return true;
	}

	@Override
	public int getLightValue(xd world, int x, int y, int z) {

		kw tile = world.b(x, y, z);
		return tile instanceof TileFactoryRoot ? ((TileFactoryRoot) tile).getLightValue() : 0;
	}

	@Override
	public int getBlockTexture(xd world, int x, int y, int z, int side) {

		kw tile = world.b(x, y, z);
		if (!(tile instanceof TileFactoryRoot)) {
			return bN;
		}
		TileFactoryRoot factory = (TileFactoryRoot) tile;
		// The side picks a group from sideConfig, and the group picks a column of this machine's
		// sideTex row; for example, factoryId 1 with the side set to group 2 uses sideTex[1][2].
		return TileFactoryRoot.sideTex[factory.factoryId][factory.sideConfig[side]];
	}
}
