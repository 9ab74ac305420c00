// Stand-in for the game's inventory.
package unnamed;

public interface io {

	aan getStackInSlot(int slot);

	void setInventorySlotContents(int slot, aan itemstack);

	String c();

	boolean a_(yw player);

	void j();
}
