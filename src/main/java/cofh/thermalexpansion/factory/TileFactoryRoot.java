/*
 * Base of every machine tile. The static tables hold data for each machine, and an instance reads
 * its row through factoryId for light, group count, shown groups, side slot ranges and textures.
 * inventory holds the machine's slots, and getOutputSlot, addOutput and consumeInput are the
 * protected helpers that move items through it. n_ passes a pending needsUpdate on to the world,
 * and load and save store each slot as item, count and damage ints.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TileReconfigRoot;
import cofh.thermalexpansion.core.utils.StringUtil;

import forge.ISidedInventory;

import unnamed.aan;
import unnamed.ady;
import unnamed.yw;

/**
 * The tables are indexed by factoryId, then by side group; each machine's static block fills its row.
 */
public abstract class TileFactoryRoot extends TileReconfigRoot implements ISidedInventory {

	public static final String[] nameList = new String[8];
	public static final int[] lightValue = new int[8];
	public static final int[] numGroup = new int[8];
	/**
	 * Seven columns per machine, one for each group number, so a sideConfig value must be below 7.
	 */
	public static final int[][] startGroup = new int[8][7];
	public static final int[][] sizeGroup = new int[8][7];
	public static final int[][] sideTex = new int[8][7];
	public static final boolean[][] showGroup = new boolean[8][7];

	/**
	 * Row index into every table above; it must be in the range 0 to 7.
	 */
	public int factoryId;
	public aan[] inventory;
	public boolean isActive;
	public boolean needsUpdate;

	public abstract boolean canProcess();

	public int getLightValue() {

		// An idle machine gives 0 whatever its table entry.
		return isActive ? lightValue[factoryId] : 0;
	}

	@Override
	public int getNumGroup() {

		return numGroup[factoryId];
	}

	@Override
	public boolean getShowGroup(int group) {

		return showGroup[factoryId][group];
	}

	public String c() {

		return StringUtil.localize(nameList[factoryId]);
	}

	public boolean a_(yw player) {

		// True only while i.b at this tile's j, k, l returns this same object; the player is not
		// consulted.
		return i.b(j, k, l) == this;
	}

	public aan getStackInSlot(int slot) {

		return inventory[slot];
	}

	public void setInventorySlotContents(int slot, aan itemstack) {

		inventory[slot] = itemstack;
	}

	public int getStartInventorySide(int side) {

		// Two lookups: the side's group from sideConfig, then that group's first slot in this
		// machine's row.
		return startGroup[factoryId][sideConfig[side]];
	}

	public int getSizeInventorySide(int side) {

		return sizeGroup[factoryId][sideConfig[side]];
	}

	/**
	 * Gives the first slot from start to end that can take the whole stack, or -1; a null stack fits anywhere.
	 */
	protected int getOutputSlot(aan itemstack, int start, int end) {

		for (int slot = start; slot < end; slot++) {
			aan held = inventory[slot];
			// A slot fits when it is empty, or when it holds the same id and damage and the sum
			// stays within the incoming stack's max size; against 64, 56 held plus 8 fits but 60
			// plus 8 does not.
			if (itemstack == null || held == null || held.c == itemstack.c && held.i() == itemstack.i() && held.a + itemstack.a <= itemstack.getMaxStackSize()) {
				return slot;
			}
		}
		return -1;
	}

	protected void addOutput(aan itemstack, int start, int end) {

		if (itemstack == null) {
			return;
		}
		// The result is used directly as an index, so getOutputSlot must find room in this range
		// beforehand.
		int slot = getOutputSlot(itemstack, start, end);
		if (inventory[slot] == null) {
			inventory[slot] = itemstack.k();
		} else {
			inventory[slot].a += itemstack.a;
		}
	}

	protected void consumeInput(int slot, int amount) {

		inventory[slot].a -= amount;
		// A count of zero or below clears the slot, so a caller may take the whole stack at once.
		if (inventory[slot].a <= 0) {
			inventory[slot] = null;
		}
	}

	@Override
	public void n_() {

		if (needsUpdate) {
			i.markBlockNeedsUpdate(j, k, l);
			needsUpdate = false;
		}
	}

	@Override
	public void a(ady tag) {

		super.a(tag);
		for (int slot = 0; slot < inventory.length; slot++) {
			int id = tag.f("item" + slot);
			// An item value of 0 reads as an empty slot; save writes no keys for null slots.
			inventory[slot] = id == 0 ? null : new aan(id, tag.f("count" + slot), tag.f("damage" + slot));
		}
	}

	@Override
	public void b(ady tag) {

		super.b(tag);
		for (int slot = 0; slot < inventory.length; slot++) {
			// Null slots are skipped, so only filled slots leave keys in the tag.
			if (inventory[slot] != null) {
				tag.a("item" + slot, inventory[slot].c);
				tag.a("count" + slot, inventory[slot].a);
				tag.a("damage" + slot, inventory[slot].i());
			}
		}
	}
}
