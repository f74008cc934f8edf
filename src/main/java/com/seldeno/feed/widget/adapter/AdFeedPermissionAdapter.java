/*
 * Binds a list of text items into rows of the item_ad_permission layout and can prefix each row
 * with its 1-based position. The first row gets extra top padding so the list starts below a gap,
 * and every row shares the side and bottom padding.
 */
package com.seldeno.feed.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import com.seldeno.feed.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.ViewUtils;

import java.util.ArrayList;

public class AdFeedPermissionAdapter extends BaseQuickAdapter<CharSequence,BaseViewHolder> {

    public int topPadding = 0;
    public int bottomPadding = 0;
    public int sidePadding = 0;

    public final boolean numbered;

    public AdFeedPermissionAdapter(Context context, ArrayList<CharSequence> data, boolean numbered) {
        super(R.layout.item_ad_permission,data);

        // These pixel values are computed once from dp, so changing the public fields later only
        // affects rows bound after the change.
        topPadding = ViewUtils.dpToPx(24);
        bottomPadding = ViewUtils.dpToPx(30);
        sidePadding = ViewUtils.dpToPx(16);

        this.numbered = numbered;
    }

    @Override
    public final void convert(BaseViewHolder helper, CharSequence item) {

        // The row's own position, so duplicate items each show their own number and padding.
        int position = helper.getLayoutPosition();
        TextView itemName = helper.getView(R.id.tv_name);
        if (position == 0){
            itemName.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        }else {
            itemName.setPadding(sidePadding, 0, sidePadding, bottomPadding);
        }

        // With numbered set, the row at position 2 holding "Camera" shows "3.Camera"; otherwise
        // the item is shown as its plain String form.
        helper.setText(R.id.tv_name, numbered ?
                (position + 1) + "." + item :
                "" + item
        );
    }
}
