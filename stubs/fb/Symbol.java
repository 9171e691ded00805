// Stand-in, under its R8 name, for kotlinx.coroutines.internal.Symbol (a named marker object; a gate
// check returns one, so it is an app.gate.Result), as the R8 bucket app/system/AppUtils calls it;
// the same marker as internal.Symbol, which app/channel names. Nothing in the app reaches that path.
package fb;

public final class Symbol extends internal.Symbol implements app.gate.Result {
    public Symbol(String symbol) {
        super(symbol);
    }
}
