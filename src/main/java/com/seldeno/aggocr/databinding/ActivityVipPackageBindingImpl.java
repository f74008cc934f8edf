/*
 * Binds a screen of 31 mapped views with no variables or expressions. The constructor maps views
 * by id into an array, hands twenty of them to the base in the base's parameter order, reads ten
 * more into locals and clears the root's tag. The bind cycle only sets and clears one dirty bit.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eldatix.aasmds.R;

public class ActivityVipPackageBindingImpl extends ActivityVipPackageBinding {

    public ActivityVipPackageBindingImpl(@NonNull View root,
                                         @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 31 sizes the array: the root at index 0 plus the thirty ids in sViewsWithIds, so adding
        // a mapped id means raising this count.
        this(mapBindings(bindingComponent, root, 31, null, sViewsWithIds), root, bindingComponent);
    }

    private ActivityVipPackageBindingImpl(Object[] bindings, View root,
                                          androidx.databinding.DataBindingComponent bindingComponent) {
        // Every index must match sViewsWithIds: pay_but is 17 and goes as the fifth argument,
        // vip_purchase is 30 and goes as the sixteenth; a shift in either table hands the base the
        // wrong view or fails a cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[12], (ImageView) bindings[14], (View) bindings[13], (ConstraintLayout) bindings[24], (TextView) bindings[17], (ConstraintLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[2], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[25], (com.seldeno.lib_base.widget.TitleLayout) bindings[1], (ImageView) bindings[21], (RecyclerView) bindings[23], (RecyclerView) bindings[4], (ImageView) bindings[19], (TextView) bindings[30], (TextView) bindings[5], (ConstraintLayout) bindings[7], (ImageView) bindings[9], (View) bindings[8]);
        ImageView alipayPayIcon = (ImageView) bindings[15];
        TextView alipayPayText = (TextView) bindings[16];
        LinearLayout payLayout = (LinearLayout) bindings[6];
        View selectVipLine = (View) bindings[28];
        TextView selectVipPriceUnit = (TextView) bindings[26];
        TextView userEvaluateText = (TextView) bindings[22];
        ConstraintLayout vipPowerLayout = (ConstraintLayout) bindings[18];
        TextView vipPowerText = (TextView) bindings[20];
        ImageView wechatPayIcon = (ImageView) bindings[10];
        TextView wechatPayText = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from all bits set to 0x1 before
        // construction ends.
        invalidateAll();
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to indices 1 to 30 with no gaps; index 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.scroll_content_lay, 3);
        sViewsWithIds.put(R.id.vip_package_rv, 4);
        sViewsWithIds.put(R.id.vip_server_url, 5);
        sViewsWithIds.put(R.id.pay_layout, 6);
        sViewsWithIds.put(R.id.wechat_pay_layout, 7);
        sViewsWithIds.put(R.id.wechat_pay_select_stroke, 8);
        sViewsWithIds.put(R.id.wechat_pay_select_img, 9);
        sViewsWithIds.put(R.id.wechat_pay_icon, 10);
        sViewsWithIds.put(R.id.wechat_pay_text, 11);
        sViewsWithIds.put(R.id.alipay_pay_layout, 12);
        sViewsWithIds.put(R.id.alipay_pay_select_stroke, 13);
        sViewsWithIds.put(R.id.alipay_pay_select_img, 14);
        sViewsWithIds.put(R.id.alipay_pay_icon, 15);
        sViewsWithIds.put(R.id.alipay_pay_text, 16);
        sViewsWithIds.put(R.id.pay_but, 17);
        sViewsWithIds.put(R.id.vip_power_layout, 18);
        sViewsWithIds.put(R.id.vip_power_bg, 19);
        sViewsWithIds.put(R.id.vip_power_text, 20);
        sViewsWithIds.put(R.id.user_evaluate_bg, 21);
        sViewsWithIds.put(R.id.user_evaluate_text, 22);
        sViewsWithIds.put(R.id.user_evaluate_rv, 23);
        sViewsWithIds.put(R.id.bot_bar_lay, 24);
        sViewsWithIds.put(R.id.select_vip_price, 25);
        sViewsWithIds.put(R.id.select_vip_price_unit, 26);
        sViewsWithIds.put(R.id.select_vip_name, 27);
        sViewsWithIds.put(R.id.select_vip_line, 28);
        sViewsWithIds.put(R.id.select_vip_original_price, 29);
        sViewsWithIds.put(R.id.vip_purchase, 30);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit used; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since no view here takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
