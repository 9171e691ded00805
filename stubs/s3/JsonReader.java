// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.moshi.JsonReader,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package s3;

/**
 * Empty, unlike Lottie's JsonReader, which declares the read methods.
 */
public abstract class JsonReader {
}
