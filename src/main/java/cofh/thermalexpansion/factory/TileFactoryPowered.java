/*
 * n_ resets powerCur each tick. When canProcess fails it clears progress; otherwise it adds the
 * drawn energy to processCur and calls processFinish and j() on reaching PROCESS_ENERGY. It then
 * flags an update when isActive flips. Progress, draw and stored energy go to screens as ids 0, 1
 * and 2, and processCur and stored energy are also saved with the tile.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerProvider;

import unnamed.ady;
import unnamed.dd;
import unnamed.wm;

/**
 * While it can process and its redstone setting allows, a powered machine draws up to getPowerMax() energy a
 * tick into its operation, and finishes the operation once PROCESS_ENERGY has gone in.
 */
public abstract class TileFactoryPowered extends TileFactoryRoot {

	static final int		MAX_POWER		= 4;
	static final int		MAX_ENERGY		= 1000;
	static final int		PROCESS_ENERGY	= 160;

	/**
	 * Sized by MAX_ENERGY, the same value getEnergyScaled divides by.
	 */
	public PowerProvider		powerProvider	= new PowerProvider(MAX_ENERGY);
	/**
	 * Reset to 0 whenever it reaches PROCESS_ENERGY or the input can no longer be processed.
	 */
	int						processCur		= 0;
	int						powerCur		= 0;

	protected abstract void processFinish();

	public int getPowerCur() {

		return powerCur;
	}

	public int getPowerMax() {

		return MAX_POWER;
	}

	public int getEnergyScaled(int scale) {

		// The cast drops any fraction before the multiply; 500 stored with scale 50 gives 500 * 50
		// / 1000 = 25.
		return (int) powerProvider.energyStored * scale / MAX_ENERGY;
	}

	public int getProgressScaled(int scale) {

		// With 80 of 160 put in and scale 24, this gives 12.
		return processCur * scale / PROCESS_ENERGY;
	}

	public int getIntensityScaled(int scale) {

		// A full draw of 4 with scale 14 gives 14; an idle tick gives 0.
		return powerCur * scale / getPowerMax();
	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {

		// These ids must match the cases in getGuiNetworkData.
		iCrafting.a(container, 0, processCur);
		iCrafting.a(container, 1, powerCur);
		iCrafting.a(container, 2, (int) powerProvider.energyStored);
	}

	public void getGuiNetworkData(int id, int value) {

		switch (id) {
		case 0:
			processCur = value;
			return;
		case 1:
			powerCur = value;
			return;
		case 2:
			powerProvider.energyStored = value;
			return;
		}
	}

	@Override
	public void n_() {

		// While i.F is true nothing here runs, not even the parent's n_, so needsUpdate is not
		// acted on.
		if (this.i.F) {
			return;
		}
		boolean curActive = isActive;

		// Reset each tick so isActive below reflects only this tick's draw.
		powerCur = 0;
		// An operation whose input is gone starts over.
		if (!canProcess()) {
			processCur = 0;
		} else if (redstoneDisable || this.i.x(j, k, l) == redstoneState) {
			// If each call returns the full 4, processCur reaches 160 in 40 ticks.
			powerCur = powerProvider.useEnergy(getPowerMax());
			processCur += powerCur;
			if (processCur >= PROCESS_ENERGY) {
				// Energy above PROCESS_ENERGY is dropped by this reset, not carried into the next
				// operation.
				processCur = 0;
				processFinish();
				j();
			}
		}
		isActive = powerCur > 0;
		if (curActive != isActive) {
			// super.n_ below acts on this flag in the same tick.
			needsUpdate = true;
		}
		super.n_();
	}

	@Override
	public void a(ady tag) {

		super.a(tag);
		processCur = tag.f("procCur");
		powerProvider.energyStored = tag.f("energy");
	}

	@Override
	public void b(ady tag) {

		super.b(tag);
		tag.a("procCur", processCur);
		tag.a("energy", (int) powerProvider.energyStored);
	}
}
