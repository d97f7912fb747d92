package com.quadeto.msgvision.vm

/** The older pay screen (PayFragment) pays through the same view model as the current one. */
typealias PayOrderVM = PayOrderV2VM
