// Stand-in for the pipes mod's position: a point facing a side.
package buildcraft.api;

public class Position {

	public double x;
	public double y;
	public double z;
	public Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {

		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	public void moveForwards(double step) {

		int sign = orientation.ordinal() % 2 == 0 ? -1 : 1;
		if (orientation.ordinal() < 2) {
			y += sign * step;
		} else if (orientation.ordinal() < 4) {
			z += sign * step;
		} else {
			x += sign * step;
		}
	}
}
