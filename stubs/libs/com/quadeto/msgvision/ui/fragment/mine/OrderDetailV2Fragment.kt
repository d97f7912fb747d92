package com.quadeto.msgvision.ui.fragment.mine
// TEMPORARY placeholder until the order-detail screen lands (issue C); removed then.
import android.os.Bundle
class OrderDetailV2Fragment : me.yokeyword.fragmentation.SupportFragment() {
    companion object { fun newInstance(args: Bundle) = OrderDetailV2Fragment().apply { arguments = args } }
}
