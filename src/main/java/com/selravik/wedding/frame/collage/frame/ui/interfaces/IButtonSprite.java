/*
 * One callback per touch stage, each given the sprite touched. The returned Sprite is ignored by
 * BaseSpriteMenu.
 */
package com.selravik.wedding.frame.collage.frame.ui.interfaces;

import org.andengine.entity.sprite.Sprite;

/**
 * What a BaseSpriteMenu reports of a touch on it.
 */
public interface IButtonSprite {
    Sprite onDown(Sprite mSprite);

    Sprite onUp(Sprite mSprite);

    Sprite onMove(Sprite mSprite);

    Sprite onClick(Sprite mSprite);

    Sprite onMoveOut(Sprite mSprite);
}
