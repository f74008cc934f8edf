// Part of the plain ad-SDK stand-ins (GDT, Kuaishou, Pangle/GroMore): not SDK code. A filled
// stand-in ad shows this view: a label naming the placement (a tap is the ad's click) and a close
// button (the ad's dismiss). Exposure is reported by each stand-in when it puts the view on screen.
package standin;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ShownAd extends LinearLayout {
    public final TextView label;
    public final TextView close;

    public ShownAd(Context context, String placement, Runnable onClick, Runnable onClose) {
        super(context);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setText("广告 " + placement);
        label.setOnClickListener(v -> onClick.run());
        close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(v -> onClose.run());
        addView(label);
        addView(close);
    }
}
