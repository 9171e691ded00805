package flags

/**
 * Result page switches: [successShown] once a result page opened; [shuffleFuns] offers a random
 * tool card instead of the VPN card.
 */
object AppFlags {
    /**
     * Held in memory only, so both flags reset when the process restarts.
     */
    @JvmField
    var successShown = false

    @JvmField
    var shuffleFuns = false
}
