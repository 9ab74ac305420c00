/*
 * Builds the pulverizer's container screen around a ContainerPulverizer and reads the
 * TilePulverizer on each redraw to size its bars. The background pass lays down the TEXTURE panel,
 * then three bars whose lengths come from the tile's intensity, progress and energy values. It
 * then switches to the common GUI texture for overlays picked by the tile's hasSide checks. The
 * foreground pass adds the tile name and an Inventory label, and the constructor sets up the tabs
 * once.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.GuiAdvRoot;
import cofh.thermalexpansion.core.TileReconfigRoot;

import org.lwjgl.opengl.GL11;

import unnamed.aak;

public class GuiPulverizer extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "pulverizer.png";

	private final TilePulverizer tile;

	public GuiPulverizer (aak inventory, TilePulverizer tile) {

		super(new ContainerPulverizer(inventory, tile));

		// initTabs runs before this.tile is assigned, so any override must use its argument and
		// not the field, which is still null here.
		initTabs(tile);

		this.tile = tile;
	}

	@Override
	protected void drawGuiContainerBackgroundLayer (float partialTicks, int mouseX, int mouseY) {

		// Resets the GL color to opaque white so a color left by earlier drawing does not tint the
		// textures that follow.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int i = p.p.b(TEXTURE);
		p.p.b(i);
		// j and k are half the spare room around the xSize by ySize panel; for q = 400 and xSize =
		// 176, j = 112.
		int j = (q - xSize) / 2;
		int k = (r - ySize) / 2;
		b(j, k, 0, 0, xSize, ySize);
		i = tile.getIntensityScaled(16);

		if (i > 0 && tile.canProcess()) {
			// Destination and source rows both start at 15 - i and the height is i + 1, so the
			// bottom stays at k + 60 for any i; i = 4 gives y k + 55 and height 5.
			b(j + 56, k + 44 + 15 - i, 176, 15 - i, 16, i + 1);
		}
		i = tile.getProgressScaled(24);
		if (i > 0) {
			b(j + 79, k + 34, 176, 16, i, 16);
		}
		i = tile.getEnergyScaled(42);
		if (i > 0) {
			// The top moves up as i grows while the bottom stays at k + 50; the source rows
			// likewise end at 74.
			b(j + 8, k + 8 + 42 - i, 176, 74 - i, 16, i);
		}
		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);
		if (tile.hasSide(1)) {
			b(j + 54, k + 24, 0, 0, 20, 20);
			b(j + 56, k + 26, 0, 116, 16, 16);
		}
		// Side 4 takes precedence: the side 2 and side 3 overlays below are only used when side 4
		// is absent.
		if (tile.hasSide(4)) {
			b(j + 110, k + 20, 2, 87, 46, 28);
			b(j + 114, k + 51, 0, 58, 20, 20);

			b(j + 112, k + 22, 0, 141, 42, 24);
			b(j + 116, k + 53, 0, 141, 16, 16);
		}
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

		u.b(tile.c(), 60, 6, 0x404040);
		u.b("Inventory", 8, ySize - 96 + 2, 0x404040);
	}

	@Override
	protected void initTabs (TileReconfigRoot reconfigTile) {

		super.initTabs(reconfigTile);
		// The cast requires the tile to be a TileFactoryPowered; these tabs follow the base tabs
		// in the order power, redstone, reconfiguration.
		tabManager.add(new GuiFactory.PowerTab((TileFactoryPowered) reconfigTile));
		tabManager.add(new GuiAdvRoot.RedstoneTab(reconfigTile));
		tabManager.add(new GuiAdvRoot.ReconfigTab(reconfigTile));
	}

}
