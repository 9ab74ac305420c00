/*
 * Powered furnace: the registry recipe for slot 1 gives the input count in recipe[0] and the
 * output in recipe[1], which goes to slot 2.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.aan;

public final class TilePowFurnace extends TileFactoryPowered {

	static {
		nameList[0] = "factory.powFurnace";
		lightValue[0] = 14;
		numGroup[0] = 3;
		startGroup[0][1] = 1;
		startGroup[0][2] = 2;
		sizeGroup[0][1] = 1;
		sizeGroup[0][2] = 1;
		sideTex[0][1] = 0;
		sideTex[0][2] = 10;
		showGroup[0][1] = true;
		showGroup[0][2] = true;
	}

	public TilePowFurnace() {

		factoryId = 0;
		// Sides 0 and 1 reach group 1, the input slot 1; sides 2 to 5 reach group 2, the output
		// slot 2.
		sideConfig = new byte[] { 1, 1, 2, 2, 2, 2 };
		inventory = new aan[3];
	}

	@Override
	public boolean canProcess() {

		aan[] recipe = TE_CraftingRegistry.masterList.getFurnaceRecipe(inventory[1]);
		// An operation needs a recipe and room for its whole output in slot 2.
		return recipe != null && getOutputSlot(recipe[1], 2, 3) >= 0;
	}

	@Override
	protected void processFinish() {

		aan[] recipe = TE_CraftingRegistry.masterList.getFurnaceRecipe(inventory[1]);
		addOutput(recipe[1], 2, 3);
		consumeInput(1, recipe[0].a);
	}
}
