package config

/**
 * The app's global ad switch: when off, no ad slot loads or shows.
 */
object AdSwitch {
    /**
     * JvmField lets Java read and write a plain static field with no accessors.
     */
    @JvmField
    var enabled: Boolean = true
}
