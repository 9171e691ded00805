// Bridge, under its R8 name, to kotlin.Unit: INSTANCE is Unit.INSTANCE.
package ga;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
