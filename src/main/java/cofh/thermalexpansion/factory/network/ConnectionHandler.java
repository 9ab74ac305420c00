/*
 * Registers a fresh PacketHandler on the "THERMALEXP" channel each time a connection opens;
 * disconnect and login do nothing.
 */
package cofh.thermalexpansion.factory.network;

import forge.IConnectionHandler;
import forge.MessageManager;

import unnamed.aec;
import unnamed.lg;

public class ConnectionHandler implements IConnectionHandler {

	public ConnectionHandler() {
	}

	public void onConnect(lg network) {
		MessageManager.getInstance().registerChannel(network, new PacketHandler(), "THERMALEXP");
	}

	public void onDisconnect(lg network, String message, Object[] args) {
	}

	public void onLogin(lg network, aec login) {
	}
}
