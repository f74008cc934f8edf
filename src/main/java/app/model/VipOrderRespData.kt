/*
 * Immutable record pairing a VIP order's status and package type with a MemberInfo.
 */
package app.model

data class VipOrderRespData(val status: Int, val packageType: Int, val memberInfo: MemberInfo)
