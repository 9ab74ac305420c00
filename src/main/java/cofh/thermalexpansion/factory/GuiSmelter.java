/*
 * Draws the induction smelter's screen for a ContainerSmelter, sizing intensity, progress and
 * energy bars from the TileSmelter each frame. After the panel and bars, it binds the common GUI
 * texture and picks overlays from hasSide checks on sides 1 through 6. The order of those checks
 * matters, because two input positions are shared by the side 1, 5 and 6 overlays. Tabs are added
 * once from the constructor, before the tile field is assigned.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.GuiAdvRoot;
import cofh.thermalexpansion.core.TileReconfigRoot;

import org.lwjgl.opengl.GL11;

import unnamed.aak;

public class GuiSmelter extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "smelter.png";

	private final TileSmelter tile;

	public GuiSmelter (aak inventory, TileSmelter tile) {

		super(new ContainerSmelter(inventory, tile));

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
				// This bar sits at j + 44, not j + 56, but keeps the same fixed bottom at k + 60.
				b(j + 44, k + 44 + 15 - i, 176, 15 - i, 16, i + 1);
			}
		}
		i = tile.getProgressScaled(24);
		if (i > 0) {
			b(j + 79, k + 34, 176, 16, i, 16);
		}
		i = tile.getEnergyScaled(42);
		if (i > 0) {
			b(j + 8, k + 8 + 42 - i, 176, 74 - i, 16, i);
		}
		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);
		// These side 5 and 6 icons come before the side 1 block, which uses the same 16 by 16
		// spots at 32,26 and 56,26 when side 1 is set.
		if (tile.hasSide(5)) {
			b(j + 32, k + 26, 50, 141, 16, 16);
		}
		if (tile.hasSide(6)) {
			b(j + 56, k + 26, 100, 141, 16, 16);
		}
		if (tile.hasSide(1)) {
			b(j + 30, k + 24, 0, 0, 20, 20);
			b(j + 54, k + 24, 0, 0, 20, 20);

			b(j + 32, k + 26, 0, 116, 16, 16);
			b(j + 56, k + 26, 0, 116, 16, 16);
		}
		// The side 5 and 6 regions at 30,24 and 54,24 come after the side 1 regions at the same
		// spots, so when both apply the side 5 or 6 source is the last one used there.
		if (tile.hasSide(5)) {
			b(j + 30, k + 24, 50, 58, 20, 20);
		}
		if (tile.hasSide(6)) {
			b(j + 54, k + 24, 100, 58, 20, 20);
		}
		if (tile.hasSide(4)) {
			b(j + 110, k + 20, 2, 87, 46, 28);
			b(j + 114, k + 51, 0, 58, 20, 20);

			b(j + 112, k + 22, 0, 141, 42, 24);
			b(j + 116, k + 53, 0, 141, 16, 16);
		}
		// Used only without side 4, whose regions share these positions.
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

		u.b(tile.c(), 44, 6, 0x404040);
		u.b("Inventory", 8, ySize - 96 + 2, 0x404040);
	}

	@Override
	protected void initTabs (TileReconfigRoot reconfigTile) {

		super.initTabs(reconfigTile);
		// The cast requires a TileFactoryPowered tile; power, redstone and reconfiguration tabs
		// follow the base tabs in that order.
		tabManager.add(new GuiFactory.PowerTab((TileFactoryPowered) reconfigTile));
		tabManager.add(new GuiAdvRoot.RedstoneTab(reconfigTile));
		tabManager.add(new GuiAdvRoot.ReconfigTab(reconfigTile));
	}

}
