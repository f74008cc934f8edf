/*
 * Passes each observed value on to the given callback unchanged; kind picks a when branch, but
 * every branch, including else, does the same, so all kinds behave alike.
 */
package com.seldeno.aggocr.ui.vip

import androidx.lifecycle.Observer

class SwitchObserver(private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * A null value is passed on as is.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val t = o
                callback.invoke(t)
            }

            1 -> {
                val t = o
                callback.invoke(t)
            }

            2 -> {
                val t = o
                callback.invoke(t)
            }

            3 -> {
                val t = o
                callback.invoke(t)
            }

            4 -> {
                val t = o
                callback.invoke(t)
            }

            else -> {
                val t = o
                callback.invoke(t)
            }
        }
    }
}
