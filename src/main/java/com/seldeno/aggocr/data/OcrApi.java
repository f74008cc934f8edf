/*
 * Declares Retrofit endpoints for feedback, server time, install channel, common switches,
 * agreement, OCR ad scan status and counts, and video-unlock config. Methods with a trailing
 * Continuation are Kotlin suspend functions as Retrofit sees them: the Object return is either the
 * result or a suspension marker, and the body is decoded into the continuation's type.
 * getChannelAndTime instead returns a Call, which the caller must execute or enqueue. Paths
 * without a leading slash, such as ocr/advert_scan, resolve against the base URL's path rather
 * than the host root.
 */
package com.seldeno.aggocr.data;

import com.seldeno.aggocr.data.bean.ImageEdCountRespData;

import kotlin.coroutines.Continuation;

import api.ApiResponse;

import app.model.BaseResponse;
import app.model.ChannelComeFromBean;
import app.model.CommonSwitchRespWrapperData;
import app.model.FeedbackReqData;
import app.model.FeedbackResponse;
import app.model.FirstLinkTimeRespData;
import app.model.ImageEdCountReqData;
import app.model.ImageScanReqData;
import app.model.ImageScanRespData;
import app.model.ServiceUrl;
import app.model.UnlockConfig;

import result.FeedbackReadResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Ocr的API接口
 */
public interface OcrApi {

    /**
     * Takes no parameters; the response body is decoded into FeedbackReadResult.
     */
    @GET("/userFeedback/read")
    Object readUserFeedback(Continuation<? super FeedbackReadResult> continuation);

    /**
     * feedbackReqData becomes the request body through the configured Retrofit converter.
     */
    @POST("/userFeedback/add")
    Object addUserFeedback(@Body FeedbackReqData feedbackReqData, Continuation<? super BaseResponse> continuation);

    /**
     * No parameters; the body is decoded into FirstLinkTimeRespData.
     */
    @GET("/Time/GetServerTime")
    Object getServerTime(Continuation<? super FirstLinkTimeRespData> continuation);

    /**
     * 获取渠道来源的安装时间
     */
    @GET("/mobileInstallChannel/getChannelAndTime")
    Call<ChannelComeFromBean> getChannelAndTime(@Query("currentChannel") String currentChannel);

    /**
     * page and limit are appended as query parameters, so page 1 with limit 20 requests
     * /userFeedback/list?page=1&limit=20.
     */
    @GET("/userFeedback/list")
    Object listUserFeedback(@Query("page") int page,
                            @Query("limit") int limit,
                            Continuation<? super FeedbackResponse> continuation);

    /**
     * 获取通用开关列表
     * @param firstLinkTime 激活app的时间戳
     * @param channel 渠道
     * @param gettime 读取时间
     */
    @GET("/AppKeeper/GetCommonSwitchList")
    Object  getCommonSwitchList(
            @Query("SecondLinkTime") String firstLinkTime,
            @Query("name") String channel,
            @Query("gettime") String gettime,
            Continuation<? super CommonSwitchRespWrapperData> continuation);

    /**
     * No parameters; the body is decoded into ServiceUrl.
     */
    @GET("/agreement/getAgreement")
    Object getAgreement(Continuation<? super ServiceUrl> continuation);


    /**
     * ocr广告通过状态查询
     * @param requestData 请求参数
     */
    @POST("ocr/advert_scan")
    Object advertScan(@Body ImageScanReqData requestData, Continuation<? super ApiResponse<ImageScanRespData>> continuation);

    /**
     * ocr激励广告赠送次数查询
     * @param requestData 请求参数
     */
    @POST("/ocr/advert_ed_count")
    Object getAdvertEdCount(@Body ImageEdCountReqData requestData, Continuation<? super ApiResponse<ImageEdCountRespData>> continuation);

    /**
     * 获取视频解锁广告配置数据
     * @param function 功能点名称
     */
    @GET("/videoUnlock/config")
    Object getVideoUnlockConfig(@Query("function") String function, Continuation<? super ApiResponse<UnlockConfig>> continuation);

}
