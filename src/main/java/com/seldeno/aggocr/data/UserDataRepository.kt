/*
 * Exposes user account calls as a single object that implements UserApi and forwards each call to
 * a Retrofit-built UserApi, wrapping it in the base class's apiCall. The client is built on first
 * use and reused.
 */
package com.seldeno.aggocr.data

import api.ApiResponse
import app.model.BuyVipReqData
import app.model.BuyVipResult
import app.model.MemberPackage
import app.model.MemberRespData
import app.model.UserData
import app.model.VipOrderRespData
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager

import java.util.ArrayList

object UserDataRepository : BaseRepository() , UserApi{

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * client.
     */
    private val serviceLazy = lazy { RetrofitManager.create(UserApi::class.java, "https://ocr-api.example/") as UserApi }

    val service
        get() = serviceLazy.value

    override suspend fun revokeUser(accessToken: String): ApiResponse<Any> {
        // Each override must call service rather than this object, which also implements UserApi,
        // or it would call itself endlessly.
        return apiCall { service.revokeUser(accessToken) }
    }

    override suspend fun getMember(accessToken: String): ApiResponse<MemberRespData> {
        return apiCall { service.getMember(accessToken) }
    }

    override suspend fun getOrderStatus(
        accessToken: String,
        orderNo: String
    ): ApiResponse<VipOrderRespData> {
        return apiCall { service.getOrderStatus(accessToken , orderNo) }
    }

    override suspend fun refreshToken(refreshToken: String): ApiResponse<UserData> {
        return apiCall { service.refreshToken(refreshToken) }
    }

    override suspend fun getPackages(
        accessToken: String,
        wxUnionId: String
    ): ApiResponse<ArrayList<MemberPackage>> {
        return apiCall { service.getPackages(accessToken , wxUnionId) }
    }

    override suspend fun buyMember(
        accessToken: String,
        data: BuyVipReqData
    ): ApiResponse<BuyVipResult> {
        return apiCall { service.buyMember(accessToken , data) }
    }
}
