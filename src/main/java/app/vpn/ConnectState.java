/*
 * Three connection outcome constants, compared by identity like any enum.
 */
package app.vpn;

/**
 * 描述：VPN连接三种状态
 */
public enum ConnectState {
    SUCCESS,
    DIS_SUCCESS,
    ERROR;
}
