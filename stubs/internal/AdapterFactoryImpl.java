// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (not served here): a local
// binder that creates no adapters.
package internal;

public class AdapterFactoryImpl extends BinderStub implements AdapterFactory {
    public AdapterFactoryImpl() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
