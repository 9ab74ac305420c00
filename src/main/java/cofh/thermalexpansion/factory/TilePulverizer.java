/*
 * Runs the registry's pulverizer recipe on slot 1. recipe[0] holds the input count, recipe[1] the
 * primary output and recipe[2] the secondary output. Both outputs must fit before an operation may
 * run.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.aan;

/**
 * Slot 1 is the input, slot 2 the secondary output and slots 3 and 4 the primary output.
 */
public final class TilePulverizer extends TileFactoryPowered {

	static {
		nameList[1] = "factory.pulverizer";
		lightValue[1] = 4;
		// Group 4 spans slots 2 to 4, all outputs, while group 3 holds only the primary slots 3
		// and 4.
		numGroup[1] = 5;
		startGroup[1][1] = 1;
		startGroup[1][2] = 2;
		startGroup[1][3] = 3;
		startGroup[1][4] = 2;
		sizeGroup[1][1] = 1;
		sizeGroup[1][2] = 1;
		sizeGroup[1][3] = 2;
		sizeGroup[1][4] = 3;
		sideTex[1][1] = 1;
		sideTex[1][2] = 10;
		sideTex[1][3] = 10;
		sideTex[1][4] = 10;
		showGroup[1][1] = true;
		showGroup[1][2] = true;
		showGroup[1][3] = true;
		showGroup[1][4] = true;
	}

	public TilePulverizer() {

		factoryId = 1;
		// Sides 0 and 1 reach the input group 1; sides 2 to 5 reach group 4, all three output
		// slots.
		sideConfig = new byte[] { 1, 1, 4, 4, 4, 4 };
		inventory = new aan[5];
	}

	@Override
	public boolean canProcess() {

		aan[] recipe = TE_CraftingRegistry.masterList.getPulverizerRecipe(inventory[1]);
		// Both outputs are checked here so that processFinish can add them without checking again.
		return recipe != null && getOutputSlot(recipe[1], 3, 5) >= 0 && getOutputSlot(recipe[2], 2, 3) >= 0;
	}

	@Override
	protected void processFinish() {

		aan[] recipe = TE_CraftingRegistry.masterList.getPulverizerRecipe(inventory[1]);
		addOutput(recipe[1], 3, 5);
		addOutput(recipe[2], 2, 3);
		consumeInput(1, recipe[0].a);
	}
}
