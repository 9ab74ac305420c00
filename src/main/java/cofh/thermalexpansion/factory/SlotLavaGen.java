/*
 * Slot that accepts a stack when its c equals yr.aw.bQ, or when the registry's getLavaGenQty for
 * it is any non-zero value, negative included.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.aan;
import unnamed.io;
import unnamed.yr;
import unnamed.yu;

public final class SlotLavaGen extends yu {

	public SlotLavaGen(io inventory, int slotIndex, int posX, int posY) {

		super(inventory, slotIndex, posX, posY);
	}

	public boolean a (aan itemstack) {

		return itemstack.c == yr.aw.bQ || TE_CraftingRegistry.masterList.getLavaGenQty(itemstack) != 0;
	}
}
