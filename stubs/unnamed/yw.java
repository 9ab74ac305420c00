// Stand-in for the game's player: inventory ap, and forge's opening of a mod's screen.
package unnamed;

import forge.MinecraftForge;

public class yw {

	public final aak ap = new aak();

	public void openGui(BaseMod mod, int id, xd world, int x, int y, int z) {

		Object screen = MinecraftForge.getGuiHandler(mod).getGuiElement(id, this, world, x, y, z);
		if (screen != null) {
			Client.instance.displayGuiScreen((GuiContainer) screen);
		}
	}
}
