// Stand-in, under its R8 name, for a Play services measurement task,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class t_2 {
}
