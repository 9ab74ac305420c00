/*
 * Slot that accepts only stacks whose c equals yr.aw.bQ.
 */
package cofh.thermalexpansion.factory;

import unnamed.aan;
import unnamed.io;
import unnamed.yr;
import unnamed.yu;

public final class SlotWaterGen extends yu {

	public SlotWaterGen(io inventory, int slotIndex, int posX, int posY) {

		super(inventory, slotIndex, posX, posY);
	}

	public boolean a (aan itemstack) {

		return itemstack.c == yr.aw.bQ;
	}
}
