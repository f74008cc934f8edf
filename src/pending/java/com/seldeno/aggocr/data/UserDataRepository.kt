package com.seldeno.aggocr.data

import api.ApiResponse
import app.model.BuyVipReqData
import app.model.BuyVipResult
import app.model.MemberPackage
import app.model.MemberRespData
import app.model.RefreshTokenResult
import app.model.VipOrderInfo
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager

import java.util.ArrayList

/**
 * Process-wide singleton that implements UserApi itself, so callers can use it in place of the
 * Retrofit service; each override forwards to the real service and passes the result through
 * apiCall.
 */
object UserDataRepository : BaseRepository() , UserApi{

    /**
     * lazy defers building the Retrofit client until the first request, and the default
     * synchronized mode ensures concurrent first calls still create only one instance.
     */
    private val serviceLazy = lazy { RetrofitManager.create(UserApi::class.java, "https://ocr-api.example/") }

    /**
     * Every call reads the same cached instance held by serviceLazy.
     */
    val serviceScan
        get() = serviceLazy.value

    override suspend fun deleteUserService(accessToken: String): ApiResponse<Any> {
        return apiCall { serviceScan.deleteUserService(accessToken) }
    }

    override suspend fun getMemberInfo(accessToken: String): ApiResponse<MemberRespData> {
        return apiCall { serviceScan.getMemberInfo(accessToken) }
    }

    override suspend fun vipOrderInfo(
        accessToken: String,
        orderNo: String
    ): ApiResponse<VipOrderInfo> {
        return apiCall { serviceScan.vipOrderInfo(accessToken , orderNo) }
    }

    override suspend fun refreshToken(refreshToken: String): ApiResponse<RefreshTokenResult> {
        return apiCall { serviceScan.refreshToken(refreshToken) }
    }

    override suspend fun getMemPackages(
        accessToken: String,
        wxUnionId: String
    ): ApiResponse<ArrayList<MemberPackage>> {
        return apiCall { serviceScan.getMemPackages(accessToken , wxUnionId) }
    }

    override suspend fun buyVip(
        accessToken: String,
        buyVipReqData: BuyVipReqData
    ): ApiResponse<BuyVipResult> {
        return apiCall { serviceScan.buyVip(accessToken , buyVipReqData) }
    }
}
