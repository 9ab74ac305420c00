/*
 * Slot that accepts a stack only when its c field equals yr.ax.bQ.
 */
package cofh.thermalexpansion.factory;

import unnamed.aan;
import unnamed.io;
import unnamed.yr;
import unnamed.yu;

public final class SlotIceGen extends yu {

	public SlotIceGen(io inventory, int slotIndex, int posX, int posY) {

		super(inventory, slotIndex, posX, posY);
	}

	public boolean a (aan itemstack) {

		return itemstack.c == yr.ax.bQ;
	}

}
