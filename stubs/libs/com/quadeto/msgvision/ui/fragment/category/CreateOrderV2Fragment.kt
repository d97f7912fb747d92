package com.quadeto.msgvision.ui.fragment.category
// TEMPORARY placeholder until the create-order screen lands (issue C); removed then.
import android.os.Bundle
class CreateOrderV2Fragment : me.yokeyword.fragmentation.SupportFragment() {
    companion object { fun newInstance(args: Bundle) = CreateOrderV2Fragment().apply { arguments = args } }
}
