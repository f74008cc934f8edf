/*
 * Declares Retrofit suspend endpoints for token refresh, membership, account revocation, member
 * packages, purchase and order status. Every method except refreshToken sends the access token as
 * an accessToken HTTP header, while refreshToken passes its token as a query parameter. Each
 * result is wrapped in ApiResponse.
 */
package com.seldeno.aggocr.data;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import api.ApiResponse;

import app.model.BuyVipReqData;
import app.model.BuyVipResult;
import app.model.MemberPackage;
import app.model.MemberRespData;
import app.model.UserData;
import app.model.VipOrderRespData;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户模块相关接口
 */
public interface UserApi {

    /**
     * 刷新 refreshToken
     */
    @GET("/user/refreshToken")
    Object refreshToken(@Query("refreshToken") String refreshToken, Continuation<? super ApiResponse<UserData>> continuation);

    /**
     * 获取设备拥有VIP
     */
    @GET("/user/member")
    Object getMember(@Header("accessToken") String accessToken,
                     Continuation<? super ApiResponse<MemberRespData>> continuation);

    /**
     * The declared data type is Object, so the payload has no specific shape.
     */
    @GET("/user/revoke")
    Object revokeUser(@Header("accessToken") final String accessToken,
                                         Continuation<? super ApiResponse<Object>> continuation);

    //支付相关
    @GET("/member/getPackage")
    Object getPackages(@Header("accessToken") final String accessToken, @Query("wxUnionId") String wxUnionId,
                            Continuation<? super ApiResponse<ArrayList<MemberPackage>>> continuation);

    /**
     * data is sent as the request body along with the token header; the result is decoded into
     * BuyVipResult.
     */
    @POST("/member/buyMember")
    Object buyMember(@Header("accessToken") final String accessToken, @retrofit2.http.Body BuyVipReqData data,
                                     Continuation<? super ApiResponse<BuyVipResult>> continuation);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path; orderNo
     * goes in the query string.
     */
    @GET("pay/orderStatus")
    Object getOrderStatus(@Header("accessToken") final String accessToken, @Query("orderNo") String orderNo,
                          Continuation<? super ApiResponse<VipOrderRespData>> continuation);
}
