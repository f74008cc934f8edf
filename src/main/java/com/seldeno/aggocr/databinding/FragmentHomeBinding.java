/*
 * Holds final references to the home screen's ad view, the nested top bar binding and five
 * CardViews. Each is set once by a constructor that a generated subclass calls with views it has
 * already located.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.seldeno.feed.widget.view.ad.AutoLoadAdView adView;
    @NonNull
    public final com.seldeno.aggocr.databinding.IncludeMainTopBinding mainTop;
    @NonNull
    public final androidx.cardview.widget.CardView cardFun2;
    @NonNull
    public final androidx.cardview.widget.CardView cardFun3;
    @NonNull
    public final androidx.cardview.widget.CardView cardFun4;
    @NonNull
    public final androidx.cardview.widget.CardView cardFun5;
    @NonNull
    public final androidx.cardview.widget.CardView cardScan;

    public FragmentHomeBinding(Object _bindingComponent, View _root, com.seldeno.feed.widget.view.ad.AutoLoadAdView adView, com.seldeno.aggocr.databinding.IncludeMainTopBinding mainTop, androidx.cardview.widget.CardView cardFun2, androidx.cardview.widget.CardView cardFun3, androidx.cardview.widget.CardView cardFun4, androidx.cardview.widget.CardView cardFun5, androidx.cardview.widget.CardView cardScan) {
        // One local observable field is tracked, matching the single case in the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.adView = adView;
        this.mainTop = mainTop;
        // All five cards share a type, so a caller that passes them out of order still compiles
        // but puts the views in the wrong fields.
        this.cardFun2 = cardFun2;
        this.cardFun3 = cardFun3;
        this.cardFun4 = cardFun4;
        this.cardFun5 = cardFun5;
        this.cardScan = cardScan;
    }
}
