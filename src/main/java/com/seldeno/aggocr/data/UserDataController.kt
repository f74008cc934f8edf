package com.seldeno.aggocr.data

import api.ApiResponse
import app.model.UserData
import com.seldeno.aggocr.AppConst
import com.seldeno.lib_base.utils.SpUtils

/**
 * The signed-in (or anonymous) user: kept in memory and under AppConst.KEY_USER_DATA, refreshed
 * through UserApi. A failed request leaves the kept user as it was.
 */
object UserDataController {

    /**
     * Null until getUserInfo loads the saved user or save stores one.
     */
    var userData: UserData? = null

    /** The user in memory, else the saved one. */
    fun getUserInfo(): UserData? =
        userData ?: SpUtils.getObject(UserData::class.java, AppConst.KEY_USER_DATA)?.also { userData = it }

    /**
     * Memory and storage are written together, so getUserInfo gives the same user either way.
     */
    private fun save(user: UserData) {
        userData = user
        SpUtils.put(AppConst.KEY_USER_DATA, user)
    }

    /** Gets fresh tokens for the kept user; without one the server makes an anonymous user. */
    suspend fun refreshToken() {
        // Any failure, whether network or parse, ends here and leaves the kept user unchanged.
        runCatching {
            val response = UserDataRepository.refreshToken(getUserInfo()?.refreshToken ?: "")
            if (response.code == ApiResponse.SUCCESS_CODE && response.data != null) save(response.data)
        }
    }

    /** Reads the member state (nickname, VIP) of the kept user, refreshing the tokens first if there is none. */
    suspend fun updateUserData() {
        // A first run has no user, so tokens come first; if that fails too, the method returns
        // without a request.
        if (getUserInfo() == null) refreshToken()
        val user = getUserInfo() ?: return
        runCatching {
            val response = UserDataRepository.getMember(user.accessToken)
            val member = response.data
            if (response.code == ApiResponse.SUCCESS_CODE && member != null) {
                // Only the member fields change; the tokens and the rest come from the kept user.
                save(user.copy(nickname = member.nickname, profilePhoto = member.profilePhoto,
                    vipStatus = member.vipStatus, vipStartTime = member.vipStartTime, vipExpireTime = member.vipExpireTime))
            }
        }
    }
}
