/*
 * Checks the machine containers: which items each slot accepts, how shift-clicks move stacks
 * between the player's inventory and the machine, and whether GUI data from a server tile reaches
 * a second tile through a listener.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.wm;
import unnamed.xd;
import unnamed.yr;
import unnamed.yu;

public class ContainerTest {

	final xd world = new xd();
	final aak player = new aak();
	final aan dirt = new aan(3, 1, 0);

	/**
	 * Asks the slot at that index of the container whether it accepts the stack.
	 */
	static boolean takes(dd container, int slot, aan itemstack) {

		return ((yu) container.e.get(slot)).a(itemstack);
	}

	@Test
	public void inputSlotsTakeOnlyWhatTheirMachineUses() {

		dd ice = new ContainerIceGen(player, (TileIceGen) Machines.place(world, 4, 0));
		assertTrue(takes(ice, 1, new aan(yr.ax)));
		assertFalse(takes(ice, 1, new aan(yr.ay)));
		// Slot 0 of the ice generator refuses even the yr.ax item that slot 1 takes.
		assertFalse(takes(ice, 0, new aan(yr.ax)));

		dd lava = new ContainerLavaGen(player, (TileLavaGen) Machines.place(world, 5, 2));
		assertTrue(takes(lava, 1, new aan(yr.aw)));
		assertTrue(takes(lava, 1, new aan(87, 1, 0)));
		assertFalse(takes(lava, 1, dirt));

		dd rock = new ContainerRockGen(player, (TileRockGen) Machines.place(world, 6, 4));
		assertTrue(takes(rock, 1, new aan(yr.ay)));
		assertFalse(takes(rock, 1, new aan(yr.aw)));

		dd water = new ContainerWaterGen(player, (TileWaterGen) Machines.place(world, 7, 6));
		assertTrue(takes(water, 0, new aan(yr.aw)));
		assertFalse(takes(water, 0, new aan(yr.ax)));
	}

	@Test
	public void shiftClickMovesStacksBetweenPlayerAndMachine() {

		TilePowFurnace furnace = Machines.place(world, 0, 0);
		dd container = new ContainerPowFurnace(player, furnace);
		// The furnace's three slots come first in the container, so container slot 3 is the
		// player's mainInventory[9]; moving it empties that slot and puts all 5 into furnace slot
		// 1.
		player.mainInventory[9] = new aan(15, 5, 0);
		container.a(3);
		assertEquals(5, furnace.inventory[1].a);
		assertNull(player.mainInventory[9]);

		furnace.inventory[2] = new aan(265, 4, 0);
		container.a(2);
		assertEquals(4, player.mainInventory[8].a);

		TileIceGen ice = Machines.place(world, 4, 2);
		container = new ContainerIceGen(player, ice);
		player.mainInventory[9] = new aan(yr.ax);
		player.mainInventory[10] = dirt;
		// The ice container has two machine slots, so container slots 2 and 3 are mainInventory[9]
		// and [10]. The yr.ax item moves into the machine, while the dirt, which no machine slot
		// accepts, ends up in mainInventory[0].
		container.a(2);
		container.a(3);
		assertEquals(yr.ax.bQ, ice.inventory[1].c);
		assertEquals(dirt.c, player.mainInventory[0].c);
	}

	@Test
	public void progressAndTankReachTheClientTile() {

		TileRockGen server = Machines.place(world, 6, 0);
		TileRockGen client = new TileRockGen();
		final dd clientContainer = new ContainerRockGen(player, client);
		dd container = new ContainerRockGen(player, server);
		// The listener passes every value the server container sends into the client container, so
		// the client tile knows only what is sent.
		container.g.add(new wm() {

			public void a(dd from, int id, int value) {

				clientContainer.a(id, value);
			}
		});
		server.fill(null, 2000, 9, true);
		server.fill(null, 3000, 11, true);
		server.setCurrentSelection(1);
		Machines.tick(world, 20);
		container.a();
		// 20 of 40 ticks at scale 24 gives 12, and the 3000 units of liquid 11 at scale 100 give
		// 30.
		assertEquals(12, client.getProgressScaled(24));
		assertEquals(30, client.getLiquidScaled(11, 100));
		assertEquals(1, client.lastSelection);
	}
}
