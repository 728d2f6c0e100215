/*
 * The engine hands each touch on this sprite to onAreaTouched, which works from the scene
 * coordinates and checks whether they lie on the sprite. The listener must be set with
 * setmIButtonSprite before the first touch. A press shades the sprite; an up or a move off
 * restores white.
 */
package com.selravik.wedding.frame.collage.frame.ui.base;

import com.selravik.wedding.frame.collage.frame.ui.interfaces.IButtonSprite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * A menu button: a sprite that is its own touch area. It is shaded while pressed and reports the
 * touch to its IButtonSprite; an up on the sprite is also a click.
 */
public class BaseSpriteMenu extends Sprite {
    /**
     * Multiplied into the texture; 0.7 darkens it, and the test sees red below 1 while held.
     */
    private static final Color COLOR_PRESSED = new Color(0.7f, 0.7f, 0.7f);
    private IButtonSprite mIButtonSprite;

    public BaseSpriteMenu(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    }

    public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
        this.mIButtonSprite = mIButtonSprite;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The scene coordinates are used, not the local ones passed in.
        boolean isOnSprite = contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                setColor(COLOR_PRESSED);
                mIButtonSprite.onDown(this);
                break;
            case TouchEvent.ACTION_MOVE:
                if (isOnSprite) {
                    mIButtonSprite.onMove(this);
                } else {
                    // After a move off, moving back on calls onMove but does not shade again.
                    setColor(Color.WHITE);
                    mIButtonSprite.onMoveOut(this);
                }
                break;
            case TouchEvent.ACTION_UP:
                setColor(Color.WHITE);
                mIButtonSprite.onUp(this);
                // An up off the sprite, e.g. at (1,1) in MenuSceneTest, reports onUp with no
                // click.
                if (isOnSprite) {
                    mIButtonSprite.onClick(this);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, including moves off the sprite.
        return true;
    }
}
