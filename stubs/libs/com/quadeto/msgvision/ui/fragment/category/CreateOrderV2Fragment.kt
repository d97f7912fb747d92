package com.quadeto.msgvision.ui.fragment.category
// TEMP placeholder, not committed
import android.os.Bundle
class CreateOrderV2Fragment : me.yokeyword.fragmentation.SupportFragment() {
    companion object { fun newInstance(args: Bundle) = CreateOrderV2Fragment().apply { arguments = args } }
}
