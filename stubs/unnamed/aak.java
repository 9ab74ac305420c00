// Stand-in for the game's player inventory: 9 hotbar slots, then 27 grid slots.
package unnamed;

public class aak implements io {

	public final aan[] mainInventory = new aan[36];

	public aan getStackInSlot(int slot) {

		return mainInventory[slot];
	}

	public void setInventorySlotContents(int slot, aan itemstack) {

		mainInventory[slot] = itemstack;
	}

	public String c() {

		return "Inventory";
	}

	public boolean a_(yw player) {

		return true;
	}

	public void j() {

	}
}
