/*
 * Detects HarmonyOS by reflectively asking the BuildEx class for its OS brand, then caches the
 * answer as 1 or 0 in a public static field so later calls skip reflection.
 */
package app.util;

import java.lang.reflect.Method;

public final class OsType {
    //1为鸿蒙，0为其它
    public static int cachedResult = -1;

    //是否为鸿蒙系统，0或1
    public static int isHarmonyOs() {
        // A value of -1 means not yet computed.
        if (cachedResult != -1) {
            return cachedResult;
        }
        boolean isHarmony = false;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrandMethod = buildExClass.getMethod("getOsBrand");
            Object osBrand = getOsBrandMethod.invoke(buildExClass);
            isHarmony = "harmony".equals(osBrand);
        } catch (Exception ignored) {
        }
        if (isHarmony) {
            cachedResult = 1;
        } else {
            cachedResult = 0;
        }
        return cachedResult;
    }
}
