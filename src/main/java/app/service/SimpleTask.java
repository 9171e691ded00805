/*
 * An h4_2 subtype bound to a u3_2 owner whose f always returns false.
 */
package app.service;

import app.service.h4_2;
import app.service.u3_2;

public final class SimpleTask extends h4_2 {
    @Override
    public final boolean f() {
        return false;
    }

    public SimpleTask(u3_2 owner) {
        super(owner);
    }
}
