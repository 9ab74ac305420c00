/*
 * Sets up the machines when load runs. It builds the machine block and its item, registers one
 * tile class for each of the eight machines under that machine's name from
 * TileFactoryRoot.nameList, installs the GUI and connection handlers, and fills the shared recipe
 * registry. load stores this object in instance first, because BlockFactory passes
 * ThermalExpansionFactory.instance when it opens a machine screen.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.factory.BlockFactory;
import cofh.thermalexpansion.factory.GuiHandler;
import cofh.thermalexpansion.factory.ItemBlockFactory;
import cofh.thermalexpansion.factory.TileFactoryRoot;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileLavaGen;
import cofh.thermalexpansion.factory.TilePowFurnace;
import cofh.thermalexpansion.factory.TilePulverizer;
import cofh.thermalexpansion.factory.TileRockGen;
import cofh.thermalexpansion.factory.TileSawmill;
import cofh.thermalexpansion.factory.TileSmelter;
import cofh.thermalexpansion.factory.TileWaterGen;
import cofh.thermalexpansion.factory.network.ConnectionHandler;

import forge.MinecraftForge;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.aan;

/**
 * The start: the mod loader calls load.
 */
public class ThermalExpansionFactory extends BaseMod {

	public static final String pathGuiFactory = "/gui/factory/";

	// The machine block's id, set with -DblockIdFactory.
	public static final int blockIdFactory = Integer.getInteger("blockIdFactory", 180);

	/**
	 * Null until load has run; BlockFactory reads it on every activation.
	 */
	public static ThermalExpansionFactory instance;

	@Override
	public void load() {

		instance = this;

		// The item is given the block's id minus 256, so the default block id of 180 gives -76.
		new ItemBlockFactory(new BlockFactory(blockIdFactory).blockID - 256);

		// Creating each instance runs that class's static block, which fills its row of the
		// TileFactoryRoot tables, so nameList is ready when the loop below reads it at the
		// instance's factoryId.
		TileFactoryRoot[] tiles = { new TilePowFurnace(), new TilePulverizer(), new TileSawmill(), new TileSmelter(),
				new TileIceGen(), new TileLavaGen(), new TileRockGen(), new TileWaterGen() };
		for (TileFactoryRoot tile : tiles) {
			ModLoader.registerTileEntity(tile.getClass(), TileFactoryRoot.nameList[tile.factoryId]);
		}

		// The handler is registered against this object, the same one BlockFactory passes as
		// instance.
		MinecraftForge.setGuiHandler(this, new GuiHandler());
		MinecraftForge.registerConnectionHandler(new ConnectionHandler());

		// The game's ids: iron ore 15, sand 12, cobblestone 4, gravel 13, log 17, netherrack 87 and their products.
		TE_CraftingRegistry registry = TE_CraftingRegistry.masterList;
		// Every recipe input has count 1, so a stack of one or more of that item with the same
		// damage matches in TE_CraftingRegistry.
		registry.addFurnaceRecipe(new aan(15, 1, 0), new aan(265, 1, 0));
		registry.addFurnaceRecipe(new aan(12, 1, 0), new aan(20, 1, 0));
		// A null secondary is stored as it is; this recipe has no second output.
		registry.addPulverizerRecipe(new aan(4, 1, 0), new aan(13, 1, 0), null);
		registry.addPulverizerRecipe(new aan(13, 1, 0), new aan(12, 1, 0), new aan(318, 1, 0));
		registry.addSawmillRecipe(new aan(17, 1, 0), new aan(5, 6, 0), new aan(280, 1, 0));
		// The smelter matches its inputs in either order, so this one recipe also covers sand
		// given first and iron ore second.
		registry.addSmelterRecipe(new aan(15, 1, 0), new aan(12, 1, 0), new aan(265, 2, 0), null);
		// Lava recipes key on the item id alone, so count and damage play no part here; a second
		// call for the same id would replace the amount.
		registry.addLavaGenRecipe(new aan(4, 1, 0), 1000);
		registry.addLavaGenRecipe(new aan(87, 1, 0), 1000);
	}
}
