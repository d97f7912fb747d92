package wallet

import com.quadeto.msgvision.base.BaseWebFragment
import com.quadeto.msgvision.util.Constants

/** The recharge's common problems page, served by the backend. */
class CommonProblemFragment : BaseWebFragment() {
    override val webUrl get() = Constants.baseUrl + "page/chargeProblem"
    override val title get() = "常见问题"

    companion object {
        fun newInstance() = CommonProblemFragment()
    }
}
