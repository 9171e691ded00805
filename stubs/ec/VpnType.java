// Stand-in for strongSwan's VPN type list (the VPN client library is not served): each type
// with the key that profiles name it by.
package ec;

public enum VpnType {
    IKEV2_EAP("ikev2-eap"),
    IKEV2_CERT("ikev2-cert"),
    IKEV2_CERT_EAP("ikev2-cert-eap"),
    IKEV2_EAP_TLS("ikev2-eap-tls"),
    IKEV2_BYOD_EAP("ikev2-byod-eap");

    private final String key;

    VpnType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
