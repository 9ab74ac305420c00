// Stand-in for forge's message manager: the packet handler of each channel of a connection, and the delivery of a packet to it.
package forge;

import java.util.HashMap;
import java.util.Map;

import unnamed.lg;

public class MessageManager {

	private static final MessageManager instance = new MessageManager();

	private final Map<lg, Map<String, IPacketHandler>> channels = new HashMap<lg, Map<String, IPacketHandler>>();

	public static MessageManager getInstance() {

		return instance;
	}

	public void registerChannel(lg network, IPacketHandler handler, String channel) {

		if (!channels.containsKey(network)) {
			channels.put(network, new HashMap<String, IPacketHandler>());
		}
		channels.get(network).put(channel, handler);
	}

	public IPacketHandler getHandler(lg network, String channel) {

		Map<String, IPacketHandler> handlers = channels.get(network);
		return handlers == null ? null : handlers.get(channel);
	}

	public void dispatchPacket(lg network, String channel, byte[] bytes) {

		IPacketHandler handler = getHandler(network, channel);
		if (handler != null) {
			handler.onPacketData(network, channel, bytes);
		}
	}
}
