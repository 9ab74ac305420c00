/*
 * Base for the factory GUIs that adds PowerTab, a tab showing a TileFactoryPowered's current
 * usage, maximum usage and stored energy. GuiLavaGen and GuiPowFurnace add it in initTabs.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.core.GuiAdvRoot;
import cofh.thermalexpansion.core.utils.StringUtil;

import unnamed.dd;

public abstract class GuiFactory extends GuiAdvRoot {

	protected class PowerTab extends Tab {

		TileFactoryPowered tile;
		int headerColor = 0xE1C92F;
		int subheaderColor = 0xAAAFB8;
		int textColor = 0x000000;

		public PowerTab(TileFactoryPowered tile) {

			super();
			this.tile = tile;

			// maxHeight 92 leaves room below the last text row, drawn at y + 78.
			maxHeight = 92;
			maxWidth = 100;
			overlayColor = 0x0A76D0;
		}

		@Override
		public void draw(int x, int y) {

			drawBackground(x, y);

			drawIcon(ThermalExpansionCore.textureGuiIcon, 1, x + 2, y + 2);

			// Only the icon is drawn until isFullyOpened holds; the six text rows, 12 apart,
			// follow once it does.
			if (!isFullyOpened()) {
				return;
			}

			GuiFactory.this.u.a(StringUtil.localize("gui.energy"), x + 20, y + 6, headerColor);
			GuiFactory.this.u.a(StringUtil.localize("gui.currentUsage") + ":", x + 8, y + 18, subheaderColor);
			GuiFactory.this.u.b(tile.getPowerCur() + " MJ/t", x + 16, y + 30, textColor);
			GuiFactory.this.u.a(StringUtil.localize("gui.maxUsage") + ":", x + 8, y + 42, subheaderColor);
			GuiFactory.this.u.b(tile.getPowerMax() + " MJ/t", x + 16, y + 54, textColor);
			GuiFactory.this.u.a(StringUtil.localize("gui.stored") + ":", x + 8, y + 66, subheaderColor);
			// The cast to int drops any fractional part of the stored value.
			GuiFactory.this.u.b((int) tile.powerProvider.energyStored + " MJ", x + 16, y + 78, textColor);
		}

		@Override
		public String getTooltip() {

			// The tooltip gives current usage only while the tab is not fully open, and null once
			// that figure is drawn inside the tab.
			if (!isFullyOpened()) {
				return tile.getPowerCur() + " MJ/t";
			}
			return null;
		}
	}

	public GuiFactory(dd container) {

		super(container);
	}

}
