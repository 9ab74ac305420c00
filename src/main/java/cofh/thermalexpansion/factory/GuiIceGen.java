/*
 * Draws the ice generator screen: a water gauge, a water-filled progress strip, three selectable
 * boxes and an optional side marker. Clicks on the boxes become setCurrentSelection calls on the
 * tile. drawGuiContainerBackgroundLayer draws the frame and then layers each element, rebinding
 * the screen texture after every drawLiquid call because that call binds its own. The box drawing
 * reads the tile's currentSelection and lastSelection.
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

public class GuiIceGen extends GuiFactory {

	private static final String TEXTURE = ThermalExpansionFactory.pathGuiFactory + "ice_gen.png";

	private final TileIceGen tile;

	/**
	 * initTabs is given the parameter rather than the field, so it works although this.tile is not
	 * yet set.
	 */
	public GuiIceGen(aak inventory, TileIceGen tile) {

		super(new ContainerIceGen(inventory, tile));
		initTabs(tile);

		this.tile = tile;
	}

	protected void drawCurrentSelection() {

		int i = (q - xSize) / 2;
		int j = (r - ySize) / 2;

		// Source column 200 is used while the tile cannot process or the chosen selection differs
		// from the last one, and 220 otherwise. Boxes sit 30 apart at 48, 78 and 108, and a
		// selection outside 0 to 2 draws nothing.
		if (!tile.canProcess() || tile.currentSelection != tile.lastSelection) {
			switch (tile.currentSelection) {
				case 0:
					b(i + 48, j + 18, 200, 60, 20, 20);
					break;
				case 1:
					b(i + 78, j + 18, 200, 60, 20, 20);
					break;
				case 2:
					b(i + 108, j + 18, 200, 60, 20, 20);
					break;
			}
		} else {
			switch (tile.currentSelection) {
				case 0:
					b(i + 48, j + 18, 220, 60, 20, 20);
					break;
				case 1:
					b(i + 78, j + 18, 220, 60, 20, 20);
					break;
				case 2:
					b(i + 108, j + 18, 220, 60, 20, 20);
					break;
			}
		}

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

		// The gauge grows upward from k + 69; with l = 20 it starts at k + 49 and is 20 high.
		l = tile.getLiquidScaled(TE_DefaultProps.WATER_ID, 58);
		if (l > 0) {
			drawLiquid(j + 152, k + 11 + 58 - l, TE_DefaultProps.WATER_ID, 16, l);
			// drawLiquid bound a different texture, so the screen texture is bound again before
			// the 16x60 overlay from (200, 0) goes over the liquid.
			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 152, k + 11, 200, 0, 16, 60);
		}

		// The strip fills right to left: l = 10 starts at j + 126 and copies source columns 230 to
		// 239, keeping the right edge at j + 136.
		l = tile.getProgressScaled(24);
		if (l > 0) {
			drawLiquid(j + 112 + 24 - l, k + 49, TE_DefaultProps.WATER_ID, l, 16);
			i = p.p.b(TEXTURE);
			p.p.b(i);
			b(j + 112 + 24 - l, k + 49, 240 - l, 16, l, 16);
		}

		// The last-selection box is drawn after the current one, so it lies on top where both
		// share a position.
		drawCurrentSelection();
		drawLastSelection();

		i = p.p.b(ThermalExpansionCore.textureGuiCommon);
		p.p.b(i);

		// The side marker uses the common GUI texture bound just above.
		if (tile.hasSide(1)) {
			b(j + 74, k + 43, 21, 58, 28, 28);
			b(j + 76, k + 45, 0, 141, 24, 24);
		}

	}

	@Override
	protected void drawGuiContainerForegroundLayer() {

		super.drawGuiContainerForegroundLayer();
		u.b(tile.c(), 42, 6, 4210752);
		u.b("Inventory", 8, ySize - 96 + 2, 4210752);
	}

	protected void drawLastSelection() {

		int i = (q - xSize) / 2;
		int j = (r - ySize) / 2;

		// Same box positions as drawCurrentSelection, taken from source row 80.
		switch (tile.lastSelection) {
			case 0:
				b(i + 48, j + 18, 200, 80, 20, 20);
				break;
			case 1:
				b(i + 78, j + 18, 200, 80, 20, 20);
				break;
			case 2:
				b(i + 108, j + 18, 200, 80, 20, 20);
				break;
		}
	}

	protected void drawLiquid(int posX, int posY, int liquidId, int width, int height) {

		Object liquidObj = null;
		int liquidImgIndex = 0;

		// The id is bounds-checked against pb.m before indexing it; when that entry is absent,
		// yr.e is used instead.
		if (liquidId < pb.m.length && pb.m[liquidId] != null) {
			liquidObj = pb.m[liquidId];
			liquidImgIndex = pb.m[liquidId].bN;
		} else if (yr.e[liquidId] != null) {
			liquidObj = yr.e[liquidId];
			liquidImgIndex = yr.e[liquidId].b(0);
		}

		// If neither lookup finds an entry, nothing is drawn.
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

		// The area is covered in 16x16 tiles, with the last row and column clipped; width 16 and
		// height 58 draw heights 16, 16, 16 and 10.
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

		// No PowerTab here, only the redstone and reconfiguration tabs after the base ones.
		super.initTabs(reconfigTile);

		tabManager.add(new RedstoneTab(reconfigTile));
		tabManager.add(new ReconfigTab(reconfigTile));
	}

	@Override
	protected void a(int mX, int mY, int button) {

		int guiLeft = (q - xSize) / 2;
		int guiTop = (r - ySize) / 2;
		int yOff = mY - guiTop;
		int xOff = mX - guiLeft;

		// The band spans x 48 to 127 and y 19 to 36 from the screen corner. Each box answers in an
		// 18-wide zone starting at 49, 79 or 109. A click between zones inside the band changes
		// nothing and never reaches super.a.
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
