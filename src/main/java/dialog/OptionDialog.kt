package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BotOptionsBinding
import com.quadeto.msgvision.R

/** A dialog at the bottom of the screen with two options and a third (cancel) line. */
class OptionDialog private constructor(context: Context) : Dialog(context, R.style.BottomDialog) {

    class Builder(private val context: Context) {
        private val texts = arrayOfNulls<String>(3)
        private val listeners = arrayOfNulls<DialogInterface.OnClickListener>(3)

        fun setOp1Text(text: String) = apply { texts[0] = text }
        fun setOp2Text(text: String) = apply { texts[1] = text }
        fun setOp3Text(text: String) = apply { texts[2] = text }
        fun setOp1Listener(listener: DialogInterface.OnClickListener) = apply { listeners[0] = listener }
        fun setOp2Listener(listener: DialogInterface.OnClickListener) = apply { listeners[1] = listener }
        fun setOp3Listener(listener: DialogInterface.OnClickListener) = apply { listeners[2] = listener }

        fun build(): Dialog {
            val dialog = OptionDialog(context)
            val binding = BotOptionsBinding.inflate(LayoutInflater.from(context))
            listOf(binding.option1Tv, binding.option2Tv, binding.cancelTv).forEachIndexed { i, view ->
                view.text = texts[i]
                view.setOnClickListener { listeners[i]?.onClick(dialog, i) ?: dialog.dismiss() }
            }
            dialog.setContentView(binding.root)
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }
    }
}
