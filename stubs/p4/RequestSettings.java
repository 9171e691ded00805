// Stand-in for the Mobile Ads SDK's request settings (zzp is the request value),
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package p4;

public class RequestSettings {
    public String zzp;
}
