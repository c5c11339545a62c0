/*
 * Callback interface that receives the integer index of a selected position.
 */
package app.trainer.util;

public interface OnPositionSelectedListener {
    void onPositionSelected(int index);
}
