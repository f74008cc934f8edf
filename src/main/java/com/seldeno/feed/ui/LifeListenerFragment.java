/*
 * Forwards this fragment's start, resume, pause, stop and destroy events to the public callback
 * field, each time after the superclass has run. The callback is read again at every event, so it
 * can be assigned or cleared at any time, and a null callback turns these events into no-ops;
 * creation is not forwarded.
 */
package com.seldeno.feed.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lifecycle.LifeCycleCallback;

public class LifeListenerFragment extends Fragment {

    public LifeCycleCallback callback;

    @Override
    public final void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (callback != null)
            callback.onActivityStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (callback != null)
            callback.onActivityStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (callback != null)
            callback.onActivityResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (callback != null)
            callback.onActivityPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (callback != null)
            callback.onActivityDestroy();
    }
}
