// Stand-in for XPopup's BasePopupView (the XPopup library is not served): a popup that, on show(),
// inflates its inner layout into itself, runs onCreate() once and covers the activity's content;
// dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /**
     * Never read here, so touching outside does not dismiss, as XPopup does by default.
     */
    public PopupInfo popupInfo;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getInnerLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
            created = true;
            onCreate();
        }
        Activity activity = activityOf(getContext());
        if (activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
