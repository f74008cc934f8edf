// Stand-in for the device-identifier (OAID) SDK that the app asks for the advertising id: no such
// service is on this device, so no id is ever delivered.
package oaid;

import android.content.Context;

import logger.DeviceSdkSession;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static void fetchOaid(Context context, DeviceSdkSession listener) {
    }
}
