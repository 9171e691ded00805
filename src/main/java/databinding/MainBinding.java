/*
 * Holds the main screen's root, bottom navigation and tab pager exactly as handed to the
 * constructor. No lookup happens here; the caller supplies all three views, and getRoot returns
 * the ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the tab pager and its bottom navigation.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;
    public final ViewPager2 viewPager;

    public MainBinding(ConstraintLayout root, BottomNavigationView bottomNav, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
