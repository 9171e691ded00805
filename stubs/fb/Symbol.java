// Stand-in, under its R8 name, for kotlinx.coroutines.internal.Symbol (a named marker object),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package fb;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
