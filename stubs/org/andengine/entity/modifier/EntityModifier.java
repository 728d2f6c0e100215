// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// A modifier moves one value of its entity from 'from' to 'to' over its duration in seconds.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public abstract class EntityModifier {
    final float duration;
    private final float from, to;
    private float elapsed;

    protected EntityModifier(float duration, float from, float to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    /**
     * Moves on by the seconds that have passed; true once the modifier has finished.
     */
    public boolean onUpdate(float seconds, IEntity item) {
        // Here a boolean tells the end; AndEngine's onUpdate returns the seconds used, and
        // isFinished tells the end.
        elapsed = Math.min(duration, elapsed + seconds);
        onApply((Entity) item, elapsed);
        if (elapsed < duration) {
            return false;
        }
        onModifierFinished(item);
        return true;
    }

    protected void onApply(Entity entity, float elapsed) {
        onSetValue(entity, from + (to - from) * elapsed / duration);
    }

    protected void onSetValue(Entity entity, float value) {
    }

    protected void onModifierFinished(IEntity item) {
    }
}
