// Stand-in for the maker's util library (mylibsutil): Log, with debug lines only in debug mode.
package mylibsutil.util;

import android.util.Log;

public class L {
    private static boolean DEBUG = true;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
