// Stand-in for the game's item block: using it places its block, with the metadata a(damage), beside the face clicked.
package unnamed;

public class vd extends yr {

	public final int blockId;

	public vd(int id) {

		super(id);
		blockId = id + 256;
	}

	public int a(int damage) {

		return 0;
	}

	public boolean a(aan itemstack, yw player, xd world, int x, int y, int z, int side) {

		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;
		if (itemstack.a == 0 || world.a(x, y, z) != 0) {
			return false;
		}
		world.setBlock(x, y, z, blockId, a(itemstack.i()));
		itemstack.a--;
		return true;
	}
}
