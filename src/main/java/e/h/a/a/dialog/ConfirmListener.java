/*
 * Callback with no arguments that ConfirmDialog calls when a button is tapped.
 */
package e.h.a.a.dialog;

public interface ConfirmListener {
   void onClick();
}
