package listener

import android.content.Context
import android.view.View
import com.umeng.analytics.MobclickAgent

/** A click that is counted as the Umeng event [eventName], then handled by [doClick]. */
abstract class UmClickListener(private val context: Context, private val eventName: String) : View.OnClickListener {
    override fun onClick(v: View) {
        MobclickAgent.onEvent(context, eventName)
        doClick(v)
    }

    abstract fun doClick(view: View)
}
