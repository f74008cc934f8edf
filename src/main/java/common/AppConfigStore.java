package common;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;

import net.NetworkUtils;

/**
 * App settings the ad pages read: the stored OAID, and whether page content can be shown (the
 * device is online).
 */
public final class AppConfigStore {
    private AppConfigStore() {
    }

    public static String getOaid() {
        return SpUtils.getString("key_oaid", "");
    }

    public static boolean canShowContent() {
        return NetworkUtils.isConnected(BaseApp.getContext());
    }
}
