// Stand-in for the game's client: its render engine p, its font and the screen it shows.
package unnamed;

public class Client {

	public static final Client instance = new Client();

	public final RenderEngine p = new RenderEngine();
	public final FontRenderer fontRenderer = new FontRenderer(p);
	public GuiContainer currentScreen;

	public void displayGuiScreen(GuiContainer screen) {

		screen.q = 427;
		screen.r = 240;
		currentScreen = screen;
	}
}
