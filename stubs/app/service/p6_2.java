// Stand-in, under its R8 name, for a Play services measurement component of the service owner,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public abstract class p6_2 {
    public final u6_2 owner;

    public p6_2(u6_2 owner) {
        this.owner = owner;
    }

    public abstract void h();

    public void e() {
    }
}
