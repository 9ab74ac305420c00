/*
 * Item form of the factory block: its name key joins super.e(), a dot and the nameList entry
 * picked by the stack's i() value, and placement is forwarded only for values below 16.
 */
package cofh.thermalexpansion.factory;

import java.util.ArrayList;

import unnamed.aan;
import unnamed.vd;
import unnamed.xd;
import unnamed.yw;

public final class ItemBlockFactory extends vd {

	/**
	 * Indexed by itemstack.i(): entries 8 to 15 are empty strings and entry 16 is Machine Chassis.
	 */
	public static final String[] nameList = { "Powered Furnace", "Pulverizer", "Sawmill", "Induction Smelter", "Glacial Precipitator",
			"Magma Crucible", "Igneous Extruder", "Aqueous Accumulator", "", "", "", "", "", "", "", "", "Machine Chassis" };

	public ItemBlockFactory(int id) {

		super(id);
		g(0);
		a(true);
	}

	public void addCreativeItems (ArrayList itemList) {

	}

	public String a (aan itemstack) {

		return super.e() + "." + nameList[itemstack.i()];
	}

	public int a (int i) {

		return i;
	}

	@Override
	public boolean a (aan itemstack, yw player, xd world, int x, int y, int z, int side) {

		// A value of 16, the chassis entry, is never handed to super, and false is returned even
		// when super is called.
		if (this.a(itemstack.i()) < 16) {
			super.a(itemstack, player, world, x, y, z, side);
		}
		return false;
	}

}
