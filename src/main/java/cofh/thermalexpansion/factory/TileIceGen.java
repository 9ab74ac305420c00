/*
 * Holds up to 10000 units of water, taken in through fill and from items in slot 1, and turns it
 * into one of three products in slot 0. Each call of n_ first converts an item in slot 1. It then
 * sets isActive from the redstone settings and canProcess, and advances processTime. After 40
 * active calls it deducts WATER_COST and adds PRODUCT for lastSelection. currentSelection is
 * copied to lastSelection only when an operation starts, so canProcess and the finishing step
 * always charge the same selection.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.core.TE_DefaultProps;

import unnamed.aan;
import unnamed.ady;
import unnamed.dd;
import unnamed.wm;
import unnamed.yr;

/**
 * Freezes water into a snowball, a snow block or ice (selection 0, 1, 2) in slot 0. Water comes from buckets
 * in slot 1 and from neighbours.
 */
public final class TileIceGen extends TileFactoryRoot implements ILiquidContainer {

	static final int		MAX_LIQUID		= 10000;
	static final int		PROCESS_TIME	= 40;
	/**
	 * Indexed by selection 0 to 2, together with PRODUCT; a selection outside that range would
	 * throw here, so setCurrentSelection must only be given 0, 1 or 2.
	 */
	static final int[]		WATER_COST		= { 125, 500, 1000 };
	static final int[]		PRODUCT			= { 332, 80, 79 };

	int						processTime		= 0;
	int						waterQty		= 0;
	public int				currentSelection = 0;
	public int				lastSelection	= 0;

	static {
		// Fills the shared per-factory tables at index 4, the factoryId set in the constructor;
		// group 1 covers one slot starting at slot 0, the output.
		nameList[4] = "factory.iceGen";
		lightValue[4] = 4;
		numGroup[4] = 2;
		startGroup[4][1] = 0;
		sizeGroup[4][1] = 1;
		sideTex[4][1] = 4;
		showGroup[4][1] = true;
	}

	public TileIceGen() {

		factoryId = 4;
		// One group number per side: side 0 is in group 0, and sides 1 to 5 are in group 1, which
		// is slot 0.
		sideConfig = new byte[] { 0, 1, 1, 1, 1, 1 };
		inventory = new aan[2];
	}

	/**
	 * A running operation keeps the selection it started with.
	 */
	@Override
	public boolean canProcess() {

		int selection = processTime > 0 ? lastSelection : currentSelection;
		// Example: with selection 1 and 400 water this is false, since selection 1 costs 500.
		return waterQty >= WATER_COST[selection] && getOutputSlot(new aan(PRODUCT[selection], 1, 0), 0, 1) >= 0;
	}

	public void setCurrentSelection(int selection) {

		currentSelection = selection;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		if (id != TE_DefaultProps.WATER_ID) {
			return 0;
		}
		// Accepts only as much as the tank has room for: at 9500 stored, an offer of 1000 returns
		// 500. With doFill false nothing is stored, so a caller can probe first.
		int filled = Math.min(quantity, MAX_LIQUID - waterQty);
		if (doFill) {
			waterQty += filled;
		}
		return filled;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {

		// Nothing can be drawn out; the tank only goes down through processing.
		return 0;
	}

	@Override
	public int getLiquidId() {

		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity() {

		return waterQty;
	}

	@Override
	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getLiquidScaled(int liquidId, int scale) {

		// Example: 2500 water at scale 100 gives 25.
		return liquidId == TE_DefaultProps.WATER_ID ? waterQty * scale / MAX_LIQUID : 0;
	}

	public int getProgressScaled(int scale) {

		// Example: 20 of 40 ticks at scale 24 gives 12.
		return processTime * scale / PROCESS_TIME;
	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {

		// The ids 0 to 2 must match the cases in getGuiNetworkData on the receiving side.
		iCrafting.a(container, 0, processTime);
		iCrafting.a(container, 1, waterQty);
		iCrafting.a(container, 2, lastSelection);
	}

	public void getGuiNetworkData(int id, int value) {

		switch (id) {
		case 0:
			processTime = value;
			return;
		case 1:
			waterQty = value;
			return;
		case 2:
			lastSelection = value;
			return;
		}
	}

	@Override
	public void n_() {

		if (this.i.F) {
			return;
		}
		boolean curActive = isActive;

		// The 1000 water is added only if it fits whole; otherwise the item stays in slot 1.
		if (inventory[1] != null && inventory[1].c == yr.ax.bQ && waterQty + 1000 <= MAX_LIQUID) {
			waterQty += 1000;
			inventory[1] = new aan(yr.aw);
			j();
		}
		// With redstoneDisable set the signal is ignored; otherwise the signal read at this block
		// must equal redstoneState.
		isActive = (redstoneDisable || this.i.x(j, k, l) == redstoneState) && canProcess();
		if (isActive) {
			// Starting from zero fixes the selection; a change made later through
			// setCurrentSelection only counts for the next operation.
			if (processTime == 0) {
				lastSelection = currentSelection;
			}
			if (++processTime >= PROCESS_TIME) {
				processTime = 0;
				// Water is charged only at the end, so an operation stalled by a full output keeps
				// both its progress and its water.
				waterQty -= WATER_COST[lastSelection];
				addOutput(new aan(PRODUCT[lastSelection], 1, 0), 0, 1);
				j();
			}
		}
		// needsUpdate is raised only when the active state flips, not on every call.
		if (curActive != isActive) {
			needsUpdate = true;
		}
		super.n_();
	}

	@Override
	public void a(ady tag) {

		super.a(tag);
		// Reads the same keys that b writes, so the two methods must be changed together.
		processTime = tag.f("procTime");
		waterQty = tag.f("waterQty");
		currentSelection = tag.f("curSel");
		lastSelection = tag.f("lastSel");
	}

	@Override
	public void b(ady tag) {

		super.b(tag);
		tag.a("procTime", processTime);
		tag.a("waterQty", waterQty);
		tag.a("curSel", currentSelection);
		tag.a("lastSel", lastSelection);
	}
}
