// Stand-in for the game's font: records each string drawn, with or without a shadow.
package unnamed;

public class FontRenderer {

	final RenderEngine engine;

	FontRenderer(RenderEngine engine) {

		this.engine = engine;
	}

	public void a(String text, int x, int y, int color) {

		b(text, x, y, color);
	}

	public void b(String text, int x, int y, int color) {

		engine.drawn.add("text " + text + " at " + x + "," + y);
	}
}
