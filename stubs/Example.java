// Stands in for the game for one run: loads the mod, places the machine of metadata args[0] (water beside it),
// runs args[1] ticks, opens and draws its screen, and prints what came out.
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.factory.TileFactoryRoot;

import unnamed.Client;
import unnamed.aan;
import unnamed.ady;
import unnamed.pb;
import unnamed.vd;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class Example {

	public static void main(String[] args) {

		int metadata = Integer.parseInt(args[0]);
		int ticks = Integer.parseInt(args[1]);

		new ThermalExpansionFactory().load();
		xd world = new xd();
		yw player = new yw();
		world.setBlock(-1, 64, 0, TE_DefaultProps.WATER_ID, 0);
		world.setBlock(1, 64, 0, TE_DefaultProps.WATER_ID, 0);

		int id = ThermalExpansionFactory.blockIdFactory;
		((vd) yr.e[id]).a(new aan(id, 1, metadata), player, world, 0, 63, 0, 1);
		for (int n = 0; n < ticks; n++) {
			world.tick();
		}
		pb.m[id].onBlockActivated(world, 0, 64, 0, player);
		Client.instance.currentScreen.drawScreen(0, 0, 0.0F);

		TileFactoryRoot tile = (TileFactoryRoot) world.b(0, 64, 0);
		ady tag = new ady();
		tile.b(tag);
		System.out.println("title: " + tile.c());
		System.out.println("tile: " + tag + " active=" + tile.isActive + " light=" + pb.m[id].getLightValue(world, 0, 64, 0));
		for (String line : Client.instance.p.drawn) {
			System.out.println("drawn: " + line);
		}
	}
}
