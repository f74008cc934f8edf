package callback

/** Receives the value an observer was handed. */
fun interface Callback {
    /**
     * Being a fun interface, it can be written as a Kotlin lambda. value may be null.
     */
    fun invoke(value: Any?)
}
