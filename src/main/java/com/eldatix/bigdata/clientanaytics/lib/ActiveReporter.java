/*
 * Sends analytics events to a server off the calling thread, or stores them for later when data
 * collection is disabled. report checks the context and the collection flag, then hands the event,
 * the application context and the shared INSTANCE to a ReportTask on TaskExecutor's executor. That
 * task uses compress and encode to turn its JSON payload into gzip bytes and then text, and posts
 * it through the static httpClient. saveRequest writes events whose status is non-zero to
 * RequestDbHelper, which is how pending events are kept for a later retry.
 */
package com.eldatix.bigdata.clientanaytics.lib;

import android.content.Context;

import com.seldeno.lib_base.http.RetrofitManager;

import app.util.AppLogger;
import event.AnalyticsEvent;
import util.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;

public final class ActiveReporter {

    public static final ActiveReporter INSTANCE = new ActiveReporter();

    /**
     * Builds the shared OkHttp client with 10-second read, write and connect timeouts, retry on
     * connection failure and the serverRedirect interceptor. Every construction overwrites the
     * static httpClient that all report tasks use.
     */
    public ActiveReporter() {
        final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(RetrofitManager.serverRedirect);
        httpClient = builder.build();
    }

    /**
     * This declaration has no initializer, so the client assigned by INSTANCE's constructor during
     * class initialization is not reset to null afterwards.
     */
    public static okhttp3.OkHttpClient httpClient;

    /**
     * Gzips b in memory; the reporter argument is not used. If writing throws, the exception is
     * printed and the original uncompressed b is returned. An IOException from closing the streams
     * in finally propagates to the caller.
     */
    public static byte[] compress(ActiveReporter reporter, byte[] b) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(b.length);
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(b, 0, b.length);
            // finish() writes the remaining deflate data and the gzip trailer into out, so
            // toByteArray on the next line returns a complete gzip stream.
            gzip.finish();
            byte[] compressed = out.toByteArray();
            out.flush();
            return compressed;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
            if (gzip != null) {
                gzip.close();
            }
        }
        return b;
    }

    /**
     * Pads b with zero bytes to a multiple of 3 and splits each 3-byte group into four 6-bit
     * values. Each value is mapped through the 64-character table below, then the one or two
     * padding positions become '='. Empty input gives "".
     */
    public static String encode(ActiveReporter reporter, byte[] b) {
        // Example: with 5 bytes, mod is 2, padding is 1 and setNum is 2, so 8 characters are
        // produced and the last one is '='.
        int mod = b.length % 3;
        int setNum;
        int padding;
        if (mod == 0) {
            setNum = b.length / 3;
            padding = 0;
        } else {
            padding = (3 - mod);
            setNum = (b.length + padding) / 3;
        }

        byte[] fillB = new byte[b.length + padding];
        for (int i = 0; i < fillB.length; i++) {
            if (i < b.length) {
                fillB[i] = b[i];
            } else {
                fillB[i] = 0;
            }
        }

        byte[] newB = new byte[setNum * 4];
        char[] c = new char[setNum * 4];
        for (int i = 0; i < setNum; i++) {
            // The bytes are signed, so each is masked after int promotion and before shifting. For
            // example, a b1 of -1 becomes 0xfc, and shifting that by 2 gives 63 rather than a
            // negative value.
            byte b1 = fillB[3 * i];
            byte b2 = fillB[3 * i + 1];
            byte b3 = fillB[3 * i + 2];

            /*
             top 6 bits of b1
             */
            newB[i * 4] = (byte) ((b1 & 0xfc) >> 2);

			/*
             * low 2 bits of b1 followed by top 4 bits of b2
			 */
            newB[i * 4 + 1] = (byte) ((byte) ((b1 & (byte) 0x03) << 4) + (byte) ((b2 & 0xf0) >> 4));

			/* low 4 bits of b2 followed by top 2 bits of b3 */
            newB[i * 4 + 2] = (byte) ((byte) ((b2 & (byte) 0x0f) << 2) + (byte) ((b3 & 0xc0) >> 6));

			/* low 6 bits of b3 */
            newB[i * 4 + 3] = (byte) (b3 & (byte) 0x3f);
        }

        // custom base64 alphabet
        char[] baseTable = "STUabcdDEFstABCZhijKLMNgQRY789!.PHIJklmOr2345601uvwxyzGVWXefnopq"
                .toCharArray();
        // Those masks keep every value in the range 0..63, so for these inputs the space fallback
        // is not reached.
        for (int i = 0; i < setNum * 4; i++) {
            if (newB[i] <= 63 && newB[i] >= 0) {
                c[i] = baseTable[newB[i]];
            } else {
                c[i] = ' ';
            }

        }

        // add ending == sign
        if (padding == 1) {
            // With padding 1, the last character came only from filler zero bits. With padding 2,
            // the last two did.
            c[4 * setNum - 1] = '=';
        } else if (padding == 2) {
            c[4 * setNum - 1] = '=';
            c[4 * setNum - 2] = '=';
        }

        String str = "";
        for (int i = 0; i < 4 * setNum; i++) {
            str += c[i];
        }

        return str;
    }

    /**
     * Status 0 events are only logged and never stored, so callers must set a non-zero status
     * first. Nothing is stored when RequestDbHelper.getInstance returns null.
     */
    public static void saveRequest(Context context, AnalyticsEvent requestInfo) {
        if (requestInfo.status == 0) {
            AppLogger.info("正常状态不需要保存，requestInfo = " + requestInfo);
            return;
        }
        RequestDbHelper requestDbHelper = RequestDbHelper.getInstance(context);
        if (requestDbHelper != null) {
            requestDbHelper.save(requestInfo);
            AppLogger.info("保存成功，requestInfo = " + requestInfo);
        }
    }

    /**
     * A null context only logs. Otherwise the task receives the application context, not the
     * caller's context.
     */
    public static void report(Context context, AnalyticsEvent requestInfo) {

        if (context == null) {
            AppLogger.info("context 错误");
            return;
        }

        // When collection is disabled, the event is marked pending (status 1) and stored for later
        // reporting instead of being sent; an event that needs client time is not stored.
        if (!AggAnalytics.dataCollectEnabled) {
            AppLogger.info("需要设置AggAnalyticsConfig.enableDataCollect()方法才可开始收集数据，此动作会被记录到缓存，设置之后自动补报，requestInfo = " + requestInfo);
            // The status must be set to 1 before saveRequest, because saveRequest drops status 0
            // events.
            requestInfo.status = 1;
            if (requestInfo.needClientTime) {
                AppLogger.info("不需要保存，requestInfo = " + requestInfo);
            } else {
                ActiveReporter.saveRequest(context, requestInfo);
            }
            return;
        }
        Context app = context.getApplicationContext();
        TaskExecutor.executor.execute(new ReportTask(app, INSTANCE, requestInfo));
    }
}
