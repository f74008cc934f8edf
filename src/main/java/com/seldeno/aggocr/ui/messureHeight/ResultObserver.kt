package com.seldeno.aggocr.ui.messureHeight

import androidx.lifecycle.Observer

/**
 * Hands each reward state to [onState]; [type] is the result screen it serves (0 height, 1 area).
 */
class ResultObserver(val type: Int, private val onState: (Int) -> Unit) : Observer<Int> {
    /**
     * Every value is passed on, repeats included. [type] is not read here.
     */
    override fun onChanged(value: Int) = onState(value)
}
