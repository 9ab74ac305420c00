// Stand-in for forge's connection handler.
package forge;

import unnamed.aec;
import unnamed.lg;

public interface IConnectionHandler {

	void onConnect(lg network);

	void onDisconnect(lg network, String message, Object[] args);

	void onLogin(lg network, aec login);
}
