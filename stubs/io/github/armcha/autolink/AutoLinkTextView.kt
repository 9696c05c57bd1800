// Stand-in for the AutoLinkTextView library, which no registry here serves: a TextView that
// finds the URLs in its text, shows each as the label the URL processor gives, styles it with
// the spans and colour it was given, and reports a tapped link with its original URL.
package io.github.armcha.autolink

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

sealed class Mode

/**
 * The only mode in this stub; the library also has modes such as hashtag, mention, email and
 * phone, which are not matched here.
 */
object MODE_URL : Mode()

data class AutoLinkItem(val startPoint: Int, val endPoint: Int, val originalText: String, val transformedText: String, val mode: Mode)

class AutoLinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    // Nullable: TextView's constructor calls setText before these are initialised.
    private var modes: MutableSet<Mode>? = null
    private var spans: MutableMap<Mode, Array<out CharacterStyle>>? = null
    private var urlProcessor: ((String) -> String)? = null
    private var urlModeColor: Int? = null
    private var onClick: ((AutoLinkItem) -> Unit)? = null

    fun addAutoLinkMode(vararg mode: Mode) {
        (modes ?: mutableSetOf<Mode>().also { modes = it }).addAll(mode)
    }

    fun attachUrlProcessor(processor: (String) -> String) {
        urlProcessor = processor
    }

    fun addSpan(mode: Mode, vararg span: CharacterStyle) {
        (spans ?: mutableMapOf<Mode, Array<out CharacterStyle>>().also { spans = it })[mode] = span
    }

    fun setUrlModeColor(color: Int) {
        urlModeColor = color
    }

    fun onAutoLinkClick(listener: (AutoLinkItem) -> Unit) {
        onClick = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text == null || modes?.contains(MODE_URL) != true) return super.setText(text, type)
        val out = SpannableStringBuilder()
        var last = 0
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            out.append(text, last, matcher.start())
            val url = matcher.group()
            val label = urlProcessor?.invoke(url) ?: url
            val start = out.length
            out.append(label)
            val item = AutoLinkItem(start, out.length, url, label, MODE_URL)
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke(item)
                }
            }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            urlModeColor?.let { out.setSpan(ForegroundColorSpan(it), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            spans?.get(MODE_URL)?.forEach {
                out.setSpan(CharacterStyle.wrap(it), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            last = matcher.end()
        }
        out.append(text, last, text.length)
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(out, BufferType.SPANNABLE)
    }
}
