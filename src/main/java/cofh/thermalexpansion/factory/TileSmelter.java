/*
 * Runs the registry's smelter recipe on slots 1 and 2. recipe[0] and recipe[1] hold the counts
 * taken from each input. recipe[2] goes to slots 4 and 5 and recipe[3] to slot 3.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.aan;

/**
 * Slots 1 and 2 are the inputs, slot 3 the secondary output and slots 4 and 5 the primary output.
 */
public final class TileSmelter extends TileFactoryPowered {

	static {
		nameList[3] = "factory.smelter";
		lightValue[3] = 14;
		// Seven groups: 1 is both inputs, 2 the secondary output, 3 the primary outputs, 4 all
		// three outputs, and 5 and 6 one input slot each.
		numGroup[3] = 7;
		startGroup[3][1] = 1;
		startGroup[3][2] = 3;
		startGroup[3][3] = 4;
		startGroup[3][4] = 3;
		startGroup[3][5] = 1;
		startGroup[3][6] = 2;
		sizeGroup[3][1] = 2;
		sizeGroup[3][2] = 1;
		sizeGroup[3][3] = 2;
		sizeGroup[3][4] = 3;
		sizeGroup[3][5] = 1;
		sizeGroup[3][6] = 1;
		sideTex[3][1] = 3;
		sideTex[3][2] = 10;
		sideTex[3][3] = 10;
		sideTex[3][4] = 10;
		sideTex[3][5] = 3;
		sideTex[3][6] = 3;
		for (int group = 1; group < 7; group++) {
			showGroup[3][group] = true;
		}
	}

	public TileSmelter() {

		factoryId = 3;
		// Sides 0 and 1 reach group 1, both inputs; sides 2 to 5 reach group 4, slots 3 to 5.
		sideConfig = new byte[] { 1, 1, 4, 4, 4, 4 };
		inventory = new aan[6];
	}

	@Override
	public boolean canProcess() {

		aan[] recipe = TE_CraftingRegistry.masterList.getSmelterRecipe(inventory[1], inventory[2]);
		// Both inputs are passed together, so the recipe depends on the pair in slots 1 and 2.
		return recipe != null && getOutputSlot(recipe[2], 4, 6) >= 0 && getOutputSlot(recipe[3], 3, 4) >= 0;
	}

	@Override
	protected void processFinish() {

		aan[] recipe = TE_CraftingRegistry.masterList.getSmelterRecipe(inventory[1], inventory[2]);
		addOutput(recipe[2], 4, 6);
		addOutput(recipe[3], 3, 4);
		// Each input slot loses its own count from the recipe.
		consumeInput(1, recipe[0].a);
		consumeInput(2, recipe[1].a);
	}
}
