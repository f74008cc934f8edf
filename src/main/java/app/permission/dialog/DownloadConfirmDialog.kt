/*
 * Shows a full-screen dialog that asks the user to confirm or cancel an ad-driven app download and
 * reports the choice to a DownloadConfirmCallBack. The init block inflates the layout and picks
 * the close control that suits the orientation. It also starts DialogHandler, which keeps
 * animating the ad button. show() then starts PermissionInfoLoader, which fetches JSON from apkUrl
 * off the main thread and fills in the app name, version, size, author, icon and permission list.
 * onClick sends cancel and confirm taps to the callback and privacy or permission taps to
 * DialogListener; cancel() and both button taps empty the handler queue, which ends the animation
 * loop.
 */
package app.permission.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.format.Formatter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.seldeno.lib_base.BaseApp
import com.zentetix.bidding.R
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import core.reflect.DownloadAdInfo
import java.lang.ref.WeakReference
import java.net.URL

/**
 * The dialog is both the click listener for every tappable view and the owner of the handler; both
 * are set up in init.
 */
class DownloadConfirmDialog(
    context: Context,
    apkUrl: String,
    callback: DownloadConfirmCallBack?,
    listener: DownloadConfirmDialog.DialogListener?
) : Dialog(context, R.style.DownloadConfirmDialogFullScreen
),android.view.View.OnClickListener {
    private val closeText: TextView
    private val appIcon: ImageView
    private val adButton: ImageView
    private val permissionText: TextView
    private val privacyText: TextView
    private val adButtonText: TextView
    private val appNameText: TextView
    private val appVersionText: TextView
    private val appSizeText: TextView
    private val appAuthorText: TextView
    /**
     * Nullable, so every call site checks it before calling onCancel or onConfirm.
     */
    private val downloadCallback: DownloadConfirmCallBack?
    private val listener: DialogListener?
    private var adInfo: DownloadAdInfo.AdInfo? = null
    /**
     * PermissionInfoLoader appends to this list; while it is empty, taps on the permission text
     * are ignored.
     */
    private val permissions = ArrayList<CharSequence>()
    /**
     * Holds the Configuration orientation captured at construction: 1 is portrait and 2 is
     * landscape, and it picks both the close control and the window gravity.
     */
    private val orientation: Int
    private val context: Context
    private val apkUrl: String
    private val handler: DialogHandler
    /**
     * Each button state lasts this long before switching, so one full normal-to-hover cycle takes
     * 600 ms.
     */
    private val delayMillis = 300L
    /**
     * Cancelling by touching outside also ends up here. This tells the callback about the cancel
     * and removes queued animation messages, so the loop stops posting to a dismissed dialog.
     */
    override fun cancel() {
        super.cancel()
        if (downloadCallback != null) {
            downloadCallback.onCancel()
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View) {
        // closeText is matched by identity, but the landscape close button is matched by id
        // because init never stores it in a field.
        if (v === closeText || v.id == R.id.fl_btn_close) {
            if (downloadCallback != null) downloadCallback.onCancel()
            dismiss()
            handler.removeCallbacksAndMessages(null)
        } else if (v === adButton) {
            if (downloadCallback != null) downloadCallback.onConfirm()
            dismiss()
            handler.removeCallbacksAndMessages(null)
        } else if (v === privacyText) {
            if (listener != null) {
                try {
                    // If the loader has not finished or has failed, adInfo!! throws; the catch
                    // swallows that, so the tap does nothing.
                    listener.onPrivacyClicked(adInfo!!.privacyUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (v === permissionText) {
            if (listener != null && permissions.size > 0) {
                try {
                    listener.onPermissionsClicked(permissions)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A width of -1 is MATCH_PARENT. Gravity 80 (BOTTOM) anchors the sheet at the bottom in
     * portrait, and 17 (CENTER) centres it in landscape.
     */
    override fun onStart() {
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = -1
        if (orientation == 1) {
            lp.gravity = 80
        } else if (orientation == 2) {
            lp.gravity = 17
        }
        window.attributes = lp
        // Setting animation resource 0 once the dialog is shown removes the window's enter and
        // exit animations; any failure is ignored.
        this.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
                try {
                    this@DownloadConfirmDialog.window!!.setWindowAnimations(0)
                } catch (e: Throwable) {
                }
            }
        })
    }

    /**
     * The loader starts only after super.show(), so the fetch begins once the dialog is on screen.
     * Each call to show() starts a new fetch.
     */
    override fun show() {
        super.show()

        try {
            val loader = PermissionInfoLoader(this)
            loader.execute(apkUrl)
        } catch (e: Exception) {
        }
    }

    /**
     * The host supplies this to react to taps on the privacy and permission text.
     */
    interface DialogListener {
        fun onPrivacyClicked(privacyUrl: String?)
        fun onPermissionsClicked(permissions: ArrayList<CharSequence>?)
        fun onAppInfoClicked(appName: String?, appVersion: String?, appAuthor: String?)
    }

    /** Reads the app details from the info address off the main thread and fills the dialog in. */
    class PermissionInfoLoader(private val dialog: DownloadConfirmDialog) : AsyncTask<String, Void, DownloadAdInfo.AdInfo?>() {
        /**
         * Only urls[0] is read. The whole body is loaded as text and parsed as an AdInfo, and any
         * network or parse exception gives null.
         */
        override fun doInBackground(vararg urls: String): DownloadAdInfo.AdInfo? = try {
            Gson().fromJson(URL(urls[0]).readText(), DownloadAdInfo.AdInfo::class.java)
        } catch (e: Exception) {
            null
        }

        /**
         * Runs on the main thread, so it can touch the views. A null result leaves the layout's
         * default texts in place.
         */
        override fun onPostExecute(info: DownloadAdInfo.AdInfo?) {
            if (info == null) return
            dialog.adInfo = info
            dialog.permissions.addAll(info.permissions.orEmpty())
            dialog.appNameText.text = info.appName
            dialog.appVersionText.text = info.versionName
            dialog.appSizeText.text = Formatter.formatFileSize(dialog.context, info.fileSize)
            dialog.appAuthorText.text = info.authorName
            if (!TextUtils.isEmpty(info.iconUrl)) Glide.with(dialog.context).load(info.iconUrl).into(dialog.appIcon)
        }
    }

    // Alternates the ad button between its normal (5) and hover (6) look every delayMillis
    internal class DialogHandler(dialog: DownloadConfirmDialog) : Handler() {
        /**
         * Holding the dialog weakly means queued messages don't keep it alive; once it is
         * collected, messages are dropped and the loop ends.
         */
        private val dialogRef: WeakReference<DownloadConfirmDialog>
        override fun handleMessage(msg: Message) {
            if (dialogRef.get() != null) {
                val dialog = dialogRef.get()
                var adicon: Int
                // Each state posts the other one, so the loop runs until cancel or a button
                // clears the queue.
                val delay = dialog!!.delayMillis
                // Message 5 shows the normal image with a 14dp text top margin, and 6 shows the
                // hover image with a 19dp margin. The label shifts 5dp down in the hover state,
                // and each state schedules the other after delayMillis.
                when (msg.what) {
                    5 -> {
                        adicon = R.drawable.clean_insert_ad_btn
                        dialog.adButton.setImageResource(adicon)
                        val lp = dialog.adButtonText.layoutParams as ViewGroup.MarginLayoutParams
                        val px = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14.0f,
                            BaseApp.Companion.getContext().getResources().getDisplayMetrics()
                        ).toInt()
                        lp.topMargin = px
                        // -2 is WRAP_CONTENT for both dimensions.
                        lp.height = -2
                        lp.width = -2
                        dialog.adButtonText.layoutParams = lp
                        dialog.handler.sendEmptyMessageDelayed(6, delay)
                    }
                    6 -> {
                        adicon = R.drawable.clean_insert_ad_btn_hover
                        dialog.adButton.setImageResource(adicon)
                        val lp = dialog.adButtonText.layoutParams as ViewGroup.MarginLayoutParams
                        val px = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            19.0f,
                            BaseApp.Companion.getContext().getResources().getDisplayMetrics()
                        ).toInt()
                        lp.topMargin = px
                        lp.height = -2
                        lp.width = -2
                        dialog.adButtonText.layoutParams = lp
                        dialog.handler.sendEmptyMessageDelayed(5, delay)
                    }
                }
            }
        }

        init {
            dialogRef = WeakReference<DownloadConfirmDialog>(dialog)
        }
    }

    /**
     * requestWindowFeature(1), which is FEATURE_NO_TITLE, has to run before setContentView or the
     * framework throws.
     */
    init {
        this.context = context
        downloadCallback = callback
        this.apkUrl = apkUrl
        orientation = context.resources.configuration.orientation
        requestWindowFeature(1)
        setCanceledOnTouchOutside(true)
        // Handler() binds to the looper of the thread that builds the dialog, so every animation
        // step runs on that thread.
        handler = DialogHandler(this)
        setContentView(R.layout.download_confirm_dialog2)
        closeText = findViewById<View>(R.id.tv_close) as TextView
        closeText.setOnClickListener(this)
        val bcv = findViewById<View>(R.id.fl_btn_close)!!
        bcv.setOnClickListener(this)
        if (orientation == 1) {
            // 0 is VISIBLE and 8 is GONE: portrait shows the text close control and landscape
            // shows the button.
            closeText.visibility = 0
            bcv.visibility = 8
        } else if (orientation == 2) {
            closeText.visibility = 8
            bcv.visibility = 0
        }
        appIcon = findViewById<View>(R.id.iv_appicon) as ImageView
        permissionText = findViewById<View>(R.id.tv_permission) as TextView
        privacyText = findViewById<View>(R.id.tv_app_privacy) as TextView
        adButtonText = findViewById<View>(R.id.tv_ad_btn) as TextView
        permissionText.setOnClickListener(this)
        privacyText.setOnClickListener(this)
        adButton = findViewById<View>(R.id.iv_ad_btn) as ImageView
        adButton.setOnClickListener(this)
        appNameText = findViewById<View>(R.id.tv_appname) as TextView
        appVersionText = findViewById<View>(R.id.tv_app_ver) as TextView
        appSizeText = findViewById<View>(R.id.tv_app_size) as TextView
        appAuthorText = findViewById<View>(R.id.tv_app_author) as TextView
        val appIconUrl: String? = null
        // Starts the loop in the hover state. The message is only queued, so it runs after the
        // constructor returns and every view field has been assigned.
        handler.sendEmptyMessage(6)
        if (!TextUtils.isEmpty(appIconUrl)) {
            throw NullPointerException()
        }

        this.setOnDismissListener(DialogDismissListener())
        this.listener = listener
    }
}
