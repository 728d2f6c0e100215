// Stand-in for the maker's util library (mylibsutil): display metrics and dp to px.
package mylibsutil.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ExtraUtils {
    public static DisplayMetrics getDisplayInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
