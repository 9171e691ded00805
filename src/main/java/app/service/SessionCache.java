/*
 * Keeps an app id, two timestamps and a set of pending keys next to a map of h7_2 sessions keyed
 * by Integer; its h hook does nothing.
 */
package app.service;

import java.util.HashSet;

import androidx.collection.ArrayMap;

import app.service.h7_2;
import app.service.p6_2;
import app.service.u6_2;

public final class SessionCache extends p6_2 {
    public String appId;
    public ArrayMap sessionMap;
    public Long firstTimestamp;
    public Long lastTimestamp;
    /**
     * Returns the mapped session, or on the first request for a key builds one tied to this cache
     * and the current appId and stores it. A key already mapped to null yields null, and
     * sessionMap must be assigned before the first call.
     */
    public final h7_2 getOrCreateSession(Integer num) {
        if (sessionMap.containsKey(num)) {
            return (h7_2) sessionMap.getOrDefault(num, null);
        } else {
            h7_2 session = new h7_2(this, appId);
            sessionMap.put(num, session);
            return session;
        }
    }

    public HashSet pendingKeys;
    @Override
    public final void h() {
    }

    public SessionCache(u6_2 owner) {
        super(owner);
    }
}
