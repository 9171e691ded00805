/*
 * Converts ClientRequest to and from safe-parcel form. writeRequest writes its fields under ids 1
 * to 8 and 10 to 15, with no id 9, and createFromParcel reads them back by id, skipping ids it
 * does not know. A field that is absent on reading keeps its starting value: DEFAULT_SCOPES,
 * DEFAULT_FEATURES for both feature arrays, an empty Bundle for extras, and null, false or 0 for
 * the rest.
 */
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
     * Static writer paired with createFromParcel; each id written here must match the case that
     * reads it there.
     */
    public static void writeRequest(ClientRequest request, Parcel out, int flags) {

        int objectStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.versionCode);
        SafeParcelWriter.writeInt(out, 2, request.apiType);
        SafeParcelWriter.writeInt(out, 3, request.apiVersion);
        SafeParcelWriter.writeString(out, 4, request.accountName, false);
        // With false, a null binder, string, array, bundle or account writes no field, so
        // createFromParcel falls back to its starting value for that id.
        SafeParcelWriter.writeIBinder(out, 5, request.serviceBinder, false);
        SafeParcelWriter.writeTypedArray(out, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(out, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(out, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(out, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(out, 11, request.extraFeatures, flags, false);
        SafeParcelWriter.writeBoolean(out, 12, request.requiresAuth);
        SafeParcelWriter.writeInt(out, 13, request.sessionType);
        SafeParcelWriter.writeBoolean(out, 14, request.useCache);
        // The session id comes from getSessionId() rather than a field and is read back as id 15.
        SafeParcelWriter.writeString(out, 15, request.getSessionId(), false);
        SafeParcelWriter.finishObjectHeader(out, objectStart);


    }

    @Override
    public final ClientRequest createFromParcel(final Parcel parcel) {
        boolean requiresAuth = false;
        // A request written with null scopes has no id 6, so reading it yields DEFAULT_SCOPES
        // rather than null.
        Scope[] scopes = ClientRequest.DEFAULT_SCOPES;
        // A fresh empty Bundle, so a request without extras reads back with an empty Bundle, not
        // null.
        Bundle extras = new Bundle();
        Feature[] features = ClientRequest.DEFAULT_FEATURES;
        // extraFeatures starts as the same DEFAULT_FEATURES array as features, so both share that
        // default when ids 10 and 11 are absent.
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
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field id; the helpers use the
            // full header to find the field's size.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    apiType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    apiVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // The binder is read as a raw IBinder; nothing here turns it into a typed
                    // interface.
                    serviceBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    requiresAuth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    sessionType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    useCache = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, including any id 9, are skipped by size so the loop reaches the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads overran objectEnd, so a malformed parcel never produces a request.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // Constructor argument order is versionCode, apiType, apiVersion, accountName, binder,
        // scopes, extras, account, features, extraFeatures, requiresAuth, sessionType, useCache,
        // sessionId; several neighbours share a type, so a swap would still compile.
        return new ClientRequest(versionCode, apiType, apiVersion, accountName, serviceBinder, scopes, extras, account, features, extraFeatures, requiresAuth, sessionType, useCache, sessionId);

    }

    @Override
    public final ClientRequest[] newArray(final int size) {
        // Part of the Parcelable.Creator contract; slots start as null.
        return new ClientRequest[size];
    }

}
