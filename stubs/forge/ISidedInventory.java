// Stand-in for forge's sided inventory: the first slot and the number of slots a side reaches.
package forge;

import unnamed.io;

public interface ISidedInventory extends io {

	int getStartInventorySide(int side);

	int getSizeInventorySide(int side);
}
