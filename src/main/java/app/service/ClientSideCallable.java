/*
 * Implements a Callable whose call runs c on the owner's u6_2, passes its LocalSession to u6_2.F,
 * calls e on that session, then throws IllegalStateException instead of returning a value.
 */
package app.service;

import java.util.concurrent.Callable;

import app.service.f4_2;
import app.service.t_2;
import app.service.u6_2;

public final class ClientSideCallable implements Callable {
    public final f4_2 owner;

    @Override
    public final Object call() {
        u6_2 parent = owner.a;
        parent.c();
        LocalSession localSession = parent.B;
        u6_2.F(localSession);
        localSession.e();
        throw new IllegalStateException("Unexpected call on client side");
    }

    public ClientSideCallable(f4_2 owner, t_2 finishLoadingTask, String str) {
        this.owner = owner;
    }
}
