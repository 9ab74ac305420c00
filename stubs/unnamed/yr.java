// Stand-in for the game's item: the item table e, the buckets and an item's id bQ.
package unnamed;

public class yr {

	public static final yr[] e = new yr[32000];
	public static final yr aw = new yr(69).setMaxStackSize(1);
	public static final yr ax = new yr(70).setMaxStackSize(1);
	public static final yr ay = new yr(71).setMaxStackSize(1);

	public final int bQ;
	public int maxStackSize = 64;
	public int maxDamage;
	public boolean hasSubtypes;
	public int iconIndex;

	public yr(int id) {

		bQ = 256 + id;
		e[bQ] = this;
	}

	yr setMaxStackSize(int size) {

		maxStackSize = size;
		return this;
	}

	public void g(int maxDamage) {

		this.maxDamage = maxDamage;
	}

	public void a(boolean hasSubtypes) {

		this.hasSubtypes = hasSubtypes;
	}

	public int b(int damage) {

		return iconIndex;
	}

	public String e() {

		return "item." + bQ;
	}
}
