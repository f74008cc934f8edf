/*
 * Adapts Kotlin's Random to a java.util.Random that each subclass supplies through getRandom().
 * Every override calls getRandom() once per value, so a subclass can return a different instance
 * on each call. Apart from nextBits, each override forwards to the java.util.Random method of the
 * same name.
 */
package random.delegate

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
    override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    /**
     * Like the Kotlin contract, java.util.Random throws IllegalArgumentException when until is 0
     * or less.
     */
    override fun nextInt(until: Int): Int {
        return getRandom().nextInt(until)
    }

    // Takes the upper bitCount bits; yields 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int {
        // Kotlin shifts use only the low 5 bits of the count, so for bitCount 0 the shift by 32
        // would keep the whole int. The mask (-bitCount shr 31) is 0 in that case and all ones for
        // 1..32. For example, bitCount 4 on 0xABCDEF12 gives 0xA.
        return (-bitCount shr 31) and (getRandom().nextInt() ushr (32 - bitCount))
    }

    override fun nextBoolean(): Boolean {
        return getRandom().nextBoolean()
    }

    /**
     * The array is filled in place, and the same instance is returned.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }

    override fun nextDouble(): Double {
        return getRandom().nextDouble()
    }

    override fun nextFloat(): Float {
        return getRandom().nextFloat()
    }

    override fun nextLong(): Long {
        return getRandom().nextLong()
    }

    /**
     * Called once for every generated value, never cached here.
     */
    abstract fun getRandom(): java.util.Random

}
