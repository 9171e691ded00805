// Stand-in for a Play services measurement Phenotype flag holder (holds no value here),
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package x5;

public final class PhenotypeFlagHolder {
    public static final PhenotypeFlagHolder b = new PhenotypeFlagHolder();

    private PhenotypeFlagHolder() {
    }

    public Flags zza_2() {
        return new Flags();
    }

    public static final class Flags {
        public Object zza() {
            return null;
        }

        public long zzw() {
            return 0L;
        }
    }
}
