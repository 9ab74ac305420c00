// Stand-in for the game's block: the block table m, a block's texture index bN and what the world asks of it.
package unnamed;

public class pb {

	public static final pb[] m = new pb[256];

	static {
		// The game's still water and still lava.
		new pb(9, 205);
		new pb(11, 237);
	}

	public final int blockID;
	public int bN;

	public pb(int id, int texture) {

		blockID = id;
		bN = texture;
		m[id] = this;
	}

	public kw createTile(int metadata) {

		return null;
	}

	public boolean onBlockActivated(xd world, int x, int y, int z, yw player) {

		return false;
	}

	public int getLightValue(xd world, int x, int y, int z) {

		return 0;
	}

	public int getBlockTexture(xd world, int x, int y, int z, int side) {

		return bN;
	}
}
