// Stand-in for LWJGL's GL11: there is no renderer here, so the colour is only kept.
package org.lwjgl.opengl;

public class GL11 {

	public static float[] color = { 1.0F, 1.0F, 1.0F, 1.0F };

	/**
	 * Unlike LWJGL, which sets OpenGL's current colour for later drawing.
	 */
	public static void glColor4f(float red, float green, float blue, float alpha) {

		color = new float[] { red, green, blue, alpha };
	}
}
