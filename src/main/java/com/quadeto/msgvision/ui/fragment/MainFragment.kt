package com.quadeto.msgvision.ui.fragment

import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportFragment

/** The main screen: the tab bar and the container of the four tabs. */
class MainFragment : BaseSupportFragment() {
    override val layoutRes = R.layout.fragment_main

    companion object {
        fun newInstance() = MainFragment()
    }
}
