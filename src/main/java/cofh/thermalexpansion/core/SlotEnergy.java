/*
 * Adds no behavior of its own; the constructor only passes its arguments up.
 */
package cofh.thermalexpansion.core;

import unnamed.io;
import unnamed.yu;

public class SlotEnergy extends yu {

	public SlotEnergy(io inventory, int slotIndex, int posX, int posY) {

		super(inventory, slotIndex, posX, posY);
	}
}
