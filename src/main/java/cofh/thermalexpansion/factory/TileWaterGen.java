/*
 * Keeps a water tank of up to 10000 units that fills from water blocks beside it and drains into
 * neighbours. n_ runs each cycle in a fixed order: it first offers water to adjacent liquid
 * containers, then converts the item in slot 0 at a cost of 1000, then counts adjacent water
 * blocks and adds water if redstone allows. fill always refuses, so water enters only through that
 * generation. The GUI gets processTime, waterQty and numAdjacentSources through matching ids 0 to
 * 2, and the b/a pair saves and loads the first two.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.ISidedInventory;

import unnamed.aan;
import unnamed.abn;
import unnamed.ady;
import unnamed.dd;
import unnamed.kw;
import unnamed.wm;
import unnamed.yr;

public final class TileWaterGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer {

	/**
	 * Tank capacity; it caps generation and is the denominator of getLiquidScaled.
	 */
	static final int		MAX_LIQUID		= 10000;
	/**
	 * Divisor for intensity, equal to the four horizontal neighbours that n_ checks.
	 */
	static final int		MAX_SOURCES		= 4;

	int						processTime		= 0;
	int						waterQty		= 0;
	/**
	 * Recounted in n_ whenever redstone permits, and never saved.
	 */
	int						numAdjacentSources = 0;

	static {
		// Entry 7 of these shared tables matches the factoryId set in the constructor.
		nameList[7] = "factory.waterGen";
		lightValue[7] = 7;
		numGroup[7] = 2;
		startGroup[7][0] = 0;
		startGroup[7][1] = 0;
		sizeGroup[7][0] = 0;
		sizeGroup[7][1] = 1;
		sideTex[7][0] = 0;
		sideTex[7][1] = 7;
		showGroup[7][0] = false;
		showGroup[7][1] = true;
	}

	public TileWaterGen() {

		factoryId = 7;
		// Indexed like Orientations.values() in n_; side 0 is 0, so no water is pushed out through
		// it.
		sideConfig = new byte[] { 0, 1, 1, 1, 1, 1 };
		inventory = new aan[1];
	}

	@Override
	public boolean canProcess() {

		// This check blocks processing however much water is stored; otherwise processing runs
		// only while the tank is below capacity.
		if (this.i.a(j, l) == abn.j) {
			return false;
		}
		if (waterQty < MAX_LIQUID) {
			return true;
		}
		return false;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {

		int res = 0;
		// Returns at most quantityMax; e.g. 300 stored with 500 asked gives 300 and, with doEmpty,
		// empties the tank.
		if (waterQty - quantityMax >= 0) {
			res = quantityMax;
		} else {
			res = waterQty;
		}
		if (doEmpty) {
			waterQty -= res;
		}
		return res;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		// Refuses every fill, so outside sources can never add water.
		return 0;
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
			numAdjacentSources = value;
			return;
		}
	}

	public int getIntensityScaled(int scale) {

		// For example, 3 sources at scale 12 give 3*12/4 = 9; with one source or none, a running
		// generator still shows scale/4.
		if (numAdjacentSources > 1) {
			return numAdjacentSources * scale / MAX_SOURCES;
		} else if (canProcess()) {
			return scale / MAX_SOURCES;
		} else {
			return 0;
		}
	}

	@Override
	public int getLightValue() {

		// Lit while active, or while holding more than 9000 even when idle.
		return (!isActive && waterQty <= 9000) ? 0 : 7;
	}

	@Override
	public int getLiquidId() {

		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity() {

		return waterQty;
	}

	public int getLiquidScaled(int liquidId, int scale) {

		if (liquidId == TE_DefaultProps.WATER_ID) {
			// For example, 5000 stored at scale 60 gives 30.
			return waterQty * scale / MAX_LIQUID;
		} else {
			return 0;
		}
	}

	@Override
	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int scale) {

		// processTime wraps at 1000, so 250 at scale 24 gives 6.
		return processTime * scale / 1000;
	}

	@Override
	public void a(ady tag) {
		super.a(tag);
		processTime = tag.f("procTime");
		waterQty = tag.f("waterQty");
	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {
		// These ids must match the cases in getGuiNetworkData.
		iCrafting.a(container, 0, processTime);
		iCrafting.a(container, 1, waterQty);
		iCrafting.a(container, 2, numAdjacentSources);
	}

	@Override
	public void n_() {

		boolean invUpdate = false;
		if (this.i.F) {
			return;
		}
		boolean curActive = isActive;

		// Each qualifying side is offered 20 and the accepted amount is subtracted; the loop stops
		// once fewer than 20 remain.
		if (waterQty >= 20){
			for (int side = 0; side < 6; side++) {
				Position position = new Position(j, k, l, Orientations.values()[side]);
				position.moveForwards(1.0);
				kw tile = this.i.b((int) position.x, (int) position.y, (int) position.z);
				if (tile instanceof ILiquidContainer && sideConfig[side] > 0) {
					// The reversed orientation names the neighbour's face that touches this tile.
					waterQty -= ((ILiquidContainer) tile).fill(position.orientation.reverse(), 20, TE_DefaultProps.WATER_ID, true);
					if (waterQty < 20) {
						break;
					}
				}
			}
		}
		// Only a stack of exactly one matching item is converted, and only when 1000 units are
		// stored.
		if (inventory[0] != null && inventory[0].c == yr.aw.bQ && inventory[0].a == 1 && waterQty >= 1000) {
			waterQty -= 1000;
			inventory[0] = new aan(yr.ax);
			invUpdate = true;
		}
		// When redstone control is on and the signal differs from redstoneState, the generator
		// idles and keeps the previous source count.
		if (!redstoneDisable && this.i.x(j, k, l) != redstoneState) {
			isActive = false;
		} else {
			numAdjacentSources = 0;
			// Only the four horizontal neighbours at the same height are counted.
			if (this.i.a(j - 1, k, l) == TE_DefaultProps.WATER_ID) {
				numAdjacentSources++;
			}
			if (this.i.a(j + 1, k, l) == TE_DefaultProps.WATER_ID) {
				numAdjacentSources++;
			}
			if (this.i.a(j, k, l - 1) == TE_DefaultProps.WATER_ID) {
				numAdjacentSources++;
			}
			if (this.i.a(j, k, l + 1) == TE_DefaultProps.WATER_ID) {
				numAdjacentSources++;
			}
	
			if (canProcess()) {
				isActive = true;
				if (numAdjacentSources >= 2) {
					// For example, 3 sources with 9990 stored give min(60, 10) = 10, which fills
					// the tank to exactly 10000.
					int waterToAdd = Math.min(20 * numAdjacentSources, MAX_LIQUID - waterQty);
					waterQty += waterToAdd;
					processTime += waterToAdd;
				} else {
					waterQty += 1;
					processTime += 1;
				}
				// Keeps progress within 0 to 999 for getProgressScaled.
				processTime %= 1000;
	
			} else {
				isActive = false;
			}
		}
		if (invUpdate) {
			j();
		}
		// Flags an update only when the active state changes.
		if (curActive != isActive) {
			needsUpdate = true;
		}
		super.n_();
	}

	@Override
	public void b(ady tag) {
		super.b(tag);
		tag.a("procTime", processTime);
		tag.a("waterQty", waterQty);
	}
}
