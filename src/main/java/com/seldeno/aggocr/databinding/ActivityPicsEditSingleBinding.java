/*
 * Holds two public final references set once by a subclass constructor: the binding of an included
 * bottom layout and a CropImageView.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

public abstract class ActivityPicsEditSingleBinding extends ViewDataBinding {

    public ActivityPicsEditSingleBinding(Object bindingComponent, View root, LayoutPicsCropBottomBinding cropBottomBinding, CropImageView cropImageView){
        // The 1 gives the base one local field slot, id 0, which the subclass uses to observe the
        // included binding.
        super(bindingComponent, root, 1);
        this.cropBottomBinding = cropBottomBinding;
        this.cropImageView = cropImageView;
    }

    @NonNull
    public final LayoutPicsCropBottomBinding cropBottomBinding;
    @NonNull
    public final CropImageView cropImageView;

}
