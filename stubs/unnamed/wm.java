// Stand-in for the game's container listener, which carries a container's screen data to the client.
package unnamed;

public interface wm {

	void a(dd container, int id, int value);
}
