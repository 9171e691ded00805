package app.service;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding helper: finds a view by id among the children of root (not root itself), as generated
 * view bindings do.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static View findChildViewById(int id, View root) {
        // A root that is not a group has no children, so the result is null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Children are searched in order. The first match at any depth wins, and root itself
            // is never returned.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
