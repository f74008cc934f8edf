// Stand-in for the device-id (UTDID) SDK that the analytics asks for a device id: no such service is
// on this device, so there is never an id (callers use their placeholder).
package utdid;

import android.content.Context;

public final class UtdidManager {
    public String utdid;

    public static UtdidManager getUtdid(Context context) {
        return null;
    }
}
