package app.model

/**
 * Describe:会员数据
 */
data class MemberRespData (
    val birthday: String,
    val city: String,
    val country: String,
    val id: Int,
    val memberState: Int,
    val nickname: String,
    val profilePhoto: String,
    val province: String,
    val sex: Int,
    val status: Int,
    val vipExpireTime: Long,
    val vipStartTime: Long,
    val vipStatus: Int
)
