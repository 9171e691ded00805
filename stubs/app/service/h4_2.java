// Stand-in, under its R8 name, for a Play services measurement component base,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public abstract class h4_2 {
    public final u3_2 owner;

    public h4_2(u3_2 owner) {
        this.owner = owner;
    }

    public abstract boolean f();
}
