// Stand-in, under its R8 name, for a Play services measurement service (holds the local session B),
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class u6_2 {
    public LocalSession B;

    public void c() {
    }

    // Checks that the component was created.
    public static void F(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
