// Stand-in for the mod loader's base class: the loader calls load on each mod.
package unnamed;

public abstract class BaseMod {

	public abstract void load();
}
