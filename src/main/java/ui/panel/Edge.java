/*
 * Names the four sides: left, right, top and bottom.
 */
package ui.panel;

public enum Edge {
    Left,
    Right,
    Top,
    Bottom
}
