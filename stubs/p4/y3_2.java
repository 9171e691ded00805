// Stand-in, under its R8 name, for the Mobile Ads SDK's request settings (zzp is the request value),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package p4;

public class y3_2 {
    public String zzp;
}
