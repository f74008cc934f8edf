package com.seldeno.aggocr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SwipeGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
