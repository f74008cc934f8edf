package app.model

/**
 * The order a VIP purchase creates; its status is asked for by orderNo.
 */
data class BuyVipResult(val orderNo: String, val status: Int)
