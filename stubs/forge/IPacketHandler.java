// Stand-in for forge's packet handler.
package forge;

import unnamed.lg;

public interface IPacketHandler {

	void onPacketData(lg network, String channel, byte[] bytes);
}
