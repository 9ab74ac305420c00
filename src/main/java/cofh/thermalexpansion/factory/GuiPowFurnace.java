/*
 * Draws the powered furnace screen from the tile's scaled intensity, progress and energy values.
 * It adds markers for sides 1 and 2 when the tile reports them, and sets up power, redstone and
 * reconfiguration tabs.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.TileReconfigRoot;

import org.lwjgl.opengl.GL11;

import unnamed.aak;

public class GuiPowFurnace extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "furnace_powered.png";

	private final TilePowFurnace tile;

	public GuiPowFurnace(aak inventory, TilePowFurnace tile) {

		super(new ContainerPowFurnace(inventory, tile));
		initTabs(tile);

		this.tile = tile;
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int i = p.p.b(TEXTURE);
		p.p.b(i);

		int j = (q - xSize) / 2;
		int k = (r - ySize) / 2;

		b(j, k, 0, 0, xSize, ySize);

		int l = 0;

		l = tile.getIntensityScaled(16);
		// Drawn only while canProcess holds; the bottom row stays at k + 59 and source row 15
		// whatever l is.
		if (l > 0 && tile.canProcess()) {
			b(j + 56, k + 44 + 15 - l, 176, 15 - l, 16, l + 1);
		}

		// Progress grows rightward from j + 79, up to 24 wide.
		l = tile.getProgressScaled(24);
		if (l > 0) {
			b(j + 79, k + 34, 176, 16, l, 16);
		}

		// The energy bar grows upward with its bottom fixed at k + 50.
		l = tile.getEnergyScaled(42);
		if (l > 0) {
			b(j + 8, k + 8 + 42 - l, 176, 74 - l, 16, l);
		}

		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);

		// From the common texture, side 1 gets a 20x20 frame with a 16x16 icon and side 2 a 28x28
		// frame with a 24x24 icon.
		if (tile.hasSide(1)) {
			b(j + 54, k + 24, 0, 0, 20, 20);
			b(j + 56, k + 26, 0, 116, 16, 16);
		}
		if (tile.hasSide(2)) {
			b(j + 110, k + 29, 21, 58, 28, 28);
			b(j + 112, k + 31, 0, 141, 24, 24);
		}

	}

	@Override
	protected void drawGuiContainerForegroundLayer() {

		super.drawGuiContainerForegroundLayer();
		u.b(tile.c(), 44, 6, 4210752);
		u.b("Inventory", 8, ySize - 96 + 2, 4210752);
	}

	@Override
	protected void initTabs(TileReconfigRoot reconfigTile) {

		super.initTabs(reconfigTile);

		// The cast requires the tile to be a TileFactoryPowered, or construction throws
		// ClassCastException.
		tabManager.add(new PowerTab((TileFactoryPowered) reconfigTile));
		tabManager.add(new RedstoneTab(reconfigTile));
		tabManager.add(new ReconfigTab(reconfigTile));
	}

}
