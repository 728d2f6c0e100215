// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// The activity sets its layout, runs onCreateResources and onCreateScene, turns touches on its
// RenderSurfaceView into TouchEvents for the scene and, while resumed, ticks the scene on the
// main looper.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleLayoutGameActivity extends Activity {
    private static final long TICK_MILLIS = 16;
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager textureManager = new TextureManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scene scene;
    private long lastTick;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // The scene ticks on the main looper about every 16 ms here; AndEngine updates it on
            // its own update thread.
            scene.onUpdate((now - lastTick) / 1000f);
            lastTick = now;
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Resources and the scene are made in onCreate on the main thread here; AndEngine makes
        // them on its GL thread once the surface is created.
        onCreateResources();
        scene = onCreateScene();
        findViewById(getRenderSurfaceViewID()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return scene.onSceneTouchEvent(new TouchEvent(event.getX(), event.getY(), event.getActionMasked()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MILLIS);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(tick);
        super.onPause();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }
}
