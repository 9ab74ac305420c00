/*
 * Pairs a TileSmelter with the player's inventory. The tile side has six slot objects: energy at
 * 0, two plain inputs at 1 and 2, and SlotOutput at 3 to 5. The player inventory follows as 27 and
 * then 9. a(int) chooses a destination index range for the stack at an index, sending recipe items
 * to both inputs. The last two methods pass GUI data through the tile.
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

public final class ContainerSmelter extends dd {

	private final TileSmelter tile;

	public ContainerSmelter(aak inventory, TileSmelter tileFactory) {

		tile = tileFactory;

		a(new SlotEnergy(tileFactory, 0, 8, 53));
		a(new yu(tileFactory, 1, 32, 26));
		a(new yu(tileFactory, 2, 56, 26));
		a(new SlotOutput(tileFactory, 3, 116, 53));
		a(new SlotOutput(tileFactory, 4, 116, 26));
		a(new SlotOutput(tileFactory, 5, 134, 26));

		// Row i and column j give player index j + i*9 + 9, so 9 to 35, with the later arguments
		// stepping by 18.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				a(new yu(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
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

		// With six tile entries these come to 6, 33 and 42; they line up with the constructor only
		// while tile.inventory.length is 6.
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if (slot != null && slot.c()) {
			aan stackInSlot = slot.b();
			itemstack = stackInSlot.k();

			// The three SlotOutput indices go to the full player range with true, the energy and
			// input indices with false.
			if (i == 3 || i == 4 || i == 5) {
				if (!a(stackInSlot, invTile, invFull, true)) {
					return null;
				}
			} else if (i == 0 || i == 1 || i == 2) {
				if (!a(stackInSlot, invTile, invFull, false)) {
					return null;
				}
			} else if (TE_CraftingRegistry.masterList.getSmelterPrimary(stackInSlot) != null) {
				if (!a(stackInSlot, 1, 3, false)) {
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
