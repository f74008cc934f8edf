/*
 * Mutable user record holding profile, token and VIP fields, with VIP membership derived from the
 * nullable status code.
 */
package app.model

data class UserData(
    var nickname: String,
    var profilePhoto: String,
    var accessToken: String,
    var refreshToken: String,
    var userId: Int,
    var identifier: String,
    var wxOpenId: String,
    var vipStatus: Int?,
    var vipStartTime: Long?,
    var vipExpireTime: Long?
) {
    fun isVip(): Boolean {
        // Null or any status other than 1 counts as non-VIP.
        return vipStatus == 1
    }
}
