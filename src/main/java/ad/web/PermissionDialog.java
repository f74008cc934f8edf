/*
 * Full-screen dialog that lists the given permission strings in a vertical RecyclerView through
 * AdFeedPermissionAdapter, under a title read from resources. It uses the same light status-bar
 * handling as BrowserDialog, and its back view closes it. The list is passed to the adapter as
 * given, with no copy made here.
 */
package ad.web;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.feed.R;
import com.seldeno.feed.widget.adapter.AdFeedPermissionAdapter;

import java.util.ArrayList;

public final class PermissionDialog extends Dialog {
    public final ArrayList<CharSequence> permissions;
    public RecyclerView permissionList;
    /**
     * Always true, so the adapter is always built in its detailed mode.
     */
    public final boolean showDetails = true;

    public PermissionDialog(@NonNull Context context, ArrayList<CharSequence> permissions) {
        super(context, R.style.Dialog_Fullscreen);
        // Must come before the content view is set in onCreate, since window features cannot be
        // requested after that.
        getWindow().requestFeature(1);
        this.permissions = permissions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_permissionlist);
        Window window = getWindow();
        if (window != null) {
            // Dark status-bar icons use the insets controller on API 30 and up and the legacy flag
            // on API 23 to 29; older versions are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsControllerCompat controllerCompat = ViewCompat.getWindowInsetsController(window.getDecorView());
                controllerCompat.setAppearanceLightStatusBars(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int read = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(read);
            }
        }
        permissionList = findViewById(R.id.list_view);
        permissionList.setLayoutManager(new LinearLayoutManager(getContext()));
        AdFeedPermissionAdapter adapter = new AdFeedPermissionAdapter(getContext(), permissions, showDetails);
        permissionList.setAdapter(adapter);
        TextView tv_title = findViewById(R.id.ac_tv_title);
        // The title is set only if the layout has the view, while the back view is expected to
        // exist.
        if (tv_title != null) {
            tv_title.setText(getContext().getResources().getString(R.string.app_psermissions));
        }
        findViewById(R.id.ac_back).setOnClickListener(v -> dismiss());
    }
}
