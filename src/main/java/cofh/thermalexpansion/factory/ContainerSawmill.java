/*
 * Pairs a TileSawmill with the player's inventory. The constructor builds five tile slot objects
 * (one SlotEnergy, one plain, three SlotOutput), then 27 and 9 over the player inventory. a(int)
 * picks a destination index range for the stack at an index, and the last two methods relay GUI
 * data through the tile's sendGuiNetworkData and getGuiNetworkData. The ranges in a(int) assume
 * the tile slots come first, in constructor order.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.SlotEnergy;
import cofh.thermalexpansion.core.SlotOutput;
import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.wm;
import unnamed.yu;
import unnamed.yw;

public final class ContainerSawmill extends dd {

	private final TileSawmill tile;

	public ContainerSawmill(aak inventory, TileSawmill tileFactory) {

		tile = tileFactory;

		a(new SlotEnergy(tileFactory, 0, 8, 53));
		a(new yu(tileFactory, 1, 56, 26));
		a(new SlotOutput(tileFactory, 2, 116, 53));
		a(new SlotOutput(tileFactory, 3, 116, 26));
		a(new SlotOutput(tileFactory, 4, 134, 26));

		// Rows i 0..2 and columns j 0..8 give player indices 9 to 35, with the later arguments
		// stepping by 18; for example i=1, j=2 gives index 20 with 44 and 102.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				a(new yu(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		// Player indices 0 to 8 form a single row at 142 and come after the 27 above.
		for (int i = 0; i < 9; i++) {
			a(new yu(inventory, i, 8 + i * 18, 142));
		}

	}

	@Override
	public boolean b(yw entityplayer) {

		return tile.a_(entityplayer);
	}

	@Override
	public aan a(int i) {

		aan itemstack = null;
		yu slot = (yu) e.get(i);

		// Tile entries occupy [0, invTile), the nested-loop block [invTile, invPlayer) and the
		// last nine [invPlayer, invFull); with five tile entries that is 5, 32 and 41. These
		// bounds match the constructor only while tile.inventory.length equals the five tile slots
		// it adds.
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if (slot != null && slot.c()) {
			aan stackInSlot = slot.b();
			itemstack = stackInSlot.k();

			// The SlotOutput indices 2 to 4 target the whole player range with true as the last
			// flag, while 0 and 1 use false.
			if (i == 2 || i == 3 || i == 4) {
				if (!a(stackInSlot, invTile, invFull, true)) {
					return null;
				}
			} else if (i == 0 || i == 1) {
				if (!a(stackInSlot, invTile, invFull, false)) {
					return null;
				}
			} else if (TE_CraftingRegistry.masterList.getSawmillPrimary(stackInSlot) != null) {
				if (!a(stackInSlot, 1, 2, false)) {
					return null;
				}
			} else if (i >= invTile && i < invPlayer) {
				if (!a(stackInSlot, invPlayer, invFull, false)) {
					return null;
				}
			} else if (i >= invPlayer && i < invFull) {
				if (!a(stackInSlot, invTile, invPlayer, false)) {
					return null;
				}
			}

			if (stackInSlot.a == 0) {
				slot.d(null);
			} else {
				slot.d();
			}

			if (stackInSlot.a == itemstack.a) {
				return null;
			}

			slot.b(stackInSlot);
		}
		return itemstack;
	}

	@Override
	public void a() {

		super.a();

		for (int i = 0; i < g.size(); i++) {
			tile.sendGuiNetworkData(this, (wm) g.get(i));
		}
	}

	@Override
	public void a(int i, int j) {

		tile.getGuiNetworkData(i, j);
	}

}
