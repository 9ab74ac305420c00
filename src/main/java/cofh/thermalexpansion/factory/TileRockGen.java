/*
 * Keeps two tanks of 10000 units each, lava and water, filled through fill and from items in slot
 * 1. It turns them into one of three products in slot 0. Each call of n_ converts at most one item
 * in slot 1, then sets isActive from the redstone settings and canProcess. After 40 active calls
 * it charges LAVA_COST and WATER_COST for lastSelection and adds its PRODUCT. lastSelection is
 * taken from currentSelection only when processTime is 0. The single-liquid methods of
 * ILiquidContainer report lava only, while getLiquidSlots lists both tanks.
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
 * Makes cobblestone, stone or obsidian (selection 0, 1, 2) in slot 0 from lava and water. Both come from
 * buckets in slot 1 and from neighbours.
 */
public final class TileRockGen extends TileFactoryRoot implements ILiquidContainer {

	static final int		MAX_LIQUID		= 10000;
	static final int		PROCESS_TIME	= 40;
	/**
	 * Selections 0 to 2 index these three arrays together; selection 2 needs 1000 of each liquid.
	 */
	static final int[]		LAVA_COST		= { 100, 100, 1000 };
	static final int[]		WATER_COST		= { 100, 1000, 1000 };
	static final int[]		PRODUCT			= { 4, 1, 49 };

	int						processTime		= 0;
	int						lavaQty			= 0;
	int						waterQty		= 0;
	public int				currentSelection = 0;
	public int				lastSelection	= 0;

	static {
		nameList[6] = "factory.rockGen";
		lightValue[6] = 14;
		numGroup[6] = 2;
		startGroup[6][1] = 0;
		sizeGroup[6][1] = 1;
		sideTex[6][1] = 6;
		showGroup[6][1] = true;
	}

	public TileRockGen() {

		factoryId = 6;
		sideConfig = new byte[] { 0, 1, 1, 1, 1, 1 };
		inventory = new aan[2];
	}

	/**
	 * A running operation keeps the selection it started with.
	 */
	@Override
	public boolean canProcess() {

		int selection = processTime > 0 ? lastSelection : currentSelection;
		// Both tanks and the output slot must allow the selection: with 100 lava and 1000 water,
		// selection 1 can run but selection 2 cannot.
		return lavaQty >= LAVA_COST[selection] && waterQty >= WATER_COST[selection]
				&& getOutputSlot(new aan(PRODUCT[selection], 1, 0), 0, 1) >= 0;
	}

	public void setCurrentSelection(int selection) {

		currentSelection = selection;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		// Any id other than lava or water fills nothing and returns 0.
		int filled = 0;
		if (id == TE_DefaultProps.LAVA_ID) {
			// At 9500 lava, an offer of 1000 returns 500; the amount is added only when doFill is
			// set.
			filled = Math.min(quantity, MAX_LIQUID - lavaQty);
			lavaQty += doFill ? filled : 0;
		} else if (id == TE_DefaultProps.WATER_ID) {
			filled = Math.min(quantity, MAX_LIQUID - waterQty);
			waterQty += doFill ? filled : 0;
		}
		return filled;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {

		return 0;
	}

	@Override
	public int getLiquidId() {

		// Only the lava tank shows through getLiquidId and getLiquidQuantity.
		return TE_DefaultProps.LAVA_ID;
	}

	@Override
	public int getLiquidQuantity() {

		return lavaQty;
	}

	@Override
	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.LAVA_ID, lavaQty, MAX_LIQUID),
				new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getLiquidScaled(int liquidId, int scale) {

		if (liquidId == TE_DefaultProps.LAVA_ID) {
			return lavaQty * scale / MAX_LIQUID;
		}
		// Any other id reads as 0.
		return liquidId == TE_DefaultProps.WATER_ID ? waterQty * scale / MAX_LIQUID : 0;
	}

	public int getProgressScaled(int scale) {

		return processTime * scale / PROCESS_TIME;
	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {

		// Ids 0 to 3 must match the cases in getGuiNetworkData on the receiving side.
		iCrafting.a(container, 0, processTime);
		iCrafting.a(container, 1, lavaQty);
		iCrafting.a(container, 2, waterQty);
		iCrafting.a(container, 3, lastSelection);
	}

	public void getGuiNetworkData(int id, int value) {

		switch (id) {
		case 0:
			processTime = value;
			return;
		case 1:
			lavaQty = value;
			return;
		case 2:
			waterQty = value;
			return;
		case 3:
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

		if (inventory[1] != null && (inventory[1].c == yr.ay.bQ || inventory[1].c == yr.ax.bQ)) {
			// A yr.ay item gives lava and a yr.ax item gives water.
			int liquidId = inventory[1].c == yr.ay.bQ ? TE_DefaultProps.LAVA_ID : TE_DefaultProps.WATER_ID;
			// A dry run must accept all 1000 before anything changes, so an item is never swapped
			// for part of its contents; at 9500 lava the dry run returns 500 and the item stays.
			if (fill(null, 1000, liquidId, false) == 1000) {
				fill(null, 1000, liquidId, true);
				inventory[1] = new aan(yr.aw);
				j();
			}
		}
		// Because the item is converted first, liquid added in this call already counts toward
		// canProcess.
		isActive = (redstoneDisable || this.i.x(j, k, l) == redstoneState) && canProcess();
		if (isActive) {
			// Fixing the selection at the start keeps canProcess and the final charge on the same
			// costs.
			if (processTime == 0) {
				lastSelection = currentSelection;
			}
			if (++processTime >= PROCESS_TIME) {
				processTime = 0;
				// Both liquids are charged only on completion; an operation held up by its output
				// keeps its processTime.
				lavaQty -= LAVA_COST[lastSelection];
				waterQty -= WATER_COST[lastSelection];
				addOutput(new aan(PRODUCT[lastSelection], 1, 0), 0, 1);
				j();
			}
		}
		if (curActive != isActive) {
			needsUpdate = true;
		}
		super.n_();
	}

	@Override
	public void a(ady tag) {

		super.a(tag);
		// Reads the same keys that b writes; lava and water are saved under separate keys.
		processTime = tag.f("procTime");
		lavaQty = tag.f("lavaQty");
		waterQty = tag.f("waterQty");
		currentSelection = tag.f("curSel");
		lastSelection = tag.f("lastSel");
	}

	@Override
	public void b(ady tag) {

		super.b(tag);
		tag.a("procTime", processTime);
		tag.a("lavaQty", lavaQty);
		tag.a("waterQty", waterQty);
		tag.a("curSel", currentSelection);
		tag.a("lastSel", lastSelection);
	}
}
