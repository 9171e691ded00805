/*
 * Immutable result of an IP lookup: status and query plus location fields (country, country code,
 * region name, city), all set once in the constructor and only read afterwards through getters.
 */
package org.strongswan.android.bean;

public final class IpInfo {

    private final String city;

    private final String country;

    private final String countryCode;

    private final String query;

    private final String regionName;

    private final String status;

    /**
     * Arguments are positional in the order status, country, countryCode, query, city, regionName,
     * which differs from the field order, so callers must follow this signature exactly.
     */
    public IpInfo(String status, String country, String countryCode, String query, String city, String regionName) {
        this.status = status;
        this.country = country;
        this.countryCode = countryCode;
        this.query = query;
        this.city = city;
        this.regionName = regionName;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getRegionName() {
        return this.regionName;
    }

    public final String getStatus() {
        return this.status;
    }
}
