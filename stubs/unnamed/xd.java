// Stand-in for the game's world: block ids, metadata, tiles, the region type and redstone by position.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class xd {

	public boolean F;
	public abn region = abn.plains;
	public final List<String> redraws = new ArrayList<String>();
	final Map<String, int[]> blocks = new HashMap<String, int[]>();
	final Map<String, kw> tiles = new LinkedHashMap<String, kw>();
	final Set<String> powered = new HashSet<String>();

	static String key(int x, int y, int z) {

		return x + "," + y + "," + z;
	}

	public int a(int x, int y, int z) {

		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int getBlockMetadata(int x, int y, int z) {

		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[1];
	}

	/**
	 * Gives one region for every column, unlike the game, where the region type varies by
	 * position.
	 */
	public abn a(int x, int z) {

		return region;
	}

	public kw b(int x, int y, int z) {

		return tiles.get(key(x, y, z));
	}

	public boolean j(int x, int y, int z) {

		return y >= 0 && y < 128;
	}

	public boolean x(int x, int y, int z) {

		return powered.contains(key(x, y, z));
	}

	public void setPowered(int x, int y, int z, boolean power) {

		if (power) {
			powered.add(key(x, y, z));
		} else {
			powered.remove(key(x, y, z));
		}
	}

	public void setBlock(int x, int y, int z, int id, int metadata) {

		blocks.put(key(x, y, z), new int[] { id, metadata });
		kw tile = pb.m[id] == null ? null : pb.m[id].createTile(metadata);
		if (tile == null) {
			tiles.remove(key(x, y, z));
			return;
		}
		tile.i = this;
		tile.j = x;
		tile.k = y;
		tile.l = z;
		tiles.put(key(x, y, z), tile);
	}

	public void markBlockNeedsUpdate(int x, int y, int z) {

		redraws.add(key(x, y, z));
	}

	/**
	 * Updates only the tiles, unlike the game's world tick, which also runs block and entity
	 * updates.
	 */
	public void tick() {

		for (kw tile : new ArrayList<kw>(tiles.values())) {
			tile.n_();
		}
	}
}
