// Stand-in for the owner class of an R8-merged lambda in app/task/CarouselTask (its body is lost);
// nothing in the app reaches it.
package host;

public class OwnerHost {
}
