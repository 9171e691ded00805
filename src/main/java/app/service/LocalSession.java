/*
 * A p6_2 subtype bound to a u6_2 owner whose h hook does nothing.
 */
package app.service;

import app.service.p6_2;
import app.service.u6_2;

public final class LocalSession extends p6_2 {
    @Override
    public final void h() {
    }

    public LocalSession(u6_2 owner) {
        super(owner);
    }
}
