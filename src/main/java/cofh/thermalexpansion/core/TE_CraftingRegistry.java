/*
 * Keeps four recipe lists and one map of lava amounts; load fills the shared masterList, and the
 * containers query it. A list lookup walks its list in insertion order and returns the first
 * recipe whose input matches, so an earlier recipe shadows a later one for the same input. A match
 * needs an equal id and damage and at least the recipe's count.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.aan;

/**
 * A recipe is its inputs, then its primary output, then its secondary output or null.
 */
public class TE_CraftingRegistry {

	public static final TE_CraftingRegistry masterList = new TE_CraftingRegistry();

	private final List<aan[]> furnaceList = new ArrayList<aan[]>();
	private final List<aan[]> pulverizerList = new ArrayList<aan[]>();
	private final List<aan[]> sawmillList = new ArrayList<aan[]>();
	private final List<aan[]> smelterList = new ArrayList<aan[]>();
	/**
	 * Keyed by item id only, with the lava amount as the value.
	 */
	private final Map<Integer, Integer> lavaGenList = new HashMap<Integer, Integer>();

	/**
	 * A null stack never matches, and a larger stack does: 5 of an item matches a recipe count of
	 * 1.
	 */
	private static boolean matches(aan input, aan itemstack) {

		return itemstack != null && itemstack.c == input.c && itemstack.i() == input.i() && itemstack.a >= input.a;
	}

	/**
	 * Only index 0 of each recipe is compared, which fits the single-input lists; a null stack
	 * gives null.
	 */
	private static aan[] getRecipe(List<aan[]> list, aan itemstack) {

		for (aan[] recipe : list) {
			if (matches(recipe[0], itemstack)) {
				return recipe;
			}
		}
		return null;
	}

	public void addFurnaceRecipe(aan input, aan output) {

		// Index 2 is null so furnace recipes keep the same three-entry layout as the pulverizer
		// and sawmill lists.
		furnaceList.add(new aan[] { input, output, null });
	}

	public void addPulverizerRecipe(aan input, aan primary, aan secondary) {

		pulverizerList.add(new aan[] { input, primary, secondary });
	}

	public void addSawmillRecipe(aan input, aan primary, aan secondary) {

		sawmillList.add(new aan[] { input, primary, secondary });
	}

	public void addSmelterRecipe(aan input1, aan input2, aan primary, aan secondary) {

		// Smelter recipes have four entries, with both inputs first, so the primary output sits at
		// index 2, not 1.
		smelterList.add(new aan[] { input1, input2, primary, secondary });
	}

	public void addLavaGenRecipe(aan input, int lavaQty) {

		// put overwrites any earlier amount stored for the same id.
		lavaGenList.put(input.c, lavaQty);
	}

	public aan[] getFurnaceRecipe(aan input) {

		return getRecipe(furnaceList, input);
	}

	public aan[] getPulverizerRecipe(aan input) {

		return getRecipe(pulverizerList, input);
	}

	public aan[] getSawmillRecipe(aan input) {

		return getRecipe(sawmillList, input);
	}

	public aan getSawmillPrimary(aan input) {

		aan[] recipe = getSawmillRecipe(input);
		// Index 1 is the primary output; no matching recipe gives null.
		return recipe == null ? null : recipe[1];
	}

	/**
	 * Takes the inputs in either order and gives the recipe with its inputs in the order given.
	 */
	public aan[] getSmelterRecipe(aan input1, aan input2) {

		for (aan[] recipe : smelterList) {
			if (matches(recipe[0], input1) && matches(recipe[1], input2)) {
				return recipe;
			}
			// This returns a new array with the inputs swapped and leaves the stored recipe as it
			// is. For example, sand as input1 and iron ore as input2 against the recipe {iron ore,
			// sand, ...} gives {sand, iron ore, primary, secondary}, so index 0 lines up with
			// input1.
			if (matches(recipe[1], input1) && matches(recipe[0], input2)) {
				return new aan[] { recipe[1], recipe[0], recipe[2], recipe[3] };
			}
		}
		return null;
	}

	/**
	 * Gives the primary output of the first recipe that takes the stack as either input.
	 */
	public aan getSmelterPrimary(aan input) {

		for (aan[] recipe : smelterList) {
			// The stack may match either input position, and the other input is not considered.
			if (matches(recipe[0], input) || matches(recipe[1], input)) {
				return recipe[2];
			}
		}
		return null;
	}

	public int getLavaGenQty(aan input) {

		Integer lavaQty = lavaGenList.get(input.c);
		// An id with no entry gives 0 lava.
		return lavaQty == null ? 0 : lavaQty;
	}
}
