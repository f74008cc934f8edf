/*
 * Binds the selection title bar. A table maps three ids to slots 1 to 3, and mapBindings fills a
 * four-slot array with the root in slot 0. The constructor casts each slot to the type the
 * superclass expects. The dirty-flag methods then track a single pending rebind, which
 * executeBindings clears without updating any view.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldatix.aasmds.R;

public class LayoutDocPicsDetailTitleSelectBindingImpl extends LayoutDocPicsDetailTitleSelectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must stay below the count of 4 passed to mapBindings. Adding an id here means
        // raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_close, 1);
        sViewsWithIds.put(R.id.tv_title_checkCount, 2);
        sViewsWithIds.put(R.id.tv_title_checkAll, 3);
    }

    public LayoutDocPicsDetailTitleSelectBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutDocPicsDetailTitleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_title_checkCount is in slot 2 and tv_title_checkAll is in slot 3. That is why slot 3
        // is passed before slot 2, as checkAllText and then checkCountText.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, because
        // initializers run after super returns. invalidateAll narrows it to 0x1 and requests a
        // rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
