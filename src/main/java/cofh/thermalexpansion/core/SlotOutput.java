/*
 * A slot whose a(aan) always returns false; the containers place it on machine result slots.
 */
package cofh.thermalexpansion.core;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotOutput extends yu {

	public SlotOutput(io inventory, int slotIndex, int posX, int posY) {

		super(inventory, slotIndex, posX, posY);
	}

	/**
	 * Nothing may be put in.
	 */
	public boolean a(aan itemstack) {

		return false;
	}
}
