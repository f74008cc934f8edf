package util

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import com.seldeno.aggocr.util.ClickableLinkSpan
import kotlin.math.roundToInt

/**
 * Small view helpers.
 */
object ViewUtils {

    /**
     * dp to pixels with the system display density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // System resources give the device density, not any app override: 10 dp at density 2.75 is
        // 27.5, rounded to 28.
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }

    /**
     * Makes each listed string in [text] a link in [color] that calls its action with that
     * string. Only the first occurrence is linked; a string not found in [text] is skipped, and a
     * null action gives a colored span that does nothing on click.
     */
    fun buildHighlightText(
        color: Int,
        text: String,
        list: List<Pair<String, ((String) -> Unit)?>>
    ): SpannableString {
        val spannable = SpannableString(text)
        for (pair in list) {
            val start = text.indexOf(pair.first)
            // An empty string is skipped because indexOf would find it at 0 and give a zero-length
            // span.
            if (pair.first.isEmpty() || start < 0) {
                continue
            }
            spannable.setSpan(
                ClickableLinkSpan(pair, color),
                start,
                start + pair.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
