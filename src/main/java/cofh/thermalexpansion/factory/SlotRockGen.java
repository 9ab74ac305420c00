/*
 * Slot that accepts a stack whose c equals either yr.ay.bQ or yr.ax.bQ, with no other check.
 */
package cofh.thermalexpansion.factory;

import unnamed.aan;
import unnamed.io;
import unnamed.yr;
import unnamed.yu;

public final class SlotRockGen extends yu {

	public SlotRockGen(io inventory, int slotIndex, int posX, int posY) {

		super(inventory, slotIndex, posX, posY);
	}

	public boolean a (aan itemstack) {

		return itemstack.c == yr.ay.bQ || itemstack.c == yr.ax.bQ;
	}
}
