// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// An entity keeps its place, size, colour, alpha and scale, its children and the modifiers that
// change it as time passes.
package org.andengine.entity;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
    private final float x, y;
    private float width, height, scale = 1;
    private final Color color = new Color(1, 1, 1);
    private Entity parent;
    private final List<Entity> children = new ArrayList<Entity>();
    private final List<EntityModifier> modifiers = new ArrayList<EntityModifier>();

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    public float getAlpha() {
        return color.getAlpha();
    }

    public void setAlpha(float alpha) {
        color.setAlpha(alpha);
    }

    public float getScaleX() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void attachChild(Entity child) {
        // Nothing stops a child that already has a parent here; AndEngine's attachChild throws
        // IllegalStateException for it.
        child.parent = this;
        children.add(child);
    }

    public int getChildCount() {
        return children.size();
    }

    public Entity getChildByIndex(int index) {
        return children.get(index);
    }

    public void registerEntityModifier(EntityModifier modifier) {
        modifiers.add(modifier);
    }

    /**
     * Runs the modifiers of this entity and of its children for the seconds that have passed.
     */
    public void onUpdate(float seconds) {
        for (EntityModifier modifier : new ArrayList<EntityModifier>(modifiers)) {
            if (modifier.onUpdate(seconds, this)) {
                modifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<Entity>(children)) {
            child.onUpdate(seconds);
        }
    }

    public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
        // Only the positions up the parent chain are taken off here; AndEngine inverts each
        // entity's whole transformation, so scale and rotation count there too.
        for (Entity entity = this; entity != null; entity = entity.parent) {
            sceneX -= entity.x;
            sceneY -= entity.y;
        }
        return new float[]{sceneX, sceneY};
    }

    public boolean contains(float sceneX, float sceneY) {
        float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
        return local[0] >= 0 && local[1] >= 0 && local[0] <= width && local[1] <= height;
    }
}
