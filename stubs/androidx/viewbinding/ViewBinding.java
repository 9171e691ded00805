// Stand-in for androidx.viewbinding:viewbinding (not served here): the one-method interface that
// every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
