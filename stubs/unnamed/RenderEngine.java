// Stand-in for the game's render engine: finds each texture on the classpath and records what is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RenderEngine {

	public final List<String> drawn = new ArrayList<String>();
	public String bound;
	final List<String> textures = new ArrayList<String>();

	public int b(String path) {

		if (RenderEngine.class.getResource(path) == null) {
			throw new IllegalArgumentException("no texture at " + path);
		}
		if (!textures.contains(path)) {
			textures.add(path);
		}
		return textures.indexOf(path);
	}

	public void b(int id) {

		bound = textures.get(id);
	}
}
