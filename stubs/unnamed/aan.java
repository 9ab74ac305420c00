// Stand-in for the game's item stack: size a, id c, damage i().
package unnamed;

public final class aan {

	public int a;
	public int c;
	private final int damage;

	public aan(int id, int size, int damage) {

		c = id;
		a = size;
		this.damage = damage;
	}

	public aan(yr item) {

		this(item.bQ, 1, 0);
	}

	public int i() {

		return damage;
	}

	public aan k() {

		return new aan(c, a, damage);
	}

	public int getMaxStackSize() {

		return yr.e[c] == null ? 64 : yr.e[c].maxStackSize;
	}
}
