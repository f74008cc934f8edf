/*
 * Immutable holder of three Double statistics with generated equals, hashCode and copy.
 */
package app.model

data class Probability (
    val average: Double,
    val min: Double,
    val variance: Double
)
