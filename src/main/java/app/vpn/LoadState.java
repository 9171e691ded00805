/*
 * Three load outcomes, with NONE for the state that is neither error nor success.
 */
package app.vpn;

public enum LoadState {
    ERROR,
    SUCCESS,
    NONE
}
