// Stand-in for the maker's util library (mylibsutil): the toast helper keeps the app context.
package mylibsutil.util;

import android.content.Context;

public class T {
    private static Context context;

    public static void init(Context context) {
        T.context = context;
    }
}
