package app.ui.common;

/**
 * Reset, cancel and confirm actions that a toolbar's owner implements.
 */
public interface ToolbarCallbacks {
    void reset();
    void onCancel();
    void onConfirm();
}
