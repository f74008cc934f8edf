/*
 * Exposes the title bar and WebView of its layout as public final fields, assigned once by the
 * subclass constructor; 0 means no observed local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.TitleLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {

    public ActivityWebBinding(Object bindingComponent, View root, TitleLayout titleLayout, WebView webView) {
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final WebView webView;
}
