/*
 * Two-outcome callback for a dialog: onConfirm or onCancel.
 */
package app.ui.util;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
