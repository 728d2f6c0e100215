// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// The engine's view: it draws nothing and only takes touches.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
