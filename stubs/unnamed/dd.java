// Stand-in for the game's container: slots e, listeners g and the merge that shift-clicks use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class dd {

	public List e = new ArrayList();
	public List g = new ArrayList();

	protected yu a(yu slot) {

		e.add(slot);
		return slot;
	}

	public void a() {

	}

	public void a(int id, int value) {

	}

	public aan a(int slot) {

		return null;
	}

	public abstract boolean b(yw player);

	/**
	 * Moves the stack into the slots from start to end, first onto equal stacks, then into empty slots.
	 */
	protected boolean a(aan itemstack, int start, int end, boolean reverse) {

		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && itemstack.a > 0; n++) {
				yu slot = (yu) e.get(reverse ? end - 1 - n : start + n);
				aan held = slot.b();
				if (pass == 0 && held != null && held.c == itemstack.c && held.i() == itemstack.i()) {
					int add = Math.min(itemstack.a, itemstack.getMaxStackSize() - held.a);
					if (add > 0) {
						held.a += add;
						itemstack.a -= add;
						slot.d();
						moved = true;
					}
				} else if (pass == 1 && held == null) {
					slot.d(itemstack.k());
					itemstack.a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
