// Stand-in for the pipes mod's liquid slot: a liquid, how much is held and how much fits.
package buildcraft.api;

public class LiquidSlot {

	public final int liquidId;
	public final int liquidQty;
	public final int capacity;

	public LiquidSlot(int liquidId, int liquidQty, int capacity) {

		this.liquidId = liquidId;
		this.liquidQty = liquidQty;
		this.capacity = capacity;
	}
}
