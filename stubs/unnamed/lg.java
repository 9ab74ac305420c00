// Stand-in for the game's network connection.
package unnamed;

public class lg {

	public Object netHandler;

	public Object getNetHandler() {

		return netHandler;
	}
}
