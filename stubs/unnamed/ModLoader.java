// Stand-in for the mod loader's tile entity registry: the name each tile class is saved under.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModLoader {

	public static final Map<String, Class> tileEntities = new HashMap<String, Class>();

	public static void registerTileEntity(Class tileClass, String name) {

		tileEntities.put(name, tileClass);
	}
}
