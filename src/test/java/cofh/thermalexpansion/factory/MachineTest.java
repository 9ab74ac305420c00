/*
 * Drives placed machines tick by tick in a test world and checks their inventories, tanks, energy
 * and saved state. runPowered gives a powered machine 1000 energy and runs exactly one 40-tick
 * operation. The other tests set slots, tanks, redstone and neighbouring blocks directly before
 * ticking and reading the results.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import cofh.thermalexpansion.core.TE_DefaultProps;

import org.junit.Test;

import unnamed.aan;
import unnamed.abn;
import unnamed.ady;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;

public class MachineTest {

	final xd world = new xd();

	/**
	 * Runs one operation, 40 ticks at 4 energy a tick, on inputs of three from slot 1 on.
	 */
	<T extends TileFactoryPowered> T runPowered(int metadata, aan... inputs) {

		// Machines are placed two blocks apart along x, so several can share one world.
		T tile = Machines.place(world, metadata, metadata * 2);
		// Inputs are copied into consecutive slots starting at slot 1.
		System.arraycopy(inputs, 0, tile.inventory, 1, inputs.length);
		tile.powerProvider.receiveEnergy(1000);
		Machines.tick(world, 39);
		// 39 of 40 ticks at scale 24 is 23.4, truncated to 23.
		assertEquals(23, tile.getProgressScaled(24));
		assertEquals(TileFactoryRoot.lightValue[metadata], pb.m[Machines.ID].getLightValue(world, metadata * 2, 64, 0));
		Machines.tick(world, 1);
		assertEquals(0, tile.getProgressScaled(24));
		// 1000 energy less 40 ticks at 4 leaves 840, and each input of three has lost one item.
		assertEquals(840, (int) tile.powerProvider.energyStored);
		for (int n = 1; n <= inputs.length; n++) {
			assertEquals(2, tile.inventory[n].a);
		}
		return tile;
	}

	@Test
	public void poweredMachinesTurnInputIntoOutput() {

		// Slot 2 is the furnace output; the pulverizer and sawmill put their primary output in
		// slot 3 and their secondary output in slot 2.
		assertEquals(265, runPowered(0, new aan(15, 3, 0)).inventory[2].c);

		TilePulverizer pulverizer = runPowered(1, new aan(13, 3, 0));
		assertEquals(12, pulverizer.inventory[3].c);
		assertEquals(318, pulverizer.inventory[2].c);

		TileSawmill sawmill = runPowered(2, new aan(17, 3, 0));
		assertEquals(6, sawmill.inventory[3].a);
		assertEquals(280, sawmill.inventory[2].c);

		// Sand and iron ore, the other way round from the recipe.
		assertEquals(2, runPowered(3, new aan(12, 3, 0), new aan(15, 3, 0)).inventory[4].a);

		TileLavaGen crucible = runPowered(5, new aan(4, 3, 0));
		// lavaQty * 290 / 10000 = 29 means at least 1000 lava, enough for the yr.aw item put in
		// slot 1 to be converted, after which the tank reads 0 at this scale.
		assertEquals(29, crucible.getLiquidScaled(TE_DefaultProps.LAVA_ID, 290));
		crucible.inventory[1] = new aan(yr.aw);
		Machines.tick(world, 1);
		assertEquals(yr.ay.bQ, crucible.inventory[1].c);
		assertEquals(0, crucible.getLiquidScaled(TE_DefaultProps.LAVA_ID, 290));
	}

	@Test
	public void poweredMachineNeedsEnergyRoomAndItsRedstoneSignal() {

		TilePowFurnace furnace = Machines.place(world, 0, 0);
		furnace.inventory[1] = new aan(15, 1, 0);
		// Without energy no progress is made and the machine stays inactive.
		Machines.tick(world, 5);
		assertEquals(0, furnace.getProgressScaled(24));
		assertFalse(furnace.isActive);

		furnace.powerProvider.receiveEnergy(1000);
		// A full output stack makes canProcess fail, and no energy is used: the store stays at
		// 1000.
		furnace.inventory[2] = new aan(265, 64, 0);
		Machines.tick(world, 5);
		assertFalse(furnace.canProcess());
		assertEquals(1000, (int) furnace.powerProvider.energyStored);

		furnace.inventory[2] = null;
		// With redstoneDisable off and redstoneState true, the machine runs only while its block
		// receives a signal.
		furnace.redstoneDisable = false;
		furnace.redstoneState = true;
		Machines.tick(world, 5);
		assertEquals(0, furnace.getPowerCur());
		world.setPowered(0, 64, 0, true);
		Machines.tick(world, 5);
		assertEquals(4, furnace.getPowerCur());
		// 5 of 40 ticks at scale 24 gives 3.
		assertEquals(3, furnace.getProgressScaled(24));
		assertTrue(world.redraws.contains("0,64,0"));
	}

	@Test
	public void precipitatorFreezesWaterAndKeepsItsRunningSelection() {

		TileIceGen ice = Machines.place(world, 4, 0);
		ice.inventory[1] = new aan(yr.ax);
		ice.redstoneDisable = false;
		world.setPowered(0, 64, 0, true);
		// The slot 1 item becomes 1000 water, but the signal is present while redstoneState is
		// left false, so the machine stays inactive.
		Machines.tick(world, 5);
		assertEquals(yr.aw.bQ, ice.inventory[1].c);
		assertFalse(ice.isActive);

		world.setPowered(0, 64, 0, false);
		ice.setCurrentSelection(1);
		Machines.tick(world, 20);
		// The change after 20 ticks does not affect the running operation, which finishes with
		// selection 1 after 40 ticks and leaves 1000 - 500 = 500 water.
		ice.setCurrentSelection(0);
		assertEquals(1, ice.lastSelection);
		Machines.tick(world, 20);
		assertEquals(80, ice.inventory[0].c);
		assertEquals(500, ice.getLiquidQuantity());

		// A snowball does not fit on the snow block, so nothing starts until the output is taken.
		Machines.tick(world, 1);
		assertFalse(ice.isActive);
		ice.inventory[0] = null;
		// With the output cleared the next operation starts and takes selection 0.
		Machines.tick(world, 1);
		assertEquals(0, ice.lastSelection);
		// Room is 10000 - 500 = 9500, so the offer of 9800 returns 9500, and 9500 less 9000 gives
		// 500.
		assertEquals(500, ice.fill(null, 9800, TE_DefaultProps.WATER_ID, true) - 9000);
	}

	@Test
	public void extruderMakesRockFromBucketsOfLavaAndWater() {

		TileRockGen rock = Machines.place(world, 6, 0);
		rock.setCurrentSelection(2);
		rock.inventory[1] = new aan(yr.ay);
		// One tick turns the yr.ay item into 1000 lava and leaves a yr.aw item.
		Machines.tick(world, 1);
		assertEquals(yr.aw.bQ, rock.inventory[1].c);
		rock.inventory[1] = new aan(yr.ax);
		// The water item is converted on the first of these 40 ticks and processing starts in the
		// same tick, so selection 2 finishes on the 40th and uses all 1000 of each liquid.
		Machines.tick(world, 40);
		assertEquals(49, rock.inventory[0].c);
		assertEquals(0, rock.getLiquidScaled(TE_DefaultProps.LAVA_ID, 10) + rock.getLiquidScaled(TE_DefaultProps.WATER_ID, 10));
	}

	@Test
	public void accumulatorGathersWaterAndFeedsItsNeighbour() {

		world.setBlock(-1, 64, 0, TE_DefaultProps.WATER_ID, 0);
		world.setBlock(0, 64, -1, TE_DefaultProps.WATER_ID, 0);
		TileWaterGen water = Machines.place(world, 7, 0);
		TileIceGen ice = Machines.place(world, 4, 1);
		ice.setCurrentSelection(2);
		// Selection 2 needs 1000 water, so the 180 units the ice generator has received after 10
		// ticks stay in its tank.
		Machines.tick(world, 10);
		assertEquals(400, water.getLiquidQuantity() + ice.getLiquidQuantity());
		assertEquals(180, ice.getLiquidQuantity());
		assertEquals(7, pb.m[Machines.ID].getBlockTexture(world, 0, 64, 0, 1));

		water.inventory[0] = new aan(yr.aw);
		water.waterQty = 1100;
		Machines.tick(world, 1);
		assertEquals(yr.ax.bQ, water.inventory[0].c);
		water.inventory[0] = new aan(yr.aw.bQ, 2, 0);
		water.waterQty = 1100;
		Machines.tick(world, 1);
		// A stack of two yr.aw items is expected to be left as it is.
		assertEquals(2, water.inventory[0].a);
		int stored = water.getLiquidQuantity();
		// With doEmpty false, empty reports 500 but the stored amount does not change.
		assertEquals(500, water.empty(500, false));
		assertEquals(stored, water.getLiquidQuantity());

		// One source trickles in one a tick, up to the tank's capacity and no further.
		world.setBlock(0, 64, -1, 0, 0);
		water.sideConfig = new byte[6];
		water.waterQty = TileWaterGen.MAX_LIQUID - 1;
		Machines.tick(world, 2);
		assertEquals(TileWaterGen.MAX_LIQUID, water.getLiquidQuantity());

		world.region = abn.j;
		water.waterQty = 0;
		Machines.tick(world, 2);
		assertEquals(0, water.getLiquidQuantity());
	}

	@Test
	public void sidesReachTheSlotsOfTheirGroup() {

		TilePulverizer pulverizer = Machines.place(world, 1, 0);
		// Side 0 is in group 1, slot 1 alone; side 2 is in group 4, three slots from 2; moving
		// side 2 to group 3 gives two slots from 3.
		assertEquals(1, pulverizer.getStartInventorySide(0));
		assertEquals(1, pulverizer.getSizeInventorySide(0));
		assertEquals(2, pulverizer.getStartInventorySide(2));
		assertEquals(3, pulverizer.getSizeInventorySide(2));
		pulverizer.sideConfig[2] = 3;
		assertEquals(3, pulverizer.getStartInventorySide(2));
		assertEquals(2, pulverizer.getSizeInventorySide(2));
	}

	@Test
	public void everyMachineKeepsItsStateThroughSaveAndLoad() {

		for (int metadata = 0; metadata < 8; metadata++) {
			TileFactoryRoot tile = Machines.place(world, metadata, metadata * 2);
			// 1 % length is slot 1, or slot 0 for a machine with a one-slot inventory.
			tile.inventory[1 % tile.inventory.length] = new aan(yr.ax);
			tile.sideConfig[0] = 1;
			tile.redstoneDisable = false;
			if (tile instanceof TileFactoryPowered) {
				((TileFactoryPowered) tile).powerProvider.receiveEnergy(500);
			}
			Machines.tick(world, 3);
			ady tag = new ady();
			// Writing, reading into a fresh tile of the same metadata and writing again must give
			// an equal tag, so no field is lost or changed on the way.
			tile.b(tag);

			TileFactoryRoot loaded = (TileFactoryRoot) pb.m[Machines.ID].createTile(metadata);
			loaded.a(tag);
			ady again = new ady();
			loaded.b(again);
			assertEquals(tag, again);
			assertEquals(1, again.f("side0"));
			assertNotEquals(0, again.f("item" + 1 % tile.inventory.length));
		}
	}
}
