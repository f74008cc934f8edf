// Stand-in for the Umeng analytics SDK (not served): records the events it is given, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }
}
