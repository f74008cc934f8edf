/*
 * Holds final references to the document manager screen's ad view, two nested bindings for
 * included layouts, a RecyclerView and a count TextView. Each is set once by a constructor that a
 * generated subclass calls with views it has already located.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDocManagerBinding extends ViewDataBinding {

    @NonNull
    public final com.seldeno.feed.widget.view.ad.AutoLoadAdView adView;
    @NonNull
    public final com.seldeno.aggocr.databinding.LayoutDocPicsDetailTitleSelectBinding titleSelect;
    @NonNull
    public final com.seldeno.aggocr.databinding.IncludeMainTopBinding mainTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView docCount;

    public FragmentDocManagerBinding(Object _bindingComponent, View _root, com.seldeno.feed.widget.view.ad.AutoLoadAdView adView, com.seldeno.aggocr.databinding.LayoutDocPicsDetailTitleSelectBinding titleSelect, com.seldeno.aggocr.databinding.IncludeMainTopBinding mainTop, androidx.recyclerview.widget.RecyclerView recyclerView, TextView docCount) {
        // The 2 is the number of local observable fields the base class tracks, matching the two
        // cases handled in the subclass's onFieldChange.
        super(_bindingComponent, _root, 2);
        this.adView = adView;
        this.titleSelect = titleSelect;
        this.mainTop = mainTop;
        this.recyclerView = recyclerView;
        this.docCount = docCount;
    }
}
