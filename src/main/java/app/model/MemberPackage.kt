/*
 * Holds one membership package's prices, type and selection flags, and works out a per-day price
 * from price and packageType. getEachDayPrice picks a day count from the package type constants in
 * the companion object, divides price by it and rounds to two places. The companion also holds
 * string key names beside those type codes.
 */
package app.model

import java.math.BigDecimal
import java.math.RoundingMode

class MemberPackage {

    /**
     * id
     */
    var id = 0
        set

    /**
     * oldUserPrice
     */
    var oldUserPrice = 0.0
        set

    /**
     * defaultSelected
     */
    var defaultSelected = 0
        set

    /**
     * newUserPrice
     */
    var newUserPrice = 0.0
        set

    /**
     * price
     */
    var price = 0.0
        set

    /**
     * packageType
     */
    var packageType = 0
        set

    /**
     * discount
     */
    var discount = 0.0
        set

    /**
     * originalPrice
     */
    var originalPrice = 0.0
        set

    /**
     * isCheapest
     */
    var isCheapest = false;

    /**
     * isSelected
     */
    var isSelected = false;

    /**
     * isSelectedByUser
     */
    var isSelectedByUser = false;

    //默认该套餐有效
    var isValid = true;

    fun getEachDayPrice(): BigDecimal? {
        var bigDecimalPrice: BigDecimal? = null
        try {
            val bigPrice: BigDecimal = BigDecimal.valueOf(price)
            val bigScale: BigDecimal
            // Any packageType other than the three codes falls back to 30 days, the same as
            // monthly.
            when (packageType) {
                PACKAGE_TYPE_MOON -> bigScale = BigDecimal(30)
                PACKAGE_TYPE_SEASON -> bigScale = BigDecimal(90)
                PACKAGE_TYPE_YEAR -> bigScale = BigDecimal(365)
                else -> bigScale = BigDecimal(30)
            }
            // Example: price 68.0 on a yearly package gives 68 / 365 = 0.1863…, rounded HALF_UP to
            // 0.19.
            bigDecimalPrice = bigPrice.divide(bigScale, 2, RoundingMode.HALF_UP)
        } catch (e: Exception) {
        }
        // Stays null only if an exception was caught, such as BigDecimal.valueOf rejecting a NaN
        // or infinite price.
        return bigDecimalPrice
    }

    /**
     * Only exactly 1 counts as selected by default; any other value gives false.
     */
    fun isDefaultSelected(): Boolean = defaultSelected == 1

    companion object {
        /**
         * 套餐类型(0:月，1（90天）:季度，2:年)
         */
        const val PACKAGE_TYPE_MOON = 0
        const val PACKAGE_TYPE_SEASON = 1
        const val PACKAGE_TYPE_YEAR = 2

        /**
         * token
         */
       const val MEMPACKAGE_TOKEN = "accessToken"

        /**
         * openid
         */
       const val MEMPACKAGE_OPENID = "openid"

        /**
         * unionid
         */
       const val MEMPACDKAGE_UNIONID = "unionid"

        /**
         * coid
         */
       const val MEMPACKAGE_COID = "coid"

        /**
         * ncoid
         */
       const val MEMPACKAGE_NCOID = "ncoid"
    }
}
