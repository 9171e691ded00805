// Stand-in, under its R8 name, for kotlinx.coroutines.internal.Symbol (a named marker object; a gate
// check returns one, so it is an app.gate.Result),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package fb;

public final class Symbol implements app.gate.Result {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
