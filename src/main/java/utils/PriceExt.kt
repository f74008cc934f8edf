package utils

import java.math.BigDecimal

/** A price in fen as yuan without trailing zeros: 1800 gives "18", 1850 gives "18.5". */
fun Int.formatPriceFen(): String = BigDecimal(this).movePointLeft(2).stripTrailingZeros().toPlainString()
