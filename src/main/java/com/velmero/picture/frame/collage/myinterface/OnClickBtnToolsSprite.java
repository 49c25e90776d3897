/*
 * Handlers for tool buttons; color, crop and effects carry no data, while zoom, rotation and flip
 * pass values.
 */
package com.velmero.picture.frame.collage.myinterface;

public interface OnClickBtnToolsSprite {
    void OnColorClick();

    void OnCropClick();

    void OnEffectsClick();

    void OnZoomClick(float sX, float sY, float deltaX);
    void OnRotationClick(float deltaX);
    void OnFlipClick(boolean xFliped, boolean yFliped);
}
