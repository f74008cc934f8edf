/*
 * Immutable record pairing a words string with its Probability value.
 */
package app.model

data class WordsResult(val probability: Probability, val words: String)
