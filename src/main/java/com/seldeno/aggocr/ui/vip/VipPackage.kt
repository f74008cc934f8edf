package com.seldeno.aggocr.ui.vip

import app.model.MemberPackage
import kotlin.math.roundToInt

/**
 * A VIP package as its card shows it; prices in fen. [mostSelect] marks the server's default choice;
 * the name follows the package type (month, season, year).
 */
data class VipPackage(
    val id: Int,
    val name: String,
    val price: Int,
    val originalPrice: Int,
    val dayPrice: Int,
    val mostSelect: Boolean
) {
    constructor(p: MemberPackage) : this(
        p.id, when (p.packageType) {
            MemberPackage.PACKAGE_TYPE_SEASON -> "季度会员"
            MemberPackage.PACKAGE_TYPE_YEAR -> "年度会员"
            else -> "月度会员"
        }, (p.price * 100).roundToInt(), (p.originalPrice * 100).roundToInt(),
        ((p.getEachDayPrice()?.toDouble() ?: 0.0) * 100).roundToInt(), p.isDefaultSelected()
    )
}
