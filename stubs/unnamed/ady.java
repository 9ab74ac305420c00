// Stand-in for the game's saved tag: named int values.
package unnamed;

import java.util.TreeMap;

public class ady extends TreeMap<String, Integer> {

	public void a(String key, int value) {

		put(key, value);
	}

	public int f(String key) {

		Integer value = get(key);
		return value == null ? 0 : value;
	}
}
