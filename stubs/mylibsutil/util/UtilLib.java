// Stand-in for the maker's util library (mylibsutil): main-thread work, runtime permissions,
// Google Play pages and the touch-scale click.
package mylibsutil.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;

public class UtilLib {
    private static final UtilLib instance = new UtilLib();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UtilLib getInstance() {
        return instance;
    }

    public void handlerDoWork(final IHandler iHandler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                iHandler.doWork();
            }
        });
    }

    /**
     * True when every permission is granted; otherwise asks for them with requestCode and gives
     * false.
     */
    public boolean isPermissionAllow(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    public void showDetailApp(Activity activity, String packageName) {
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public void nextMyListAppOnGooglePlay(Activity activity, String nameStore) {
        openUrl(activity, "https://play.google.com/store/apps/developer?id=" + Uri.encode(nameStore));
    }

    private void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The view shrinks while pressed; a touch that ends on the view is its click.
     */
    public void setOnCustomTouchViewScaleNotOther(View view, final OnCustomClickListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                float scale = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? 0.9f : 1f;
                v.setScaleX(scale);
                v.setScaleY(scale);
                if (action == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getY() >= 0
                        && event.getX() <= v.getWidth() && event.getY() <= v.getHeight()) {
                    listener.OnCustomClick(v, event);
                }
                return true;
            }
        });
    }
}
