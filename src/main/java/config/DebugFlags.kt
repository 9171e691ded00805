package config

/**
 * The app's one debug switch: debug logging and verbose HTTP logs only when true.
 */
object DebugFlags {
    /**
     * Off by default. JvmField exposes it to Java as a plain static field.
     */
    @JvmField
    var isDebug: Boolean = false
}
