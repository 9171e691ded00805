// Stand-in for kotlinx.coroutines.internal.Symbol (a named marker) that fb.Symbol extends (the real
// class is final); app/channel uses the real one. Nothing in the app reaches either.
package internal;

public class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
