@file:JvmName("ViewExtKt")

package com.seldeno.lib_base.ext

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import dialog.LoadingDialog

/**
 * 设置控件布局高度
 */
fun View.setHeight(height: Int) {
    var layoutParams: ViewGroup.LayoutParams? = this.layoutParams
    if (layoutParams == null) {
        // With no params yet, WRAP_CONTENT is used for the other dimension.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    if (layoutParams.height != height) {
        layoutParams.height = height
        // Reassigning layoutParams triggers requestLayout. It is skipped when the value is
        // unchanged.
        this.layoutParams = layoutParams
    }
}

/**
 * 设置控件布局宽度
 */
fun View.setWidth(width: Int) {
    var layoutParams: ViewGroup.LayoutParams? = this.layoutParams
    if (layoutParams == null) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    if (layoutParams.width != width) {
        layoutParams.width = width
        // Reassigning only on change avoids a relayout for the same width.
        this.layoutParams = layoutParams
    }
}

// View设置可见
fun View.setVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

// View设置不可见
fun View.setGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

// View设置是否可见
fun View.setVisibleIf(visible: Boolean) {
    if (visible) setVisible() else setGone()
}




/**
 * One shared dialog for the whole process. It holds the Activity that created it until
 * dismissLoading clears it or another Activity shows its own.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: LoadingDialog? = null

fun AppCompatActivity.showLoading(message: String) {
    //避免弹窗无法关闭，先判断activity状态
    if (!this.isFinishing) {
        // An existing dialog is reused only by the Activity it was made for; another Activity
        // gets its own, so none is shown over a finished one.
        if (loadingDialog?.ownerActivity != this) {
            loadingDialog = LoadingDialog(this).apply { setOwnerActivity(this@showLoading) }
        }
        loadingDialog?.show()
        // The text is set after show so that the dialog's views exist.
        loadingDialog?.loadingText?.text = message
    }
}

fun dismissLoading(){
    loadingDialog?.dismiss()
    // Clearing the reference releases the Activity and lets the next showLoading create a fresh
    // dialog.
    loadingDialog=null
}

fun AppCompatActivity.showDefaultLoading() {
    showLoading(
        "加载中..."
    )
}

/**
 * 上次点击按钮的时间
 */
@JvmField
var lastClickTime: Long = 0L



/**
 * 载入图片资源
 */
fun ImageView.loadImage(resId: Int) {
    Glide.with(context).load(resId).into(this)
}
