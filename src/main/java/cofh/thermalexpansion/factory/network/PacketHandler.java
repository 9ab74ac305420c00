/*
 * Wraps each incoming packet in a data stream and reads one byte from it; any exception, including
 * a failed cast, is printed and not rethrown.
 */
package cofh.thermalexpansion.factory.network;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import unnamed.adl;
import unnamed.lg;

public class PacketHandler implements IPacketHandler {

	public PacketHandler() {
	}

	public void onPacketData(lg network, String channel, byte[] bytes) {
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));

		try {
			adl net = (adl) network.getNetHandler();

			data.read();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
