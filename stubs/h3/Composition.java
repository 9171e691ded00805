// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.LottieComposition,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package h3;

public class Composition {
}
