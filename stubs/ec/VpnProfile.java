// Stand-in for strongSwan's VPN profile (the VPN client library is not served): the settings of
// one connection, as the app fills them in.
package ec;

import java.io.Serializable;
import java.util.UUID;

/**
 * Holds one connection's settings as plain fields; each getter returns what its setter last
 * stored, with no defaults beyond Java's and no checks.
 */
public class VpnProfile implements Serializable {
    private long id;
    private UUID uuid;
    private String name;
    private String gateway;
    private String username;
    private String password;
    private Integer mtu;
    private VpnType vpnType;
    private int flags;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGateway() { return gateway; }
    public void setGateway(String gateway) { this.gateway = gateway; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public Integer getMTU() { return mtu; }
    public void setMTU(Integer mtu) { this.mtu = mtu; }
    public VpnType getVpnType() { return vpnType; }
    public void setVpnType(VpnType vpnType) { this.vpnType = vpnType; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
}
