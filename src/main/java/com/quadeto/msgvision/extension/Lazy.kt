/*
 * Extension helpers for views, images, fragments and number and date formatting. The show, hide
 * and showHide functions switch a view only between GONE and VISIBLE. The image loaders all go
 * through Glide; the rounded variants turn the dp radius into pixels first. The qa dialog's phone
 * option reuses dial, so the call goes through the same permission path.
 */
package com.quadeto.msgvision.extension

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.widget.EmptyCornerDrawable
import com.quadeto.msgvision.util.Constants
import dialog.OptionDialog
import fragment.OnlineConsultFragment
import java.math.BigDecimal
import java.util.Calendar
import util.Logger2
import util.ScreenUtil

/**
 * The provider lookup runs on first read of the delegate, not at declaration, and the ViewModel is
 * scoped to this activity.
 */
inline fun <reified T : androidx.lifecycle.ViewModel> FragmentActivity.lazyViewModel(): Lazy<T> =
    lazy { androidx.lifecycle.ViewModelProviders.of(this).get(T::class.java) }

/**
 * Only GONE becomes VISIBLE; an INVISIBLE view stays invisible.
 */
fun View.show() {
    if (this.visibility == View.GONE) {
        this.visibility = View.VISIBLE
    }
}

/**
 * Same lookup as the activity version, but scoped to this fragment, so each fragment instance gets
 * its own ViewModel.
 */
inline fun <reified T : androidx.lifecycle.ViewModel> Fragment.lazyViewModel(): Lazy<T> =
    lazy { androidx.lifecycle.ViewModelProviders.of(this).get(T::class.java) }

/**
 * dial to some number
 */
fun BaseSupportFragment.dial(phone: String) {
    // For example, "123" becomes "tel:123".
    val phoneLink = "tel:$phone"
    // The ACTION_DIAL intent is built and started only inside the perEnsure callback for
    // CALL_PHONE.
    perEnsure(Manifest.permission.CALL_PHONE) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse(phoneLink)
        startActivity(dialIntent)
    }
}

/**
 * The radius is in dp and is converted to pixels once. That value is used both for RoundedCorners
 * and for the gray drawable shown while loading and on failure, so the two have matching corners.
 */
fun ImageView.setImageUrl(url: String, radius: Float) {
    val screenRadius = ScreenUtil.dp2px(context, radius)
    val emptyDrawable = EmptyCornerDrawable(
        ContextCompat.getColor(
            this.context,
            R.color.bgGray_F7F5F6
        ), screenRadius
    )
    // CenterCrop comes before RoundedCorners, so the corners are cut from the already-cropped
    // image.
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(screenRadius)
                )
        )
        .placeholder(emptyDrawable)
        .error(emptyDrawable)
        .into(this)
}

fun BaseSupportFragment.qa(context: Context) {

    val dialog = OptionDialog.Builder(context).apply {
        setOp1Text("在线咨询")
        setOp2Text("电话咨询")
        setOp3Text("取消")
        // When the parent is not a MainFragment, start(page) runs on this fragment instead.
        setOp1Listener(DialogInterface.OnClickListener { dialog, which ->
            // From a tab, the page opens over the main screen, as the tabs' other screens do.
            val page = OnlineConsultFragment.newInstance()
            (parentFragment as? MainFragment)?.startFragment(page) ?: start(page)
            // Each listener dismisses the dialog itself after acting.
            dialog?.dismiss()
        })
        setOp2Listener(DialogInterface.OnClickListener { dialog, which ->
            dial(Constants.consultPhone())
            dialog?.dismiss()
        })
        setOp3Listener(DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
        })
    }.build()
    dialog.show()
}

/**
 * Null or blank input leaves the field's current text unchanged. Otherwise the cursor goes to the
 * end: "abc" gives selection 3.
 */
fun EditText.setAndSelectText(text: String?) {
    if (text.isNullOrBlank()) return
    Logger2.log("setAndSelectText -> $text")
    setText(text)
    setSelection(getText().toString().length)
}

/**
 * The fraction is truncated, not rounded: 12.9 gives "12".
 */
fun BigDecimal.toIntString(): String {
    return  this.toInt().toString()
}

fun BigDecimal.toScale2String(): String {
    // Zero returns "0" directly, whatever its scale, for example 0.00.
    if (this.compareTo(BigDecimal(0)) == 0) {
        return "0"
    } else {
        // 12.50 gives "12.5". 100 strips to 1E+2, and toPlainString prints it as "100".
        return this.stripTrailingZeros().toPlainString()
    }

}

fun Calendar.toSimpleString(): String {
    // MONTH is zero-based, hence the +1. Nothing is zero-padded: month value 2 prints as 3, and
    // minute 7 prints as "7", not "07".
    return "${this.get(Calendar.YEAR)}-${this.get(Calendar.MONTH) + 1}-${this.get(Calendar.DAY_OF_MONTH)} ${this.get(
        Calendar.HOUR_OF_DAY)}:${this[Calendar.MINUTE]}"
}

fun View.showHide(visible: Boolean) {
    if (visible) {
        this.show()
    } else {
        this.hide()
    }
}

/**
 * Only VISIBLE becomes GONE; an INVISIBLE view is left as is.
 */
fun View.hide() {
    if (this.visibility == View.VISIBLE) {
        this.visibility = View.GONE
    }
}

fun ImageView.setImageUrl(url: String) {
    // No transform is applied; the same holder drawable covers loading and error.
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .error(R.drawable.glide_holder)
        .into(this)
}

/**
 * Works like the rounded setImageUrl, but uses the avatar holder resource for loading and error
 * instead of a gray drawable.
 */
fun ImageView.setAvatar(url: String, radius: Float) {
    val screenRadius = ScreenUtil.dp2px(context, radius)
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(screenRadius)
                )
        )
        .placeholder(R.drawable.user_avatar_holder)
        .error(R.drawable.user_avatar_holder)
        .into(this)
}
