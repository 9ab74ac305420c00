package cofh.thermalexpansion.factory;

import java.util.ArrayList;

import unnamed.aan;
import unnamed.vd;
import unnamed.xd;
import unnamed.yw;

/**
 * Names are chosen by the stack's i() value. Entries 8 to 15 are empty, and 16 is Machine Chassis.
 */
public final class ItemBlockFactory extends vd {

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

	/**
	 * Returns its argument unchanged.
	 */
	public int a (int i) {

		return i;
	}

	@Override
	public boolean a (aan par1ItemStack, yw par2EntityPlayer, xd par3World, int par4, int par5, int par6,
			int par7) {

		// Values of 16 or more, such as the Machine Chassis entry, skip the super call. The method
		// always returns false.
		if (this.a(par1ItemStack.i()) < 16) {
			super.a(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7);
		}
		return false;
	}

}
