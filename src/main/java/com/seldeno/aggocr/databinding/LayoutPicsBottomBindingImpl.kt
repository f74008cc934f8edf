/*
 * Data binding for a bottom bar layout that sends clicks on its llCrop and llFilter rows to
 * PicsEditViewModel.onClick. Calls to setViewModel or invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock. When bit 0x1 or
 * 0x2 is set, it points one cached PicsClickListener at the current view model and attaches it to
 * both rows. A null view model leaves the rows with no click listener.
 */
package com.seldeno.aggocr.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.seldeno.aggocr.ui.edit.PicsEditViewModel
import com.eldatix.aasmds.R

/**
 * Casts mapBindings slots 0, 2, 6, 1, 3 and 7 into the base binding's view fields, in the order of
 * the base constructor's parameters; slots 4 and 5 are mapped but not passed on.
 */
open class LayoutPicsBottomBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objs: Array<Any?>
) : LayoutPicsBottomBinding(
    component, view, objs[0] as LinearLayout,
    objs[2] as LinearLayout,
    objs[6] as LinearLayout,
    objs[1] as LinearLayout,
    objs[3] as ConstraintLayout,
    objs[7] as TextView
) {
    /**
     * Bit 0x1 marks a changed view model and bit 0x2 a full invalidate. The initial -1 is replaced
     * with 0x2 by invalidateAll during init.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Builds the 8-slot view array, using viewIndexMap to place views looked up by ID.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
            component,
            view,
            mapBindings(component, view, 8, null as ViewDataBinding.IncludedLayouts?, viewIndexMap)
    ) {
    }

    init {
        llCrop.tag = null
        llFilter.tag = null
        rootLayout.tag = null
        setRootTag(view)
        // Leaves flag 0x2 pending, so the first executeBindings runs the listener step even before
        // any view model is set.
        invalidateAll()
    }

    override fun setViewModel(viewModel: PicsEditViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // ORs the bit in rather than assigning it, so bits already pending are kept; 0x2 plus
            // 0x1 gives 0x3.
            dirtyFlags = dirtyFlags or 1.toLong()
        }
        // Id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Takes a copy of the flags and zeroes them under the lock, so a change made during
        // binding requests another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelOnClickAndroidViewViewOnClickListener: PicsClickListener? = null

        // Mask 0x3 matches either the view-model bit or the invalidate bit.
        if (dirtyFlags and 0x3.toLong() != 0L) {



                // With a null view model the local listener stays null, and the rows are then
                // given a null click listener.
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClickAndroidViewViewOnClickListener = clickListener
                    // Creates the listener once and reuses it on later passes; only its viewModel
                    // reference is replaced.
                    if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                        viewModelOnClickAndroidViewViewOnClickListener = PicsClickListener()
                        clickListener = viewModelOnClickAndroidViewViewOnClickListener
                    }
                    viewModelOnClickAndroidViewViewOnClickListener.viewModel = viewModel
                }

        }
        if (dirtyFlags and 0x3.toLong() != 0L) {

            llCrop.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener)
            llFilter.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 1 is recognised; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel(variable as PicsEditViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    @JvmField
    var clickListener: PicsClickListener? = null

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 becomes 0x2; 0x2 still passes the 0x3
            // mask.
            dirtyFlags = 0x2.toLong()
        }
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returns false because this binding observes no fields.
        return false
    }

    class PicsClickListener(
        @JvmField var viewModel: PicsEditViewModel? = null
    ) : View.OnClickListener {
        override fun onClick(arg0: View) {
            // Runs only after executeBindings has set viewModel to a non-null value, because the
            // listener is attached in that same pass.
            viewModel!!.onClick(arg0)
        }
    }

    companion object {
        
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()
        
        /**
         * Gives slot positions 3 to 7 for views found by resource ID.
         */
        init {
            viewIndexMap.put(R.id.ll_text_recognition, 3)
            viewIndexMap.put(R.id.iv_text_recognition, 4)
            viewIndexMap.put(R.id.tv_text_recognition, 5)
            viewIndexMap.put(R.id.ll_delete, 6)
            viewIndexMap.put(R.id.tv_finish, 7)
        }
    }
}
