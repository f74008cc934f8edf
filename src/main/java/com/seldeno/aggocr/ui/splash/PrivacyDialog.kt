/*
 * Shows a privacy consent dialog whose title, body text and visible button group are chosen by
 * setStyle, then reports the user's choice through two callback properties. initViews wires both
 * agree buttons to one callback and both reject buttons to the other, so either button group
 * behaves the same way. setStyle builds body text in which the policy, agreement and
 * SDK-information phrases are highlighted and open web pages through the companion helpers when
 * tapped.
 */
package com.seldeno.aggocr.ui.splash

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.seldeno.aggocr.databinding.DialogPrivacyBinding
import com.seldeno.aggocr.ui.web.WebActivity
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.seldeno.lib_base.ext.StatusBarUtils
import com.seldeno.lib_base.ext.setGone
import com.seldeno.lib_base.ext.setVisible
import com.eldatix.aasmds.R
import util.ViewUtils

class PrivacyDialog(context: AppCompatActivity) :
    BaseDialog<DialogPrivacyBinding>(context, R.layout.dialog_privacy, 0) {

    /**
     * Invoked after either agree button dismisses the dialog; while null, those buttons do nothing
     * and the dialog stays open.
     */
    var onAgreeListener: (() -> Unit)? = null
    /**
     * Same contract as onAgreeListener, for the two reject buttons.
     */
    var onRejectListener: (() -> Unit)? = null

    /**
     * Resolved on first use, which happens inside setStyle.
     */
    private val highColor by lazy {
        ContextCompat.getColor(context, R.color.privacy_high_color)
    }

    override fun initViews() {
        // LinkMovementMethod lets the clickable spans built in setStyle receive taps, and the
        // transparent highlight hides the pressed background on those spans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvReject1.setOnClickListener {
            onRejectListener?.let { listener ->
                dismiss()
                listener.invoke()
            }
        }
        binding.tvReject2.setOnClickListener {
            onRejectListener?.let { listener ->
                dismiss()
                listener.invoke()
            }
        }
        binding.tvAgree1.setOnClickListener {
            onAgreeListener?.let { listener ->
                dismiss()
                listener.invoke()
            }
        }
        binding.tvAgree2.setOnClickListener {
            onAgreeListener?.let { listener ->
                dismiss()
                listener.invoke()
            }
        }
    }

    /** 样式：2 显示第二组按钮，其余显示第一组按钮 */
    private var style: Int = 1

    /**
     * Style 1 selects the first title, and every other value selects the second. Styles 2 and 3
     * fill their body templates with the four phrases only, while style 1 and unknown values also
     * pass the app name first. Each phrase in the list is matched in the formatted text and given
     * highColor plus its click action.
     */
    fun setStyle(style: Int) {
        this.style = style
        val appName = context.getString(R.string.app_name)
        binding.tvTitle.text = String.format(context.getString(if (this.style == 1)
            R.string.privacy_dia_title1 else R.string.privacy_dia_title2), appName)
        val levelPrivacy = context.getString(R.string.privacy_policy)
        val separator = context.getString(R.string.zh_separator)
        val agree_str = context.getString(R.string.user_agreement)
        val sdk_str = context.getString(R.string.sdk_information_disc)
        when (this.style) {
            2 -> {
                binding.butLayout1.setGone()
                binding.butLayout2.setVisible()
                binding.tvContent.text = ViewUtils.buildHighlightText(
                    highColor,
                    String.format(context.getString(R.string.privacy_dia_content2),
                        levelPrivacy, separator, agree_str, sdk_str),
                    ArrayList<Pair<String, ((String) -> Unit)?>>().apply {
                        add(levelPrivacy to { openPrivacyPolicy(this@PrivacyDialog) })
                        // The separator is listed with no action, so it gets no click handler.
                        add(separator to null)
                        add(agree_str to { openUserAgreement(this@PrivacyDialog) })
                        add(sdk_str to { openSdkInformation(this@PrivacyDialog) })
                    })
            }
            3 -> {
                binding.butLayout1.setVisible()
                binding.butLayout2.setGone()
                // Style 3 relabels the first reject button, so the else branch sets the label back
                // when the dialog is restyled later.
                binding.tvReject1.setText(R.string.temporarily_disagree)
                binding.tvContent.text = ViewUtils.buildHighlightText(
                    highColor,
                    String.format(context.getString(R.string.privacy_dia_content3),
                        levelPrivacy, separator, agree_str, sdk_str),
                    ArrayList<Pair<String, ((String) -> Unit)?>>().apply {
                        add(levelPrivacy to { openPrivacyPolicy(this@PrivacyDialog) })
                        add(separator to null)
                        add(agree_str to { openUserAgreement(this@PrivacyDialog) })
                        add(sdk_str to { openSdkInformation(this@PrivacyDialog) })
                    })
            }
            else -> {
                binding.butLayout1.setVisible()
                binding.butLayout2.setGone()
                binding.tvReject1.setText(R.string.reject)
                binding.tvContent.text = ViewUtils.buildHighlightText(
                    highColor,
                    String.format(context.getString(R.string.privacy_dia_content1),
                        appName, levelPrivacy, separator, agree_str, sdk_str),
                    ArrayList<Pair<String, ((String) -> Unit)?>>().apply {
                        add(levelPrivacy to { openPrivacyPolicy(this@PrivacyDialog) })
                        add(separator to null)
                        add(agree_str to { openUserAgreement(this@PrivacyDialog) })
                        add(sdk_str to { openSdkInformation(this@PrivacyDialog) })
                    })
            }
        }
    }

    /**
     * Fixed 300 dp width, converted to pixels for the current screen density.
     */
    override fun getWidth(): Int = ViewUtils.dpToPx(300)

    override fun onStart() {
        super.onStart()
        // Status bar styling is applied only when the dialog has an activity and a window.
        if (activity != null) {
            window?.apply {
                StatusBarUtils.applyLightStatusBar(this)
            }
        }
    }

    /**
     * Each helper opens one web page with the dialog's context, and all three style branches use
     * them as span click actions.
     */
    companion object {
        fun openPrivacyPolicy(dialog: PrivacyDialog) {
            WebActivity.Launcher.launchPrivacyPolicy(dialog.context)
        }

        fun openSdkInformation(dialog: PrivacyDialog) {
            WebActivity.Launcher.launchSdkInfo(dialog.context)
        }

        fun openUserAgreement(dialog: PrivacyDialog) {
            WebActivity.Launcher.launchUserAgreement(dialog.context)
        }
    }
}
