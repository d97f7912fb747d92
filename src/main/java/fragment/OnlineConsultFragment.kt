package fragment

import com.quadeto.msgvision.base.BaseWebFragment
import com.quadeto.msgvision.util.Constants

/** The online-consult page. */
class OnlineConsultFragment : BaseWebFragment() {
    override val webUrl get() = Constants.consultUrl
    override val title get() = "在线咨询"

    companion object {
        fun newInstance() = OnlineConsultFragment()
    }
}
