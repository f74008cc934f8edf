package ad.web;

import android.app.Activity;

import com.seldeno.feed.R;
import com.zentetix.bidding.BiddingAdApplication;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityTracker;

/**
 * Opens the links of an ad's download dialog over the current activity: the privacy page in the
 * browser dialog, the permission list in the permission dialog.
 */
public final class AdPageCallback implements BiddingAdApplication.AdCallback {
    private final ActivityTracker tracker;

    public AdPageCallback(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPrivacyClicked(String url) {
        Activity activity = top();
        new BrowserDialog(activity, activity.getString(R.string.ad_privacy_policy), url).show();
    }

    @Override
    public void onAppInfoClicked() {
    }

    @Override
    public void onPermissionsClicked(ArrayList<CharSequence> permissions) {
        new PermissionDialog(top(), permissions).show();
    }

    /**
     * Expects at least one tracked activity; the last one in the tracker's list is the one the
     * dialogs open over.
     */
    private Activity top() {
        List<Activity> activities = tracker.getActivities();
        return activities.get(activities.size() - 1);
    }
}
