package config

/** The version of the device-report protocol this app speaks. */
object SdkConfig {
    /**
     * A fixed number, the same on every call and every device.
     */
    fun getVersion(): Int = 1
}
