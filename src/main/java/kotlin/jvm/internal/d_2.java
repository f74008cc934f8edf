package kotlin.jvm.internal;

import com.google.gson.Gson;

import java.io.IOException;

import app.model.FirstLinkTimeRespData;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import storage.AppConfigStore;

/**
 * App code that the release build moved into this package: the request-key join of the device
 * report, the start flag of the device SDK, and the time server's answer, which becomes the
 * first-link time of the reports.
 */
public final class d_2 implements Callback {
    /** Set once SdkInitializer has handed the SDK its context. */
    public static boolean G;

    /** The x-r-a header: the request key followed by the ids suffix. */
    public static String z(String key, String suffix) {
        return key + suffix;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        FirstLinkTimeRespData data = new Gson().fromJson(response.body().string(), FirstLinkTimeRespData.class);
        if (data != null && data.getDetail() != null && data.getDetail().getDt() != null) {
            AppConfigStore.INSTANCE.saveFirstLinkTime(data.getDetail().getDt(), true);
        }
    }
}
