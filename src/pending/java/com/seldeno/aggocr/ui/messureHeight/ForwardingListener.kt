package com.seldeno.aggocr.ui.messureHeight

import android.animation.Animator
import android.view.View
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.animation.AnimatableView
import com.google.android.material.search.SearchBar
import com.eldatix.aasmds.R
import callback.DataLoadedListener
import listener.ItemChildClickListener

/**
 * Forwards each callback to [target]; the type of [target] depends on which callback is used.
 */
class ForwardingListener(
    private val target: Any
) : AnimatableView.Listener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    DataLoadedListener,
    ItemChildClickListener {

    /**
     * Each override casts target to its own type, so a listener built for one callback throws
     * ClassCastException if another callback fires.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.a(target as SearchBar, enabled)
    }

    override fun onDataLoaded(
        isRefresh: Boolean,
        data: ArrayList<*>?,
        newData: ArrayList<*>?
    ) {
        (target as MessureHeightAc).run {
            // Only a refresh load triggers onReady; appended pages are ignored.
            if (isRefresh) {
                onReady()
            }
        }
    }

    override fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View,
        i: Int
    ) {
        val dialog = target as MessureTutorialDia
        // Only the dismiss button closes the dialog; other child clicks are ignored.
        if (view.id == R.id.i_konw) {
            dialog.dismiss()
        }
    }
}
