// Stand-in for the maker's AndEngine base library: the screen size in pixels.
package base.libs.andengine;

public class ConfigScreen {
    public static int SCREENWIDTH;
    public static int SCREENHEIGHT;
}
