package app.signin.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RequestCreator implements Parcelable.Creator<ClientRequest> {

    /**
     * Ids must match the cases in createFromParcel. Id 9 is never written, and the reader has no
     * case for it.
     */
    public static void writeRequest(ClientRequest request, Parcel out, int flags) {

        int objectStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.versionCode);
        SafeParcelWriter.writeInt(out, 2, request.apiType);
        SafeParcelWriter.writeInt(out, 3, request.apiVersion);
        SafeParcelWriter.writeString(out, 4, request.accountName, false);
        SafeParcelWriter.writeIBinder(out, 5, request.serviceBinder, false);
        SafeParcelWriter.writeTypedArray(out, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(out, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(out, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(out, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(out, 11, request.extraFeatures, flags, false);
        SafeParcelWriter.writeBoolean(out, 12, request.requiresAuth);
        SafeParcelWriter.writeInt(out, 13, request.sessionType);
        SafeParcelWriter.writeBoolean(out, 14, request.useCache);
        // The session id comes from getSessionId() rather than straight from a field.
        SafeParcelWriter.writeString(out, 15, request.getSessionId(), false);
        SafeParcelWriter.finishObjectHeader(out, objectStart);


    }

    @Override
    public final ClientRequest createFromParcel(final Parcel p1) {
        boolean requiresAuth = false;
        // Absent fields fall back to these values. Scopes and features use ClientRequest's
        // defaults, and extras becomes an empty Bundle rather than null.
        Scope[] scopes = ClientRequest.DEFAULT_SCOPES;
        Bundle extras = new Bundle();
        Feature[] features = ClientRequest.DEFAULT_FEATURES;
        // extraFeatures starts as the very same DEFAULT_FEATURES array that features starts with.
        Feature[] extraFeatures = features;
        Account account = null;
        IBinder serviceBinder = null;
        String sessionId = null;
        String accountName = null;
        int apiType = 0;
        int apiVersion = 0;
        int sessionType = 0;
        boolean useCache = false;
        int versionCode = 0;
        int objectEnd = SafeParcelReader.validateObjectHeader(p1);
        while (p1.dataPosition() < objectEnd) {
            int partId = p1.readInt();
            // The char cast keeps only the low 16 bits as the id; the full word goes to the reader
            // calls.
            switch ((char) partId) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p1, partId);
                    break;
                case 2:
                    apiType = SafeParcelReader.readInt(p1, partId);
                    break;
                case 3:
                    apiVersion = SafeParcelReader.readInt(p1, partId);
                    break;
                case 4:
                    accountName = SafeParcelReader.createString(p1, partId);
                    break;
                case 5:
                    serviceBinder = SafeParcelReader.readIBinder(p1, partId);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(p1, partId, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(p1, partId);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(p1, partId, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(p1, partId, Feature.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(p1, partId, Feature.CREATOR);
                    break;
                case 12:
                    requiresAuth = SafeParcelReader.readBoolean(p1, partId);
                    break;
                case 13:
                    sessionType = SafeParcelReader.readInt(p1, partId);
                    break;
                case 14:
                    useCache = SafeParcelReader.readBoolean(p1, partId);
                    break;
                case 15:
                    sessionId = SafeParcelReader.createString(p1, partId);
                    break;
                // Unknown ids, including 9, are skipped rather than failing the parse.
                default:
                    SafeParcelReader.skipUnknownField(p1, partId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(p1, objectEnd);
        // Arguments must follow ClientRequest's constructor order, which differs from the local
        // declaration order.
        return new ClientRequest(versionCode, apiType, apiVersion, accountName, serviceBinder, scopes, extras, account, features, extraFeatures, requiresAuth, sessionType, useCache, sessionId);

    }

    @Override
    public final ClientRequest[] newArray(final int n) {
        return new ClientRequest[n];
    }

}
