// Stand-in for a Mobile Ads SDK file filter (names that match the pattern),
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
