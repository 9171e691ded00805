package app.wifi.fragment;

import android.view.View;

import com.zennora.smartwifi.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final MeFragment owner;

    public AboutClickListener(MeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MeFragment this$0 = owner;
        // Unlike most listeners here, no 500 ms click guard applies.
        this$0.openActivity(AboutActivity.class, null);
    }
}
