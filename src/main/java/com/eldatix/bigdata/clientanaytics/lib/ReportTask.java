/*
 * Runs one report on a background thread. It checks device info and connectivity, then fills an
 * ActivateInfo from AggAnalytics.deviceInfo and the event. The ActivateInfo is serialized with
 * Gson, gzipped and encoded through ActiveReporter, and posted to serverUrl plus
 * "active/deviceinfo" with ActiveReporter.httpClient. A missing device info, no network, an
 * exception or a non-200 response sets the event's status to 1 and stores it through
 * ActiveReporter.saveRequest. On HTTP 200, if the event's id is in the fail_request table and its
 * status is non-zero, it is saved again with status 2.
 */
package com.eldatix.bigdata.clientanaytics.lib;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.util.AppLogger;
import event.AnalyticsEvent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReportTask implements Runnable {

    /**
     * When created by ActiveReporter.report, this is the application context.
     */
    public final Context context;
    public final ActiveReporter reporter;
    public final AnalyticsEvent event;

    public ReportTask(Context context, ActiveReporter reporter, AnalyticsEvent event) {
        this.context = context;
        this.reporter = reporter;
        this.event = event;
    }

    @Override
    public final void run() {

        AnalyticsEvent requestInfo = event;
        if (requestInfo == null) {
            return;
        }

        Gson gson = new Gson();

        if (AggAnalytics.deviceInfo == null) {
            AppLogger.info("deviceInfo 为空，请检查是否deviceInfo已经初始化");
            requestInfo.status = 1;
            ActiveReporter.saveRequest(context, requestInfo);
            return;
        }

        //获取当前网络状态
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network codes are -1 for none, 1 for Wi-Fi, 2 for GPRS, EDGE or CDMA, and 3 for any
        // other mobile subtype. Only -1 is tested below. A connected network of another type, such
        // as Ethernet, leaves con at -1 and is treated as offline.
        int con = -1;
        // If the lookup throws, con stays -1 and the event is stored as if there were no network.
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            con = 2;
                            break;
                        default:
                            con = 3;
                    }

                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    con = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = (con != -1);

        if (!isConnected) {
            AppLogger.info("没有网络");
            requestInfo.status = 1;
            ActiveReporter.saveRequest(context, requestInfo);
            return;
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        // FORCE_NETWORK makes the request skip any HTTP cache and always go to the server.
        builder.cacheControl(okhttp3.CacheControl.FORCE_NETWORK);

        ActivateInfo activateInfo = new ActivateInfo();

        activateInfo.isForceDeviceInfo = requestInfo.forceDeviceInfo;

        activateInfo.channel = AggAnalytics.deviceInfo.getChannel();
        activateInfo.coid = AggAnalytics.deviceInfo.getCoid();
        activateInfo.ncoid = AggAnalytics.deviceInfo.getNcoid();
        activateInfo.firstLinkTime = AggAnalytics.deviceInfo.getFirstLinkTime();
        activateInfo.verName = AggAnalytics.deviceInfo.getVerName();
        activateInfo.vercode = AggAnalytics.deviceInfo.getVercode();
        activateInfo.versionRelease = AggAnalytics.deviceInfo.getVersionRelease();
        activateInfo.wifi = AggAnalytics.deviceInfo.getWifi();
        activateInfo.density = AggAnalytics.deviceInfo.getDensity();
        activateInfo.ua = AggAnalytics.deviceInfo.getUa();
        activateInfo.utdid = AggAnalytics.deviceInfo.getUtdid();
        activateInfo.currentChannel = AggAnalytics.deviceInfo.getCurrentChannel();
        activateInfo.installChannel = AggAnalytics.deviceInfo.getInstallChannel();
        // The getters for zToken, regId and gaid, and imei below, are called but their results are
        // discarded. Those fields are always sent as empty strings.
        AggAnalytics.deviceInfo.getZToken();
        activateInfo.zToken = "";
        AggAnalytics.deviceInfo.getRegId();
        activateInfo.regID = "";
        activateInfo.unionId = AggAnalytics.deviceInfo.getUnionId();
        activateInfo.union_id = AggAnalytics.deviceInfo.getUnion_id();
        AggAnalytics.deviceInfo.getGaid();
        activateInfo.gaid = "";
        activateInfo.osType = AggAnalytics.deviceInfo.getOsType();

        // Hardware details are filled in only when there is no union_id yet or the event sets
        // forceDeviceInfo. Otherwise this method does not set them.
        if (TextUtils.isEmpty(activateInfo.union_id) || activateInfo.isForceDeviceInfo) {
            AggAnalytics.deviceInfo.getImei();
            activateInfo.imei = "";
            activateInfo.oaid = AggAnalytics.deviceInfo.getOaid();
            activateInfo.androidId = AggAnalytics.deviceInfo.getAndroidId();
            activateInfo.deviceModel = AggAnalytics.deviceInfo.getDeviceModel();
            activateInfo.manufacture = AggAnalytics.deviceInfo.getManufacture();
            activateInfo.resolution = AggAnalytics.deviceInfo.getResolution();
            activateInfo.sdk_ver = AggAnalytics.deviceInfo.getSdkVer();
            activateInfo.systemVer = AggAnalytics.deviceInfo.getSystemVer();
            activateInfo.brand = AggAnalytics.deviceInfo.getBrand();
        }

        activateInfo.activeType = requestInfo.type;
        activateInfo.activeFrom = requestInfo.entrance;

        // Clearing currentChannel for deeplink entrances means Gson, which skips null fields by
        // default, leaves it out of the JSON.
        if ("deeplink".equals(requestInfo.entrance)) {
            activateInfo.currentChannel = null;
        }

        //客户端事件
        if (requestInfo.needClientTime) {
            // 时间的格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The event time is read as epoch milliseconds. It is formatted in the device's
            // default time zone, for example "2020-01-02 13:05:09".
            activateInfo.clientTime = sdf.format(new Date(requestInfo.time));
        }

        String json = gson.toJson(activateInfo);
        AppLogger.debug("json = " + json);
        String strParams = null;

        try {
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] compressedParams = ActiveReporter.compress(reporter, json.getBytes());
            // If compress throws an IOException, strParams stays null. The else branch then sets
            // status 1 without storing the event.
            strParams = ActiveReporter.encode(reporter, compressedParams);
        } catch (IOException e) {
        }

        if (strParams != null) {
            AppLogger.debug("strParams = " + strParams);
            // Without a server URL the method returns without storing the event.
            if (AggAnalytics.serverUrl == null) {
                return;
            }

            // The body holds the bytes of the encoded text, not the raw gzip data.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), strParams.getBytes());
            builder.url(AggAnalytics.serverUrl + "active/deviceinfo");
            builder.post(body);

            okhttp3.Request request = builder.build();
            okhttp3.Call call = ActiveReporter.httpClient.newCall(request);

            try {
                Response response = call.execute();
                // onComplete fires for every response before the status code is checked. It does
                // not fire when execute throws, where only onFailure runs.
                if (AggAnalytics.reportCallback != null) {
                    AggAnalytics.reportCallback.onComplete();
                }
                if (response != null) {
                    if (response.code() == 200) {
                        if (AggAnalytics.reportCallback != null) {
                            // The last-success timestamp is written only when a callback is
                            // registered.
                            PreferenceUtils.putLong(context, "sp_entrance_request_lasttime", System.currentTimeMillis());
                            AggAnalytics.reportCallback.onSuccess();
                        }

                        AppLogger.debug("请求成功  thread name = " + Thread.currentThread().getName());

                        //修改request数据库 将首次请求状态改为已请求
                        RequestDbHelper requestDbHelper = RequestDbHelper.getInstance(context);
                        if (requestDbHelper != null) {
                            String str = "id = ? ";
                            String[] strs = new String[]{requestInfo.id};
                            Cursor cursor = null;
                            try {
                                // The fail_request lookup by id decides whether a stored copy of
                                // this event exists and needs its status updated.
                                cursor = requestDbHelper.getDatabase().query("fail_request", null, str, strs, null, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int cursorCount = cursor.getCount();
                            cursor.close();
                            if (cursorCount > 0) {
                                //数据库中有这条记录 针对非正常状态下才能设置为已请求
                                if (requestInfo.status != 0) {
                                    // Status 2 marks the stored record as already requested.
                                    // Status 0 events never reach the table, because saveRequest
                                    // drops them.
                                    requestInfo.status = 2;
                                    RequestDbHelper requestDbHelper2 = RequestDbHelper.getInstance(context);
                                    if (requestDbHelper2 != null) {
                                        requestDbHelper2.save(requestInfo);
                                    }
                                }
                            }
                        }
                    }
                    // The body is closed for both successful and failed codes, so the connection
                    // is released before any exception is thrown.
                    if (response.body() != null) {
                        response.body().close();
                    }
                    // Any other code fails like a network error below: reported, stored for retry.
                    if (response.code() != 200) {
                        throw new IOException("HTTP " + response.code());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.info("请求失败，e = " + e.getMessage());
                //请求失败 保存到数据库
                if (AggAnalytics.reportCallback != null) {
                    AggAnalytics.reportCallback.onFailure();
                }
                // The status must be 1 before saveRequest, or the event would be dropped instead
                // of stored.
                requestInfo.status = 1;
                ActiveReporter.saveRequest(context, requestInfo);
            }
        } else {
            // When encoding fails, only the in-memory status changes, and nothing is written to
            // the database.
            requestInfo.status = 1;

        }
    }
}
