package device

/**
 * This device's id, built once at start-up from the build properties.
 */
object DeviceIds {
    /**
     * Writable from anywhere. JvmField gives Java a plain static field.
     */
    @JvmField
    var deviceId: String = ""
}
