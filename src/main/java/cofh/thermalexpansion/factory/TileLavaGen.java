/*
 * Melts items from slot 1 into a lava tank of 10000 units, with the amount per item looked up in
 * the crafting registry. It also moves 1000 of that lava into a single yr.aw item placed in slot
 * 1. This class supplies canProcess and processFinish to TileFactoryPowered. It adds the tank, GUI
 * field 3 and the lavaQty save key on top of the parent's.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TE_DefaultProps;

import unnamed.aan;
import unnamed.ady;
import unnamed.dd;
import unnamed.wm;
import unnamed.yr;

/**
 * Melts the item in slot 1 into lava, and fills an empty bucket there from the tank.
 */
public final class TileLavaGen extends TileFactoryPowered {

	static final int		MAX_LIQUID		= 10000;

	int						lavaQty			= 0;

	static {
		nameList[5] = "factory.lavaGen";
		lightValue[5] = 15;
		numGroup[5] = 2;
		startGroup[5][1] = 1;
		sizeGroup[5][1] = 1;
		sideTex[5][1] = 5;
		showGroup[5][1] = true;
	}

	public TileLavaGen() {

		factoryId = 5;
		sideConfig = new byte[] { 1, 1, 1, 1, 1, 1 };
		inventory = new aan[2];
	}

	@Override
	public boolean canProcess() {

		if (inventory[1] == null) {
			return false;
		}
		int qty = TE_CraftingRegistry.masterList.getLavaGenQty(inventory[1]);
		// An item worth 1000 is refused while 9500 is stored, because 10500 would exceed
		// MAX_LIQUID; items the registry rates at 0 are never processed.
		return qty > 0 && lavaQty + qty <= MAX_LIQUID;
	}

	@Override
	protected void processFinish() {

		// The amount is looked up before the input is consumed, so it is the same value canProcess
		// checked for that item.
		lavaQty += TE_CraftingRegistry.masterList.getLavaGenQty(inventory[1]);
		consumeInput(1, 1);
	}

	public int getLiquidScaled(int liquidId, int scale) {

		return liquidId == TE_DefaultProps.LAVA_ID ? lavaQty * scale / MAX_LIQUID : 0;
	}

	@Override
	public void sendGuiNetworkData(dd container, wm iCrafting) {

		super.sendGuiNetworkData(container, iCrafting);
		// Id 3 follows the parent's ids; getGuiNetworkData hands every other id back to the
		// parent.
		iCrafting.a(container, 3, lavaQty);
	}

	@Override
	public void getGuiNetworkData(int id, int value) {

		if (id == 3) {
			lavaQty = value;
		} else {
			super.getGuiNetworkData(id, value);
		}
	}

	@Override
	public void n_() {

		// Only a stack of exactly one is converted, and only when 1000 or more lava is stored;
		// this runs before super.n_().
		if (!this.i.F && inventory[1] != null && inventory[1].c == yr.aw.bQ && inventory[1].a == 1 && lavaQty >= 1000) {
			lavaQty -= 1000;
			inventory[1] = new aan(yr.ay);
			j();
		}
		super.n_();
	}

	@Override
	public void a(ady tag) {

		super.a(tag);
		lavaQty = tag.f("lavaQty");
	}

	@Override
	public void b(ady tag) {

		super.b(tag);
		tag.a("lavaQty", lavaQty);
	}
}
