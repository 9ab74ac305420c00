// Stand-in for forge's texture provider: a block or item drawn from its own texture file.
package forge;

public interface ITextureProvider {

	String getTextureFile();
}
