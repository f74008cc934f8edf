/*
 * Bundles a purchase request's package id, device identifiers, origin page and payment channel.
 */
package app.model

data class BuyVipReqData(
    val packageId: Int,
    var imei: String?,
    var oaid: String?,
    var androidId: String?,

    var wxUnionId: String,
    var deviceUnionId: String?,
    var originPageId: Int,
    //0：微信渠道，1：支付宝渠道
    var paymentChannel: Int,


){
    companion object{
        /**
         * These are non-const vals, so they can't be used where compile-time constants are
         * required.
         */
        val PAYMENT_CHANNEL_WX = 0
        val PAYMENT_CHANNEL_ALI = 1
    }
}
