// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// The scene hands each touch to the first touch area under it (back to front unless set front
// to back); with binding on, the area that took ACTION_DOWN gets the rest of that touch.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
    private final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();
    private boolean touchAreaBindingOnActionDown;
    private boolean frontToBack;
    private ITouchArea boundTouchArea;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void registerTouchArea(ITouchArea touchArea) {
        touchAreas.add(touchArea);
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        touchAreaBindingOnActionDown = enabled;
    }

    public void setOnAreaTouchTraversalFrontToBack() {
        frontToBack = true;
    }

    public boolean onSceneTouchEvent(TouchEvent event) {
        int action = event.getAction();
        // One binding serves all pointers here, and the bound area keeps the event even if it
        // declines it; AndEngine binds per pointer ID and then tries the other areas.
        if (boundTouchArea != null) {
            ITouchArea touchArea = boundTouchArea;
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                boundTouchArea = null;
            }
            return onAreaTouchEvent(touchArea, event);
        }
        for (int i = 0; i < touchAreas.size(); i++) {
            ITouchArea touchArea = touchAreas.get(frontToBack ? touchAreas.size() - 1 - i : i);
            if (touchArea.contains(event.getX(), event.getY()) && onAreaTouchEvent(touchArea, event)) {
                if (touchAreaBindingOnActionDown && action == TouchEvent.ACTION_DOWN) {
                    boundTouchArea = touchArea;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean onAreaTouchEvent(ITouchArea touchArea, TouchEvent event) {
        float[] local = touchArea.convertSceneToLocalCoordinates(event.getX(), event.getY());
        return touchArea.onAreaTouched(event, local[0], local[1]);
    }
}
