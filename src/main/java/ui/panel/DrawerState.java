/*
 * Drawer states: fully open or closed, or moving toward either.
 */
package ui.panel;

public enum DrawerState {
    Open,
    Close,
    Opening,
    Closing
}
