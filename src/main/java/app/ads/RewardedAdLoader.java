/*
 * Supplies three ways for the AdCreatorCall base to produce a rewarded ad: a local fallback object
 * after logging, a call through an AdCreatorApi, or a creator instantiated from a loaded module.
 * The module path instantiates the creator class by name and asks it for a rewarded-ad binder.
 * That binder is converted to a RemoteRewardedAd with the same local-interface-or-proxy choice.
 * Failures on that path are logged and yield null.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import internal.AdLog;
import internal.AdapterFactory;
import internal.AdapterFactoryImpl;
import internal.CreatorLoadException;
import internal.ModuleLoader;
import internal.RemoteRewardedAd;
import internal.RewardedAdCreatorProxy;
import internal.RewardedAdProxy;
import wrapper.ValueWrapper;

/**
 * Создаёт rewarded-рекламу: запасной объект, через {@link AdCreatorApi}
 * или через удалённо загружаемый модуль.
 */
public final class RewardedAdLoader extends AdCreatorCall {
    public final Context context;
    public final String adUnitId;
    public final AdapterFactory adapterFactory;

    public RewardedAdLoader(Context context, String adUnitId, AdapterFactoryImpl adapterFactory) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final Object createRewardedAd() {
        FallbackLogger.log(context, "rewarded");
        return new FallbackRewardedAd();
    }

    @Override
    public final Object createRewardedAdWithBinder(AdCreatorApi creator) {
        // Sends the same fixed integer as AdManagerCreatorProxy.newAdManager.
        return creator.newRewardedAd(
                new ValueWrapper<>(context), adUnitId, adapterFactory, 224400000);
    }

    @Override
    public final Object createRewardedAdFromRemote() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdapterFactory adapterFactory = this.adapterFactory;
        ValueWrapper<Context> ctx = new ValueWrapper<>(context);
        try {
            RewardedAdCreatorProxy creator;
            try {
                // Any exception from loading or instantiating is rethrown as CreatorLoadException,
                // so the outer catch logs it together with RemoteException.
                IBinder binder = ModuleLoader.get(context).instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (binder == null) {
                    creator = null;
                } else {
                    IInterface queried = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    // Uses the local interface when queryLocalInterface returns the proxy type,
                    // otherwise wraps the binder in a new RewardedAdCreatorProxy.
                    creator = queried instanceof RewardedAdCreatorProxy ? (RewardedAdCreatorProxy) queried : new RewardedAdCreatorProxy(binder);
                }
            } catch (Exception ex) {
                throw new CreatorLoadException(ex);
            }
            IBinder binder = creator == null ? null : creator.newRewardedAd(ctx, adUnitId, adapterFactory);
            if (binder == null) {
                // No creator, or a null binder from it, yields null rather than a proxy.
                return null;
            }
            IInterface queried = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // Same local-or-proxy choice as for the creator, now applied to the returned ad
            // binder.
            return queried instanceof RemoteRewardedAd ? (RemoteRewardedAd) queried : new RewardedAdProxy(binder);
        } catch (CreatorLoadException | RemoteException ex) {
            // Load failures and remote-call failures both end here with null, the same result as
            // an absent creator or a null ad binder.
            AdLog.error("#007 Could not call remote method.", ex);
            return null;
        }
    }
}
