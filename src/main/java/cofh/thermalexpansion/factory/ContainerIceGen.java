/*
 * Lays out the ice generator screen: tile slot 0 at 80,49 as SlotOutput, tile slot 1 at 132,22 as
 * SlotIceGen, then 27 slots and 9 slots of the passed inventory. a(int) routes the stack in slot i
 * between these ranges, and a() with a(int, int) relays the tile's values through
 * sendGuiNetworkData and getGuiNetworkData.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.SlotOutput;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.wm;
import unnamed.yu;
import unnamed.yw;

public final class ContainerIceGen extends dd {

	private final TileIceGen tile;

	public ContainerIceGen(aak inventory, TileIceGen tileFactory) {

		tile = tileFactory;

		a(new SlotOutput(tileFactory, 0, 80, 49));
		a(new SlotIceGen(tileFactory, 1, 132, 22));

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Inventory indices 9 to 35 go in rows of nine, 18 pixels apart; i 2 and j 8 give
				// index 35 at 152,120.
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

		// Container indices run from the tile slots at 0, through the 27 from the row loop, to the
		// 9 from the last loop. The ranges hold only while the tile's inventory length equals the
		// two tile slots added above.
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if (slot != null && slot.c()) {
			aan stackInSlot = slot.b();
			itemstack = stackInSlot.k();

			if (i == 0) {
				// Only the output slot passes true as the last argument.
				if (!a(stackInSlot, invTile, invFull, true)) {
					return null;
				}
			} else if (i == 1) {
				if (!a(stackInSlot, invTile, invFull, false)) {
					return null;
				}
			} else if (((yu) e.get(1)).a(stackInSlot)) {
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
			// An unchanged count after the move returns null.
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
