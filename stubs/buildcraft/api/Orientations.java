// Stand-in for the pipes mod's sides, in the game's side order.
package buildcraft.api;

public enum Orientations {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public Orientations reverse() {

		return values()[ordinal() ^ 1];
	}
}
