/*
 * Adapts androidx Observer to a Callback: every value that reaches onChanged goes to
 * callback.invoke unchanged, null included. selector only picks a branch of the when. Every
 * branch, else included, makes the same call, so two instances holding the same callback behave
 * alike whatever their selector. Behaviour therefore comes entirely from the callback passed in.
 */
package com.seldeno.aggocr.ui.docmanager.manager

import androidx.lifecycle.Observer

import callback.Callback

/**
 * Observer shared by several screens; every change is forwarded to [callback].
 * [selector] tells which screen registered it.
 */
class ObserverCallback(
    val callback: Callback, val selector: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The values 0 to 28 are grouped under screen comments, but the group changes nothing
        // here: selector 7 and selector 99 both end in callback.invoke(o).
        when (selector) {
            // DocManagerFragment
            0 -> {
                // The value is passed on without a cast or null check, so the callback must accept
                // whatever the observed source emits.
                callback.invoke(o)
            }

            1 -> {
                callback.invoke(o)
            }

            2 -> {
                callback.invoke(o)
            }

            // DocManagerTextActivity
            3 -> {
                callback.invoke(o)
            }

            4 -> {
                callback.invoke(o)
            }

            5 -> {
                callback.invoke(o)
            }

            // PicsEditActivity
            6 -> {
                callback.invoke(o)
            }
            7 -> {
                callback.invoke(o)
            }
            8 -> {
                callback.invoke(o)
            }
            9 -> {
                callback.invoke(o)
            }
            10 -> {
                callback.invoke(o)
            }
            11 -> {
                callback.invoke(o)
            }
            12 -> {
                callback.invoke(o)
            }
            13 -> {
                callback.invoke(o)
            }

            // PicsEditSingleActivity
            14 -> {
                callback.invoke(o)
            }
            15 -> {
                callback.invoke(o)
            }
            16 -> {
                callback.invoke(o)
            }
            17 -> {
                callback.invoke(o)
            }
            // HomeFragment
            18 -> {
                callback.invoke(o)
            }
            19 -> {
                callback.invoke(o)
            }
            20 -> {
                callback.invoke(o)
            }
            21 -> {
                callback.invoke(o)
            }

            // MediaSelectorActivity
            22 -> {
                callback.invoke(o)
            }
            23 -> {
                callback.invoke(o)
            }

            // SplashAc
            24 -> {
                callback.invoke(o)
            }
            25 -> {
                callback.invoke(o)
            }
            26 -> {
                callback.invoke(o)
            }
            // UserFragment
            27 -> {
                callback.invoke(o)
            }

            // BaseVMBActivity
            28 -> {
                callback.invoke(o)
            }
            else -> {
                // Values outside 0 to 28, negatives included, arrive here and still forward the
                // value, so no selector is rejected.
                callback.invoke(o)
            }
        }
    }
}
