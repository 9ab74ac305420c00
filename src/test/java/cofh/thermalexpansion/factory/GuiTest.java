/*
 * Opens each factory screen through GuiHandler on a placed machine. It checks what the screen
 * draws, as recorded in the client's drawn list, and how clicks on tabs and buttons change the
 * tile.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import cofh.thermalexpansion.ThermalExpansionFactory;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import unnamed.Client;
import unnamed.GuiContainer;
import unnamed.aan;
import unnamed.xd;

/**
 * Screens open at 427 by 240, so a screen's corner is at 125, 37 and its tabs start at 301, 41.
 */
public class GuiTest {

	final xd world = new xd();
	final List<String> drawn = Client.instance.p.drawn;

	@Before
	public void clear() {

		// Makes sure the mod has loaded and clears the drawings of earlier tests, so each
		// assertion sees only this test's output.
		Machines.load();
		drawn.clear();
	}

	GuiContainer open(int metadata, int x) {

		Machines.place(world, metadata, x);
		// Machines are placed at y 64, so the handler is asked for the screen of that block.
		return (GuiContainer) new GuiHandler().getGuiElement(metadata, Machines.player, world, x, 64, 0);
	}

	static void draw(GuiContainer gui, int frames) {

		for (int n = 0; n < frames; n++) {
			gui.drawScreen(0, 0, 0.0F);
		}
	}

	@Test
	public void everyScreenDrawsItsTitle() {

		for (int metadata = 0; metadata < 8; metadata++) {
			GuiContainer gui = open(metadata, metadata * 2);
			Client.instance.displayGuiScreen(gui);
			draw(gui, 1);
			// The title must be the second-to-last entry drawn in the frame, and it carries the
			// factory's name from nameList.
			assertTrue(drawn.get(drawn.size() - 2).startsWith("text " + ItemBlockFactory.nameList[metadata] + " at "));
		}
	}

	@Test
	public void furnaceScreenDrawsHalfAnArrowAndItsPowerTab() {

		GuiContainer gui = open(0, 0);
		Client.instance.displayGuiScreen(gui);
		TilePowFurnace furnace = (TilePowFurnace) world.b(0, 64, 0);
		furnace.inventory[1] = new aan(15, 1, 0);
		furnace.powerProvider.receiveEnergy(500);
		Machines.tick(world, 20);

		// 305, 45 lies inside the first tab, which starts at 301, 41; ten frames are drawn before
		// the checks.
		gui.mouseClicked(305, 45, 0);
		draw(gui, 10);
		// After 20 of 40 ticks the arrow is drawn 12 wide, and 500 energy less 20 ticks at 4
		// leaves 420.
		assertTrue(drawn.contains(ThermalExpansionFactory.pathGuiFactory + "furnace_powered.png at 204,71 from 176,16 size 12x16"));
		assertTrue(drawn.contains("text Powered Furnace at 44,6"));
		assertTrue(drawn.contains("text 4 MJ/t at 192,34"));
		assertTrue(drawn.contains("text 4 MJ/t at 192,58"));
		assertTrue(drawn.contains("text 420 MJ at 192,82"));
	}

	@Test
	public void tabClicksSetRedstoneAndSides() {

		GuiContainer gui = open(7, 0);
		Client.instance.displayGuiScreen(gui);
		TileWaterGen water = (TileWaterGen) world.b(0, 64, 0);

		gui.mouseClicked(305, 45, 0);
		draw(gui, 10);
		// 331, 66 falls inside the opened redstone tab; the click turns redstoneDisable off and
		// redstoneState on.
		gui.mouseClicked(331, 66, 0);
		assertFalse(water.redstoneDisable);
		assertTrue(water.redstoneState);

		// The redstone tab, now 56 high, pushes the reconfig tab down to 97.
		gui.mouseClicked(305, 100, 0);
		draw(gui, 10);
		// The clicks at 345, 120 and 325, 140 put sides 1 and 3 into group 0.
		gui.mouseClicked(345, 120, 0);
		assertEquals(0, water.sideConfig[1]);
		gui.mouseClicked(325, 140, 0);
		assertEquals(0, water.sideConfig[3]);
		assertTrue(water.hasSide(1));

		gui.mouseClicked(305, 45, 0);
		draw(gui, 10);
		// A second click at the same spot leaves redstoneState true.
		gui.mouseClicked(331, 66, 0);
		assertTrue(water.redstoneState);
	}

	@Test
	public void selectionButtonsSetWhatIsMade() {

		GuiIceGen ice = (GuiIceGen) open(4, 0);
		GuiRockGen rock = (GuiRockGen) open(6, 2);
		Client.instance.displayGuiScreen(ice);
		Client.instance.displayGuiScreen(rock);
		TileIceGen iceTile = (TileIceGen) world.b(0, 64, 0);
		TileRockGen rockTile = (TileRockGen) world.b(2, 64, 0);

		// Measured from the corner at 125, 37, these clicks fall at x 110 and 80, y 25; they
		// choose selection 2 for the ice generator and 1 for the rock generator.
		ice.a(235, 62, 0);
		rock.a(205, 62, 0);
		assertEquals(2, iceTile.currentSelection);
		assertEquals(1, rockTile.currentSelection);

		// A click at x 70 (195 less 125) changes neither selection.
		ice.a(195, 62, 0);
		rock.a(195, 62, 0);
		assertEquals(2, iceTile.currentSelection);
		assertEquals(1, rockTile.currentSelection);
	}
}
