/*
 * Builds the rock generator's screen over a ContainerRockGen: two liquid gauges and a two-sided
 * progress bar read from the TileRockGen, a row of three selection buttons, and one side overlay.
 * drawLiquid tiles a liquid's icon over an area, and because it binds its own texture, every
 * caller passes TEXTURE through p.p.b again before the next overlay. Clicks on the button row call
 * setCurrentSelection on the tile. The two selection draws then compare currentSelection with
 * lastSelection to pick which source regions to use.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.GuiAdvRoot;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TileReconfigRoot;

import forge.ITextureProvider;
import forge.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

import unnamed.aak;
import unnamed.pb;
import unnamed.yr;

public class GuiRockGen extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "rock_gen.png";

	private final TileRockGen tile;

	public GuiRockGen (aak inventory, TileRockGen tile) {

		super(new ContainerRockGen(inventory, tile));

		initTabs(tile);

		this.tile = tile;
	}

	/**
	 * Uses x offsets 48, 78 or 108 for choices 0, 1 and 2. Source column 220 is used when the tile
	 * can process and the choice matches lastSelection, and 200 otherwise. Values outside 0 to 2
	 * match no case, so nothing is passed to b.
	 */
	protected void drawCurrentSelection () {

		int j = (q - xSize) / 2;
		int k = (r - ySize) / 2;

		if (tile.canProcess() && tile.currentSelection == tile.lastSelection) {
			switch (tile.currentSelection) {
			case 0:
				b(j + 48, k + 18, 220, 60, 20, 20);
				break;
			case 1:
				b(j + 78, k + 18, 220, 60, 20, 20);
				break;
			case 2:
				b(j + 108, k + 18, 220, 60, 20, 20);
				break;
			}
		} else {
			switch (tile.currentSelection) {
			case 0:
				b(j + 48, k + 18, 200, 60, 20, 20);
				break;
			case 1:
				b(j + 78, k + 18, 200, 60, 20, 20);
				break;
			case 2:
				b(j + 108, k + 18, 200, 60, 20, 20);
				break;
			}
		}
	}

	@Override
	protected void drawGuiContainerBackgroundLayer (float partialTicks, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int i = p.p.b(TEXTURE);
		p.p.b(i);
		int j = (q - xSize) / 2;
		int k = (r - ySize) / 2;
		b(j, k, 0, 0, xSize, ySize);
		i = tile.getLiquidScaled(TE_DefaultProps.LAVA_ID, 58);

		if (i > 0) {
			// The gauge top is k + 69 - i, so its bottom stays at k + 69 whatever i is; i = 58
			// fills it from k + 11.
			drawLiquid(j + 8, k + 11 + 58 - i, TE_DefaultProps.LAVA_ID, 16, i);

			// drawLiquid leaves the liquid's texture bound, so TEXTURE is bound again before the
			// 16 by 60 overlay.
			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 8, k + 11, 200, 0, 16, 60);
		}
		i = tile.getLiquidScaled(TE_DefaultProps.WATER_ID, 58);

		if (i > 0) {
			drawLiquid(j + 152, k + 11 + 58 - i, TE_DefaultProps.WATER_ID, 16, i);

			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 152, k + 11, 200, 0, 16, 60);
		}
		i = tile.getProgressScaled(24);

		if (i > 0) {
			// Lava grows rightwards from j + 40, while water starts at j + 136 - i so its right
			// edge stays at j + 136; for example, i = 10 starts at j + 126.
			drawLiquid(j + 40, k + 49, TE_DefaultProps.LAVA_ID, i, 16);
			drawLiquid(j + 112 + 24 - i, k + 49, TE_DefaultProps.WATER_ID, i, 16);

			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 40, k + 49, 216, 0, i, 16);
			// Source column 240 - i keeps the source's right edge at 240, mirroring the
			// destination.
			b(j + 112 + 24 - i, k + 49, 240 - i, 16, i, 16);
		}
		drawCurrentSelection();
		// Runs after drawCurrentSelection, so the lastSelection region is the last one used at its
		// button.
		drawLastSelection();

		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);
		if (tile.hasSide(1)) {
			b(j + 74, k + 43, 21, 58, 28, 28);
			b(j + 76, k + 45, 0, 141, 24, 24);
		}
	}

	@Override
	protected void drawGuiContainerForegroundLayer () {

		super.drawGuiContainerForegroundLayer();

		u.b(tile.c(), 44, 6, 0x404040);
		u.b("Inventory", 8, ySize - 96 + 2, 0x404040);
	}

	protected void drawLastSelection () {

		int j = (q - xSize) / 2;
		int k = (r - ySize) / 2;

		// Uses source row 80 at the same three x offsets as drawCurrentSelection; values outside 0
		// to 2 pass nothing to b.
		switch (tile.lastSelection) {
		case 0:
			b(j + 48, k + 18, 200, 80, 20, 20);
			break;
		case 1:
			b(j + 78, k + 18, 200, 80, 20, 20);
			break;
		case 2:
			b(j + 108, k + 18, 200, 80, 20, 20);
			break;
		}
	}

	/**
	 * Looks the id up in pb.m when it is in range and non-null, otherwise in yr.e, and returns
	 * without drawing if neither has an entry. The bound texture is the object's own file when it
	 * implements Forge's ITextureProvider, and /terrain.png otherwise.
	 */
	protected void drawLiquid (int posX, int posY, int liquidId, int width, int height) {

		Object liquidObj = null;
		int liquidImgIndex = 0;
		if (liquidId < pb.m.length && pb.m[liquidId] != null) {
			liquidObj = pb.m[liquidId];
			liquidImgIndex = pb.m[liquidId].bN;
		} else if (yr.e[liquidId] != null) {
			liquidObj = yr.e[liquidId];
			liquidImgIndex = yr.e[liquidId].b(0);
		} else {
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

		// Tile the 16x16 liquid icon over the requested area
		for (x = 0; x < width; x += 16) {
			for (y = 0; y < height; y += 16) {
				// Edge tiles are clipped: a width of 24 gives a 16-wide tile at x 0 and an 8-wide
				// one at x 16.
				drawWidth = Math.min(width - x, 16);
				drawHeight = Math.min(height - y, 16);
				b(posX + x, posY + y, imgColumn * 16, imgLine * 16, drawWidth, drawHeight);
			}
		}
	}

	@Override
	protected void initTabs (TileReconfigRoot reconfigTile) {

		super.initTabs(reconfigTile);
		// No power tab is added here, only redstone and then reconfiguration after the base tabs.
		tabManager.add(new GuiAdvRoot.RedstoneTab(reconfigTile));
		tabManager.add(new GuiAdvRoot.ReconfigTab(reconfigTile));
	}

	@Override
	protected void a (int mX, int mY, int button) {

		int guiLeft = (q - xSize) / 2;
		int guiTop = (r - ySize) / 2;

		int yOff = mY - guiTop;
		int xOff = mX - guiLeft;

		// The outer box spans x 48 to 127 and y 19 to 36, and the three 18-wide bands start at 49,
		// 79 and 109. A click in a gap, such as x offset 70, sets nothing and is not passed to
		// super either.
		if (xOff >= 48 && xOff < 128 && yOff >= 19 && yOff < 37) {
			if (xOff >= 49 && xOff < 67) {
				tile.setCurrentSelection(0);
			} else if (xOff >= 79 && xOff < 97) {
				tile.setCurrentSelection(1);
			} else if (xOff >= 109 && xOff < 127) {
				tile.setCurrentSelection(2);
			}
		} else {
			super.a(mX, mY, button);
		}
	}

}
