// Stand-in for the game's slot: one index of an inventory, shown at a position.
package unnamed;

public class yu {

	final io inventory;
	final int index;
	public final int xDisplayPosition;
	public final int yDisplayPosition;

	public yu(io inventory, int index, int x, int y) {

		this.inventory = inventory;
		this.index = index;
		xDisplayPosition = x;
		yDisplayPosition = y;
	}

	public boolean a(aan itemstack) {

		return true;
	}

	public aan b() {

		return inventory.getStackInSlot(index);
	}

	public boolean c() {

		return b() != null;
	}

	public void d(aan itemstack) {

		inventory.setInventorySlotContents(index, itemstack);
		d();
	}

	public void d() {

		inventory.j();
	}

	public void b(aan itemstack) {

		d();
	}
}
