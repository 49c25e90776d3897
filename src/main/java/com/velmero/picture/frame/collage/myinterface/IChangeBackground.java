/*
 * Receives a chosen background, given either as a color int or an image path.
 */
package com.velmero.picture.frame.collage.myinterface;

public interface IChangeBackground {
    void onColorClick(int color);

    void onImageClick(String path);
}
