// Stand-in for Play services' GetServiceRequest (served, but its constructor and fields are not
// public): the request for a Play services API binder; the repo's RequestCreator writes and reads it.
package app.signin.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class ClientRequest implements Parcelable {
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];
    public static final Parcelable.Creator<ClientRequest> CREATOR = new RequestCreator();

    public final int versionCode;
    public final int apiType;
    public final int apiVersion;
    public String accountName;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] features;
    public Feature[] extraFeatures;
    public boolean requiresAuth;
    public final int sessionType;
    public boolean useCache;
    private final String sessionId;

    public ClientRequest(int versionCode, int apiType, int apiVersion, String accountName,
            IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] features,
            Feature[] extraFeatures, boolean requiresAuth, int sessionType, boolean useCache,
            String sessionId) {
        this.versionCode = versionCode;
        this.apiType = apiType;
        this.apiVersion = apiVersion;
        this.accountName = accountName;
        this.serviceBinder = serviceBinder;
        this.scopes = scopes == null ? DEFAULT_SCOPES : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.features = features == null ? DEFAULT_FEATURES : features;
        this.extraFeatures = extraFeatures == null ? DEFAULT_FEATURES : extraFeatures;
        this.requiresAuth = requiresAuth;
        this.sessionType = sessionType;
        this.useCache = useCache;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        RequestCreator.writeRequest(this, out, flags);
    }
}
