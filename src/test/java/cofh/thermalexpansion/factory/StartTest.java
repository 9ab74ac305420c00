/*
 * Checks what loading the mod registers: the block, its tile classes, the GUI handler, and the
 * packet channel on a new connection.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.factory.network.PacketHandler;

import forge.MessageManager;
import forge.MinecraftForge;

import org.junit.Test;

import unnamed.Client;
import unnamed.ModLoader;
import unnamed.adl;
import unnamed.lg;
import unnamed.pb;
import unnamed.xd;

public class StartTest {

	@Test
	public void loadRegistersTheBlockTilesAndGuiHandler() {

		xd world = new xd();
		assertTrue(Machines.place(world, 3, 0) instanceof TileSmelter);
		assertEquals(Machines.ID, world.a(0, 64, 0));
		assertEquals(TileSmelter.class, ModLoader.tileEntities.get("factory.smelter"));

		// Damage 16 places nothing: use reports that the stack was not used up, and the spot at y
		// 64 stays 0.
		assertFalse(Machines.use(world, 16, 5));
		assertEquals(0, world.a(5, 64, 0));

		pb.m[Machines.ID].onBlockActivated(world, 0, 64, 0, Machines.player);
		assertTrue(Client.instance.currentScreen instanceof GuiSmelter);
		// There is no machine at y -1, so the handler gives no screen.
		assertNull(MinecraftForge.getGuiHandler(ThermalExpansionFactory.instance).getGuiElement(3, Machines.player, world, 0, -1, 0));
	}

	@Test
	public void connectionRegistersThePacketChannel() {

		Machines.load();
		lg network = new lg();
		MinecraftForge.openConnection(network);
		assertTrue(MessageManager.getInstance().getHandler(network, "THERMALEXP") instanceof PacketHandler);

		network.netHandler = new adl();
		// The test passes as long as neither dispatch throws.
		MessageManager.getInstance().dispatchPacket(network, "THERMALEXP", new byte[] { 1 });
		// A connection without the client's net handler fails inside onPacketData, which swallows it.
		network.netHandler = "not a net handler";
		MessageManager.getInstance().dispatchPacket(network, "THERMALEXP", new byte[] { 1 });
	}
}
