package com.seldeno.aggocr.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MainBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
