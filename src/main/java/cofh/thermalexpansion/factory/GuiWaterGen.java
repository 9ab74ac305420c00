/*
 * Builds the water generator's screen for a ContainerWaterGen: an intensity bar, a water gauge and
 * a progress strip, all sized from the TileWaterGen on each redraw. The gauge and strip are filled
 * by drawLiquid, which tiles the liquid's icon and binds its own texture. Each caller therefore
 * rebinds TEXTURE before drawing the overlay on top. The foreground adds the tile name and an
 * Inventory label.
 */
package cofh.thermalexpansion.factory;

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

public class GuiWaterGen extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "water_gen.png";

	private final TileWaterGen tile;

	public GuiWaterGen (aak inventory, TileWaterGen tile) {

		super(new ContainerWaterGen(inventory, tile));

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
			// Unlike the powered screens, there is no canProcess check here; the bottom stays at k
			// + 65 for any i, since y is k + 64 - i and the height is i + 1.
			b(j + 44, k + 49 + 15 - i, 176, 15 - i, 16, i + 1);
		}
		i = tile.getLiquidScaled(TE_DefaultProps.WATER_ID, 58);

		if (i > 0) {
			// The gauge grows upward from a fixed bottom at k + 69; i = 58 starts it at k + 11.
			drawLiquid(j + 152, k + 11 + 58 - i, TE_DefaultProps.WATER_ID, 16, i);

			// drawLiquid changed the bound texture, so TEXTURE is bound again before its 16 by 60
			// overlay.
			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 152, k + 11, 200, 0, 16, 60);
		}
		i = tile.getProgressScaled(24);

		if (i > 0) {
			// The strip grows rightwards from j + 112 with width i, and the overlay at source
			// column 216 is cut to the same width.
			drawLiquid(j + 112, k + 49, TE_DefaultProps.WATER_ID, i, 16);

			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 112, k + 49, 216, 0, i, 16);
		}
	}

	@Override
	protected void drawGuiContainerForegroundLayer () {

		super.drawGuiContainerForegroundLayer();

		u.b(tile.c(), 36, 6, 0x404040);
		u.b("Inventory", 8, ySize - 96 + 2, 0x404040);
	}

	/**
	 * Tries pb.m first when the id is in range and the entry is non-null, then yr.e, and returns
	 * with nothing drawn if both are empty. The object's own texture file is bound if it
	 * implements ITextureProvider, and /terrain.png otherwise.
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
				// The last tile in each direction is clipped; a height of 20 gives rows of 16 and
				// then 4.
				drawWidth = Math.min(width - x, 16);
				drawHeight = Math.min(height - y, 16);
				b(posX + x, posY + y, imgColumn * 16, imgLine * 16, drawWidth, drawHeight);
			}
		}
	}

	@Override
	protected void initTabs (TileReconfigRoot reconfigTile) {

		super.initTabs(reconfigTile);
		// No power tab is added; redstone and then reconfiguration are added after the base tabs.
		tabManager.add(new GuiAdvRoot.RedstoneTab(reconfigTile));
		tabManager.add(new GuiAdvRoot.ReconfigTab(reconfigTile));
	}

}
