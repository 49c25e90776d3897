/*
 * Touch-phase callbacks for an AndEngine Sprite; each handler receives the sprite and returns a
 * Sprite.
 */
package com.velmero.picture.frame.collage.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
    Sprite onDown(Sprite img);

    Sprite onClick(Sprite img);

    Sprite onUp(Sprite img);

    Sprite onMove(Sprite img);

    Sprite onMoveOut(Sprite img);
}
