/*
 * Adds a group number for each side and a redstone mode to a tile, and saves them with it. The
 * subclass must set sideConfig to six entries before hasSide, load or save runs. The GUI tabs in
 * GuiAdvRoot write these fields directly.
 */
package cofh.thermalexpansion.core;

import unnamed.ady;
import unnamed.kw;

/**
 * A tile whose six sides each expose a group, and that may obey a redstone signal.
 */
public abstract class TileReconfigRoot extends kw {

	public byte[] sideConfig;
	/**
	 * While true, TileFactoryPowered runs without comparing the world's x(...) result against
	 * redstoneState.
	 */
	public boolean redstoneDisable = true;
	public boolean redstoneState;

	public abstract int getNumGroup();

	public abstract boolean getShowGroup(int group);

	public boolean hasSide(int group) {

		for (int side = 0; side < 6; side++) {
			if (sideConfig[side] == group) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void a(ady tag) {

		super.a(tag);
		// The flags are stored as ints, with 1 for true; any other stored value reads as false.
		redstoneDisable = tag.f("rsDisable") == 1;
		redstoneState = tag.f("rsState") == 1;
		for (int side = 0; side < 6; side++) {
			sideConfig[side] = (byte) tag.f("side" + side);
		}
	}

	@Override
	public void b(ady tag) {

		super.b(tag);
		tag.a("rsDisable", redstoneDisable ? 1 : 0);
		tag.a("rsState", redstoneState ? 1 : 0);
		for (int side = 0; side < 6; side++) {
			tag.a("side" + side, sideConfig[side]);
		}
	}
}
