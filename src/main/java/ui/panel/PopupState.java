/*
 * Popup states: shown or dismissed, or moving toward either.
 */
package ui.panel;

public enum PopupState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
