/*
 * Callbacks for the yes and the no answer of a delete dialog.
 */
package com.velmero.picture.frame.collage.myinterface;

public interface IDialogDelete {
    void OnYesClick();

    void OnNoClieck();

}
