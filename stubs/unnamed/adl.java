// Stand-in for the game's client net handler.
package unnamed;

public class adl {

}
