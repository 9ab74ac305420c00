/*
 * Holds the two texture paths that GuiAdvRoot draws its tabs from.
 */
package cofh.thermalexpansion;

public class ThermalExpansionCore {

	public static final String textureGuiCommon = "/gui/common.png";
	public static final String textureGuiIcon = "/gui/icons.png";
}
