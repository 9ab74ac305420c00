package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionFactory;

import unnamed.aan;
import unnamed.vd;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Loads the mod once, as the mod loader does, and places machines as a player does.
 */
final class Machines {

	static final int ID = ThermalExpansionFactory.blockIdFactory;
	static final yw player = new yw();

	static {
		// Runs once per test JVM. load() only forces this class to initialise.
		new ThermalExpansionFactory().load();
	}

	/**
	 * Does nothing but make sure the start has run.
	 */
	static void load() {

	}

	static boolean use(xd world, int damage, int x) {

		// Uses the stack against the block face below at y 63, so the block lands at y 64, where
		// place reads it back.
		aan stack = new aan(ID, 1, damage);
		((vd) yr.e[ID]).a(stack, player, world, x, 63, 0, 1);
		// True only when the stack was used up, meaning a block was placed.
		return stack.a == 0;
	}

	static <T> T place(xd world, int metadata, int x) {

		use(world, metadata, x);
		return (T) world.b(x, 64, 0);
	}

	static void tick(xd world, int ticks) {

		for (int n = 0; n < ticks; n++) {
			world.tick();
		}
	}
}
