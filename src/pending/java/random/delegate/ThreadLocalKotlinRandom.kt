package random.delegate

import java.util.Random

/**
 * Each call looks up the Random held by implStorage for the current thread.
 */
class ThreadLocalKotlinRandom : DelegatingRandom() {
    val implStorage = ThreadLocalHolder()

    override fun getRandom(): Random {
        // The cast throws if the stored value isn't a java.util.Random.
        return implStorage.get() as Random
    }
}
