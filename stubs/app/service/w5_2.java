// Stand-in, under its R8 name, for the Play services measurement service client,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class w5_2 {
    public void e() {
    }

    public void f() {
    }

    public e7_2 n(boolean withTimestamp) {
        return new e7_2();
    }

    public void q(Runnable task) {
    }
}
