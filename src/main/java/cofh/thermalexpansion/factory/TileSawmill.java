/*
 * Runs the registry's sawmill recipe on slot 1, with the same slot layout and groups as the
 * pulverizer. recipe[0] gives the input count, recipe[1] goes to slots 3 and 4, and recipe[2] goes
 * to slot 2.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.aan;

/**
 * Slot 1 is the input, slot 2 the secondary output and slots 3 and 4 the primary output.
 */
public final class TileSawmill extends TileFactoryPowered {

	static {
		nameList[2] = "factory.sawmill";
		lightValue[2] = 4;
		numGroup[2] = 5;
		startGroup[2][1] = 1;
		startGroup[2][2] = 2;
		startGroup[2][3] = 3;
		startGroup[2][4] = 2;
		sizeGroup[2][1] = 1;
		sizeGroup[2][2] = 1;
		sizeGroup[2][3] = 2;
		sizeGroup[2][4] = 3;
		sideTex[2][1] = 2;
		sideTex[2][2] = 10;
		sideTex[2][3] = 10;
		sideTex[2][4] = 10;
		showGroup[2][1] = true;
		showGroup[2][2] = true;
		showGroup[2][3] = true;
		showGroup[2][4] = true;
	}

	public TileSawmill() {

		factoryId = 2;
		// Sides 0 and 1 reach the input group 1; sides 2 to 5 reach group 4, slots 2 to 4.
		sideConfig = new byte[] { 1, 1, 4, 4, 4, 4 };
		inventory = new aan[5];
	}

	@Override
	public boolean canProcess() {

		aan[] recipe = TE_CraftingRegistry.masterList.getSawmillRecipe(inventory[1]);
		// An operation starts only when both outputs fit, so processFinish can add them without a
		// check.
		return recipe != null && getOutputSlot(recipe[1], 3, 5) >= 0 && getOutputSlot(recipe[2], 2, 3) >= 0;
	}

	@Override
	protected void processFinish() {

		aan[] recipe = TE_CraftingRegistry.masterList.getSawmillRecipe(inventory[1]);
		addOutput(recipe[1], 3, 5);
		addOutput(recipe[2], 2, 3);
		consumeInput(1, recipe[0].a);
	}
}
