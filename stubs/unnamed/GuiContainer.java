// Stand-in for the game's container screen: client p, width q, height r, font u and textured rectangles b.
package unnamed;

public abstract class GuiContainer {

	public Client p = Client.instance;
	public FontRenderer u = p.fontRenderer;
	public int q;
	public int r;
	public int mouseX;
	public int mouseY;
	public final dd inventorySlots;

	public GuiContainer(dd container) {

		inventorySlots = container;
	}

	protected abstract void drawGuiContainerBackgroundLayer(float f, int x, int y);

	protected void drawGuiContainerForegroundLayer() {

	}

	/**
	 * Unlike the game's container screen, this one draws no dimmed backdrop, slots or held items,
	 * only the two layers.
	 */
	public void drawScreen(int x, int y, float f) {

		mouseX = x;
		mouseY = y;
		drawGuiContainerBackgroundLayer(f, x, y);
		drawGuiContainerForegroundLayer();
	}

	public void b(int x, int y, int u, int v, int width, int height) {

		p.p.drawn.add(p.p.bound + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}

	protected void a(int x, int y, int button) {

	}

	public void mouseClicked(int x, int y, int button) {

		a(x, y, button);
	}
}
