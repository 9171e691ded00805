// Stand-in for the Google Mobile Ads SDK's ad that reports metadata changes (not served here).
package callback;

public interface AdMetadataSource {
}
