// Stand-in for forge's registry of gui handlers and connection handlers, and its side of opening a connection.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseMod;
import unnamed.lg;

public class MinecraftForge {

	private static final Map<BaseMod, IGuiHandler> guiHandlers = new HashMap<BaseMod, IGuiHandler>();
	private static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();

	public static void setGuiHandler(BaseMod mod, IGuiHandler handler) {

		guiHandlers.put(mod, handler);
	}

	public static IGuiHandler getGuiHandler(BaseMod mod) {

		return guiHandlers.get(mod);
	}

	public static void registerConnectionHandler(IConnectionHandler handler) {

		connectionHandlers.add(handler);
	}

	public static void openConnection(lg network) {

		for (IConnectionHandler handler : connectionHandlers) {
			handler.onConnect(network);
		}
	}
}
