// Stand-in for the pipes mod's power provider: an energy store that engines fill and a machine draws on.
package buildcraft.api;

public class PowerProvider {

	public float energyStored;
	public final int maxEnergyStored;

	public PowerProvider(int maxEnergyStored) {

		this.maxEnergyStored = maxEnergyStored;
	}

	public void receiveEnergy(float quantity) {

		energyStored = Math.min(maxEnergyStored, energyStored + quantity);
	}

	public int useEnergy(int max) {

		int used = Math.min(max, (int) energyStored);
		energyStored -= used;
		return used;
	}
}
