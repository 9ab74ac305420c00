package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.core.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import unnamed.GuiContainer;
import unnamed.dd;

/**
 * A container screen with side tabs stacked down its right edge.
 */
public abstract class GuiAdvRoot extends GuiContainer {

	/**
	 * A click on a closed tab opens it, and it grows to its full size over a few frames; a click on an
	 * open tab's header closes it.
	 */
	public abstract class Tab {

		/**
		 * Sizes start at 22, the closed size. Subclasses raise maxWidth and maxHeight to set the
		 * open size.
		 */
		public int maxWidth = 22;
		public int maxHeight = 22;
		public int overlayColor = 0xFFFFFF;
		int currentWidth = 22;
		int currentHeight = 22;
		boolean open;

		public abstract void draw(int x, int y);

		public String getTooltip() {

			return null;
		}

		public boolean isFullyOpened() {

			return open && currentWidth == maxWidth && currentHeight == maxHeight;
		}

		/**
		 * Takes a click at x, y from the tab's corner.
		 */
		public void mouseClicked(int x, int y) {

			// Only the top 22 rows of an open tab close it, so clicks in its body reach the
			// subclass.
			if (!open || y < 22) {
				open = !open;
			}
		}

		/**
		 * This crops currentWidth by currentHeight from the bottom right of the common texture; at
		 * 100 by 56 that starts at 156, 200.
		 */
		protected void drawBackground(int x, int y) {

			// This tints by overlayColor, then resets to white so later drawing is not tinted.
			GL11.glColor4f((overlayColor >> 16 & 255) / 255.0F, (overlayColor >> 8 & 255) / 255.0F, (overlayColor & 255) / 255.0F, 1.0F);
			int i = p.p.b(ThermalExpansionCore.textureGuiCommon);
			p.p.b(i);
			b(x, y, 256 - currentWidth, 256 - currentHeight, currentWidth, currentHeight);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}

		protected void drawIcon(String texture, int index, int x, int y) {

			int i = p.p.b(texture);
			p.p.b(i);
			// Icons are 16 by 16 in rows of 16; index 18 starts at 32, 16.
			b(x, y, index % 16 * 16, index / 16 * 16, 16, 16);
		}

		/**
		 * Each frame moves 8 toward the target and clamps to 22 through max. 22 to 100 wide takes
		 * 10 frames, and 22 to 56 high takes 5.
		 */
		void update() {

			int step = open ? 8 : -8;
			currentWidth = Math.max(22, Math.min(maxWidth, currentWidth + step));
			currentHeight = Math.max(22, Math.min(maxHeight, currentHeight + step));
		}
	}

	/**
	 * Its three buttons choose to ignore redstone, to run with a signal or to run without one.
	 */
	public class RedstoneTab extends Tab {

		final TileReconfigRoot tile;

		public RedstoneTab(TileReconfigRoot tile) {

			this.tile = tile;
			maxWidth = 100;
			maxHeight = 56;
			overlayColor = 0xD0230A;
		}

		@Override
		public void draw(int x, int y) {

			drawBackground(x, y);
			drawIcon(ThermalExpansionCore.textureGuiIcon, 2, x + 2, y + 2);
			if (!isFullyOpened()) {
				return;
			}
			u.a(StringUtil.localize("gui.redstoneControl"), x + 20, y + 6, 0xE1C92F);
			for (int n = 0; n < 3; n++) {
				drawIcon(ThermalExpansionCore.textureGuiIcon, 3 + n, x + 8 + n * 20, y + 20);
			}
			u.b(StringUtil.localize(tile.redstoneDisable ? "gui.ignored" : tile.redstoneState ? "gui.high" : "gui.low"), x + 8, y + 42, 0x000000);
		}

		@Override
		public void mouseClicked(int x, int y) {

			// The buttons are 20 wide from x 8 to 68; x 50 gives (50 - 8) / 20 = 2.
			if (isFullyOpened() && x >= 8 && x < 68 && y >= 20 && y < 36) {
				int button = (x - 8) / 20;
				// Button 0 ignores redstone, button 1 runs on a high signal, and button 2 runs on
				// a low one.
				tile.redstoneDisable = button == 0;
				tile.redstoneState = button == 1;
			} else {
				super.mouseClicked(x, y);
			}
		}
	}

	/**
	 * Shows the six sides, marking the groups that are shown; a click on a side moves it to its next group.
	 */
	public class ReconfigTab extends Tab {

		final TileReconfigRoot tile;

		public ReconfigTab(TileReconfigRoot tile) {

			this.tile = tile;
			maxWidth = 100;
			maxHeight = 64;
			overlayColor = 0x089E4C;
		}

		@Override
		public void draw(int x, int y) {

			drawBackground(x, y);
			drawIcon(ThermalExpansionCore.textureGuiIcon, 6, x + 2, y + 2);
			if (!isFullyOpened()) {
				return;
			}
			u.a(StringUtil.localize("gui.configuration"), x + 20, y + 6, 0xE1C92F);
			for (int side = 0; side < 6; side++) {
				// The sides sit three to a row from 20, 20; side 4 sits at 40, 40.
				drawIcon(ThermalExpansionCore.textureGuiIcon, 7, x + 20 + side % 3 * 20, y + 20 + side / 3 * 20);
				if (tile.getShowGroup(tile.sideConfig[side])) {
					// The icon for group g is 16 + g.
					drawIcon(ThermalExpansionCore.textureGuiIcon, 16 + tile.sideConfig[side], x + 20 + side % 3 * 20, y + 20 + side / 3 * 20);
				}
			}
		}

		@Override
		public void mouseClicked(int x, int y) {

			if (isFullyOpened() && x >= 20 && x < 80 && y >= 20 && y < 60) {
				// side is the column plus three times the row; x 65, y 45 gives 2 + 1 * 3 = 5.
				int side = (x - 20) / 20 + (y - 20) / 20 * 3;
				// This cycles modulo getNumGroup, so the count must be at least 1; with 3 groups,
				// 2 goes back to 0.
				tile.sideConfig[side] = (byte) ((tile.sideConfig[side] + 1) % tile.getNumGroup());
			} else {
				super.mouseClicked(x, y);
			}
		}
	}

	protected int xSize = 176;
	protected int ySize = 166;
	protected List<Tab> tabManager = new ArrayList<Tab>();

	public GuiAdvRoot(dd container) {

		super(container);
	}

	protected void initTabs(TileReconfigRoot tile) {

		tabManager.clear();
	}

	@Override
	protected void drawGuiContainerForegroundLayer() {

		// This moves the mouse into the same frame the tabs are drawn in, offset by half of q
		// minus xSize.
		int mouseX = this.mouseX - (q - xSize) / 2;
		int mouseY = this.mouseY - (r - ySize) / 2;
		// Tabs stack down from y 4 at x xSize. Click handling in a() walks them with the same
		// start and heights.
		int y = 4;
		String tooltip = null;

		for (Tab tab : tabManager) {
			// The update comes before the draw, so the size drawn and hit-tested is this frame's
			// size.
			tab.update();
			tab.draw(xSize, y);
			if (mouseX >= xSize && mouseX < xSize + tab.currentWidth && mouseY >= y && mouseY < y + tab.currentHeight) {
				tooltip = tab.getTooltip();
			}
			y += tab.currentHeight;
		}
		if (tooltip != null) {
			u.a(tooltip, mouseX + 12, mouseY - 12, 0xFFFFFF);
		}
	}

	/**
	 * A click on a tab goes to that tab, any other to the container screen.
	 */
	@Override
	protected void a(int i, int j, int k) {

		// x and y are taken relative to the first tab's corner, which is drawn at xSize, 4.
		int x = i - (q - xSize) / 2 - xSize;
		int y = j - (r - ySize) / 2 - 4;

		for (Tab tab : tabManager) {
			if (x >= 0 && x < tab.currentWidth && y >= 0 && y < tab.currentHeight) {
				tab.mouseClicked(x, y);
				return;
			}
			// Subtracting each height keeps y relative to the next tab's corner, mirroring the
			// stacking in drawing.
			y -= tab.currentHeight;
		}
		super.a(i, j, k);
	}
}
