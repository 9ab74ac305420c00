/*
 * Draws the sawmill's container screen for a ContainerSawmill, reading TileSawmill each frame for
 * the intensity, progress and energy bar lengths. Background drawing lays the TEXTURE panel, then
 * the three bars, then rebinds the common GUI texture for overlays chosen by the tile's hasSide
 * checks. The foreground adds the tile name and an Inventory label, and the constructor sets up
 * the tabs.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.GuiAdvRoot;
import cofh.thermalexpansion.core.TileReconfigRoot;

import org.lwjgl.opengl.GL11;

import unnamed.aak;

public class GuiSawmill extends GuiFactory {

	private final static String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "sawmill.png";

	private final TileSawmill tile;

	public GuiSawmill (aak inventory, TileSawmill tile) {

		super(new ContainerSawmill(inventory, tile));

		// Called before this.tile is set, while the field is still null.
		initTabs(tile);

		this.tile = tile;
	}

	@Override
	protected void drawGuiContainerBackgroundLayer (float partialTicks, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int i = p.p.b(TEXTURE);
		p.p.b(i);
		int j = (q - xSize) / 2;
		int k = (r - ySize) / 2;
		b(j, k, 0, 0, xSize, ySize);
		i = tile.getIntensityScaled(16);

		if (i > 0) {
			if (tile.canProcess()) {
				// The bottom edge is fixed at k + 60: y is k + 59 - i and the height is i + 1, so
				// i = 16 spans k + 43 to k + 60.
				b(j + 56, k + 44 + 15 - i, 176, 15 - i, 16, i + 1);
			}
		}
		i = tile.getProgressScaled(24);
		if (i > 0) {
			b(j + 79, k + 34, 176, 16, i, 16);
		}
		i = tile.getEnergyScaled(42);
		if (i > 0) {
			// The bar rises from a fixed bottom at k + 50, using source rows 74 - i to 74.
			b(j + 8, k + 8 + 42 - i, 176, 74 - i, 16, i);
		}
		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);
		if (tile.hasSide(1)) {
			b(j + 54, k + 24, 0, 0, 20, 20);
			b(j + 56, k + 26, 0, 116, 16, 16);
		}
		if (tile.hasSide(4)) {
			b(j + 110, k + 20, 2, 87, 46, 28);
			b(j + 114, k + 51, 0, 58, 20, 20);

			b(j + 112, k + 22, 0, 141, 42, 24);
			b(j + 116, k + 53, 0, 141, 16, 16);
		}
		// Only applies when side 4 is absent; with side 4 present, the spots at j + 114, k + 51
		// and j + 110, k + 20 get side 4's source regions instead.
		if (!tile.hasSide(4) && tile.hasSide(2)) {
			b(j + 114, k + 51, 50, 0, 20, 20);
			b(j + 116, k + 53, 50, 116, 16, 16);
		}
		if (!tile.hasSide(4) && tile.hasSide(3)) {
			b(j + 110, k + 20, 101, 29, 46, 28);
			b(j + 112, k + 22, 100, 116, 42, 24);
		}
	}

	@Override
	protected void drawGuiContainerForegroundLayer () {

		super.drawGuiContainerForegroundLayer();

		u.b(tile.c(), 68, 6, 0x404040);
		// With a ySize of 166, this label's y is 72.
		u.b("Inventory", 8, ySize - 96 + 2, 0x404040);
	}

	@Override
	protected void initTabs (TileReconfigRoot reconfigTile) {

		super.initTabs(reconfigTile);
		// The cast requires a TileFactoryPowered tile.
		tabManager.add(new GuiFactory.PowerTab((TileFactoryPowered) reconfigTile));
		tabManager.add(new GuiAdvRoot.RedstoneTab(reconfigTile));
		tabManager.add(new GuiAdvRoot.ReconfigTab(reconfigTile));
	}

}
