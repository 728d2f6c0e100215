// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
    public ScaleModifier(float duration, float fromScale, float toScale) {
        super(duration, fromScale, toScale);
    }

    @Override
    protected void onSetValue(Entity entity, float scale) {
        entity.setScale(scale);
    }
}
