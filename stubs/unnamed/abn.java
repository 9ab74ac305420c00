// Stand-in for the game's region type of a column; j is the one where water cannot be gathered.
package unnamed;

public class abn {

	public static final abn j = new abn();
	public static final abn plains = new abn();
}
