package fragment

import android.os.Bundle
import android.view.View
import app.binding.EmptyViewBinding
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.util.Constants

/** A hint page (empty_view): the title, picture and text given under Constants.titleKey, imageKey and hintKey. */
class EmptyHintFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.empty_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EmptyViewBinding.bind(view)
        val args = arguments ?: Bundle()
        binding.titleBar.titleTv.text = args.getString(Constants.titleKey)
        args.getInt(Constants.imageKey).takeIf { it != 0 }?.let { binding.hintIv.setImageResource(it) }
        binding.hintTv.text = args.getString(Constants.hintKey)
    }

    companion object Factory {
        fun newInstance(args: Bundle) = EmptyHintFragment().apply { arguments = args }
    }
}
