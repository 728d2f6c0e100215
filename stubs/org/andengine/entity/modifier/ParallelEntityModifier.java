// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// Runs its modifiers side by side; it finishes with the longest.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier extends EntityModifier {
    private final EntityModifier[] modifiers;

    public ParallelEntityModifier(EntityModifier... modifiers) {
        // An empty list gives a zero-length modifier here; AndEngine's ParallelModifier throws
        // IllegalArgumentException.
        super(longest(modifiers), 0, 0);
        this.modifiers = modifiers;
    }

    private static float longest(EntityModifier[] modifiers) {
        float duration = 0;
        for (EntityModifier modifier : modifiers) {
            duration = Math.max(duration, modifier.duration);
        }
        return duration;
    }

    @Override
    protected void onApply(Entity entity, float elapsed) {
        for (EntityModifier modifier : modifiers) {
            modifier.onApply(entity, Math.min(elapsed, modifier.duration));
        }
    }
}
