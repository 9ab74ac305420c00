// Stand-in for forge's client hooks: binds a texture by path on the client's render engine.
package forge;

import unnamed.Client;
import unnamed.RenderEngine;

public class MinecraftForgeClient {

	public static void bindTexture(String path) {

		RenderEngine engine = Client.instance.p;
		engine.b(engine.b(path));
	}
}
