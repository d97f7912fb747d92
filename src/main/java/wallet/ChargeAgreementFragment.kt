package wallet

import com.quadeto.msgvision.base.BaseWebFragment
import com.quadeto.msgvision.util.Constants

/** The recharge agreement page, served by the backend. */
class ChargeAgreementFragment : BaseWebFragment() {
    override val webUrl get() = Constants.baseUrl + "page/chargeAgreement"
    override val title get() = "充值协议"

    companion object {
        fun newInstance() = ChargeAgreementFragment()
    }
}
