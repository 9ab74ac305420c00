// Stand-in for the game's tile entity: world i, position j k l, update n_, load a and save b.
package unnamed;

public class kw {

	public xd i;
	public int j;
	public int k;
	public int l;

	public void n_() {

	}

	public void j() {

	}

	public void a(ady tag) {

		j = tag.f("x");
		k = tag.f("y");
		l = tag.f("z");
	}

	public void b(ady tag) {

		tag.a("x", j);
		tag.a("y", k);
		tag.a("z", l);
	}
}
