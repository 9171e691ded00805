// Stand-in for the Any? that kotlinx's AtomicOp.prepare returns (a marker symbol), as fb.Symbol
// implements it; app/channel's condition hooks return the real Object. Nothing in the app reaches them.
package app.gate;

public interface Result {
}
