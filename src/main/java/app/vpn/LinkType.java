/*
 * Kind of connect or disconnect, automatic or manual, passed to uploadLog.
 */
package app.vpn;

public enum LinkType {
    AUTO_LINK,
    MANUAL_LINK,
    MANUAL_DIS,
    AUTO_DIS;
}
