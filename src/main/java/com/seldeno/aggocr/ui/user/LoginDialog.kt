/*
 * Shows a fixed-width login dialog whose privacy text makes the privacy policy and user agreement
 * titles tappable, each opening its page through WebActivity.Launcher. Tapping the login button
 * opens a LoadingDialog, and only that dialog's confirm callback ticks the checkbox, dismisses
 * this dialog and calls onConfirm. Tapping the checkbox row toggles the box, and refreshContent
 * clears it again.
 */
package com.seldeno.aggocr.ui.user

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.seldeno.aggocr.databinding.DialogLoginBinding
import com.seldeno.aggocr.ui.web.WebActivity
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.eldatix.aasmds.R
import util.ViewUtils

class LoginDialog(context: Context) :
    BaseDialog<DialogLoginBinding>(context, R.layout.dialog_login, 0) {

    /**
     * Called only from the LoadingDialog's confirm path, after this dialog is dismissed; if it is
     * null, the dialog simply closes.
     */
    var onConfirm: (() -> Unit)? = null
    private val highColor by lazy { ContextCompat.getColor(context, R.color.privacy_high_color) }

    override fun initViews() {
        val privacyPolicyTitle = context.getString(R.string.privacy_policy)
        val userAgreementTitle = context.getString(R.string.user_agreement)

        // Without LinkMovementMethod, the clickable parts of the text would not receive taps; the
        // transparent highlight then hides the colored press background.
        binding.privacyContent.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyContent.highlightColor = Color.TRANSPARENT

        val text = String.format(
            context.getString(R.string.login_privacy_content),
            privacyPolicyTitle, userAgreementTitle
        )
        binding.privacyContent.text = text.run {
            val color = highColor
            // Each pair links a title string to the action run for it: here privacy policy, then
            // user agreement.
            val list = mutableListOf<Pair<String, ((String) -> Unit)?>>().apply {
                add(
                    Pair(privacyPolicyTitle) {
                        WebActivity.Launcher.launchPrivacyPolicy(context)
                    })
                add(
                    Pair(userAgreementTitle) {
                        WebActivity.Launcher.launchUserAgreement(context)
                    })

            }
            ViewUtils.buildHighlightText(color, text, list)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.wechatLogin.setOnClickListener {
            // A new LoadingDialog is made on each tap and shown before its loading calls run.
            val loading = LoadingDialog(context)
            loading.onConfirm = {
                binding.checkBox.isChecked = true
                dismiss()
                onConfirm?.invoke()
            }
            loading.show()
            loading.showLoadingImage()
            loading.hideLoading()
        }

        binding.checkBoxLayout.setOnClickListener {
            binding.checkBox.isChecked = binding.checkBox.isChecked.not()
        }


    }

    /**
     * Clears the box each time the content is refreshed, since the confirm path leaves it ticked.
     */
    override fun refreshContent() {
        binding.checkBox.isChecked = false
    }

    override fun getWidth(): Int = ViewUtils.dpToPx(300)

}
