/*
 * The binding is built in the constructor, before the dialog is created, so subclasses can reach
 * its views as soon as they exist. onCreate sets the binding's root as the content, sizes the
 * window and then calls initViews, once per dialog. onStart calls refreshContent on every show, so
 * subclasses keep plain fields that callers set before show() and copy them into the views there.
 */
package com.seldeno.aggocr.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

/**
 * A dialog showing a data-bound layout: initViews() once it is created, refreshContent() each time it
 * is shown; its width and gravity come from getWidth() and getGravity().
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    public final B mBinding;

    public BaseDialog(Context context, int layoutId, int themeResId) {
        // A theme id of 0 means the shared DialogTheme.
        super(context, themeResId == 0 ? R.style.DialogTheme : themeResId);
        // The root is inflated with no parent, so it gets no layout params from one; the window
        // attributes in onCreate decide its size.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Height is always wrap-content; subclasses can change only the width and the gravity.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = getGravity();
            window.setAttributes(params);
        }
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshContent();
    }

    public B getBinding() {
        return mBinding;
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity turns up; it returns null if the chain
        // ends first, as it does for the application context.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public abstract void initViews();

    public void refreshContent() {
    }

    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }
}
