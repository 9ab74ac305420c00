/*
 * Draws the lava generator screen: an intensity indicator, an energy bar, a lava gauge, a
 * lava-filled progress strip and an optional side marker, with power, redstone and reconfiguration
 * tabs. Each value is scaled by the tile to its pixel length and drawn growing from a fixed edge.
 * The screen texture is rebound after each drawLiquid call, which binds its own.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TileReconfigRoot;

import forge.ITextureProvider;
import forge.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

import unnamed.aak;
import unnamed.pb;
import unnamed.yr;

public class GuiLavaGen extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "lava_gen.png";

	private final TileLavaGen tile;

	public GuiLavaGen(aak inventory, TileLavaGen tile) {

		super(new ContainerLavaGen(inventory, tile));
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

		int l;

		l = tile.getIntensityScaled(16);
		// Intensity shows only while the tile can process; l = 6 draws 7 rows from k + 58 to k +
		// 64 using source rows 9 to 15.
		if (l > 0 && tile.canProcess()) {
			b(j + 44, k + 49 + 15 - l, 176, 15 - l, 16, l + 1);
		}

		// The energy bar grows upward with its bottom fixed at k + 50 and source row 74; l = 42
		// fills it from k + 8.
		l = tile.getEnergyScaled(42);
		if (l > 0) {
			b(j + 8, k + 8 + 42 - l, 176, 74 - l, 16, l);
		}

		// The lava gauge grows upward from k + 69 under a 16x60 overlay.
		l = tile.getLiquidScaled(TE_DefaultProps.LAVA_ID, 58);
		if (l > 0) {
			drawLiquid(j + 152, k + 11 + 58 - l, TE_DefaultProps.LAVA_ID, 16, l);
			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 152, k + 11, 200, 0, 16, 60);
		}

		// Unlike the ice generator, this strip fills left to right from j + 112, and the overlay
		// from source column 216 has the same width l.
		l = tile.getProgressScaled(24);
		if (l > 0) {
			drawLiquid(j + 112, k + 49, TE_DefaultProps.LAVA_ID, l, 16);
			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 112, k + 49, 216, 0, l, 16);
		}

		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);

		if (tile.hasSide(1)) {
			b(j + 74, k + 43, 21, 0, 28, 28);
			b(j + 76, k + 45, 0, 116, 24, 24);
		}

	}

	@Override
	protected void drawGuiContainerForegroundLayer() {

		super.drawGuiContainerForegroundLayer();
		u.b(tile.c(), 50, 6, 4210752);
		u.b("Inventory", 8, ySize - 96 + 2, 4210752);
	}

	/**
	 * A missing liquid draws nothing; otherwise one cell of a 16-wide texture grid is repeated in
	 * 16x16 tiles and clipped to the requested size.
	 */
	protected void drawLiquid(int posX, int posY, int liquidId, int width, int height) {

		Object liquidObj = null;
		int liquidImgIndex = 0;

		if (liquidId < pb.m.length && pb.m[liquidId] != null) {
			liquidObj = pb.m[liquidId];
			liquidImgIndex = pb.m[liquidId].bN;
		} else if (yr.e[liquidId] != null) {
			liquidObj = yr.e[liquidId];
			liquidImgIndex = yr.e[liquidId].b(0);
		}

		if (liquidObj == null) {
			return;
		}

		if (liquidObj instanceof ITextureProvider) {
			MinecraftForgeClient.bindTexture(((ITextureProvider) liquidObj).getTextureFile());
		} else {
			MinecraftForgeClient.bindTexture("/terrain.png");
		}

		int imgLine = liquidImgIndex / 16;
		int imgColumn = liquidImgIndex - imgLine * 16;

		int x = 0;
		int y = 0;

		int drawHeight = 0;
		int drawWidth = 0;

		for (x = 0; x < width; x += 16) {
			for (y = 0; y < height; y += 16) {

				drawWidth = Math.min(width - x, 16);
				drawHeight = Math.min(height - y, 16);

				b(posX + x, posY + y, imgColumn * 16, imgLine * 16, drawWidth, drawHeight);
			}
		}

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
