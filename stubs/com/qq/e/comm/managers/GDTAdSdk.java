// Stand-in for the GDT ad SDK (not served): plain, no ads by default. A test's own call fills a
// placement with an eCPM (and, with an info address, as an app-download ad); the SDK's notices
// and the download-confirm answers are recorded in notices. Shared by the stand-in's ad classes.
package com.qq.e.comm.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ShownAd;

public final class GDTAdSdk {
    private static final Map<String, Integer> ECPMS = new HashMap<>();
    private static final Map<String, String> DOWNLOADS = new HashMap<>();
    /** What the SDK was told, in order: "win posId price", "loss posId reason", "confirm posId", "cancel posId". */
    public static final List<String> notices = new ArrayList<>();
    public static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        // Only the app id is kept and the context is ignored, while the real SDK initialises
        // itself here.
        GDTAdSdk.appId = appId;
    }

    /** A test's call: the placement fills with this eCPM; a non-null infoUrl makes it an app-download ad. */
    public static void fill(String posId, int ecpm, String infoUrl) {
        ECPMS.put(posId, ecpm);
        DOWNLOADS.put(posId, infoUrl);
    }

    public static void reset() {
        ECPMS.clear();
        DOWNLOADS.clear();
        notices.clear();
    }

    public static boolean filled(String posId) {
        return ECPMS.containsKey(posId);
    }

    public static int ecpm(String posId) {
        Integer ecpm = ECPMS.get(posId);
        return ecpm == null ? -1 : ecpm;
    }

    /** The shown ad: a tap is a click and, for a download ad, asks the confirm listener first. */
    public static View view(Context context, String posId, Runnable click, Runnable close, DownloadConfirmListener[] confirm) {
        return new ShownAd(context, posId, () -> {
            click.run();
            String infoUrl = DOWNLOADS.get(posId);
            if (infoUrl != null && confirm[0] != null) {
                confirm[0].onDownloadConfirm(activity(context), 0, infoUrl, new DownloadConfirmCallBack() {
                    @Override
                    public void onConfirm() {
                        notices.add("confirm " + posId);
                    }

                    @Override
                    public void onCancel() {
                        notices.add("cancel " + posId);
                    }
                });
            }
        }, close);
    }

    public static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
