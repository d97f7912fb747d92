package com.quadeto.msgvision.util

import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row of a BaseCountDownAdapter; it keeps the countdown that writes into it, cancelled when the row is bound again. */
open class CountDownViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * This is null while no countdown runs in the row. convert cancels it first, so a recycled row
     * is never written by the previous order's timer.
     */
    var countDownTimer: CountDownTimer? = null
}
