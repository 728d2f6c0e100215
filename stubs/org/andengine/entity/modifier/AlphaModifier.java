// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
    public AlphaModifier(float duration, float fromAlpha, float toAlpha) {
        super(duration, fromAlpha, toAlpha);
    }

    @Override
    protected void onSetValue(Entity entity, float alpha) {
        entity.setAlpha(alpha);
    }
}
