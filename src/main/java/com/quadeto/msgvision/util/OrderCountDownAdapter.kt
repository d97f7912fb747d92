package com.quadeto.msgvision.util

import android.os.CountDownTimer
import android.os.SystemClock
import androidx.fragment.app.Fragment
import app.binding.OrderItemBinding
import app.ui.OrderCallback
import app.ui.OrderConsumer
import app.ui.OrderReceiver
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.OrderInfo

/**
 * The rows of the order list (item_order). An unpaid order counts down to its pay deadline and offers cancel and
 * pay (pay opens the order, as a row click does); a part-paid one offers to pay the tail; a cancelled one to
 * order again. Each countdown is kept under its order id, so cancelAndClearTimers stops them all.
 */
class OrderCountDownAdapter(val fragment: Fragment) : BaseCountDownAdapter<OrderInfo>(R.layout.item_order) {
    /**
     * Each listener is optional; while it is null, its button does nothing.
     */
    private var canceledListener: OrderCallback? = null
    private var countDownFinishListener: OrderConsumer? = null
    private var recreateListener: OrderReceiver? = null

    /** Order id -> its pay deadline on the elapsed-time clock, from the time left when the order was first shown. */
    private val deadlines = HashMap<Long, Long>()

    fun setOnOrderCanceledListener(listener: OrderCallback) {
        canceledListener = listener
    }

    fun setOnOrderCountDownFinishListener(listener: OrderConsumer) {
        countDownFinishListener = listener
    }

    fun setOnOrderRecreateListener(listener: OrderReceiver) {
        recreateListener = listener
    }

    override fun convert(holder: CountDownViewHolder, item: OrderInfo) {
        val row = OrderItemBinding.bind(holder.itemView)
        row.titleTv.text = item.projectName
        row.statusTv.text = item.statusName
        row.avatarIv.setImageUrl(item.projectSmallImg)
        row.countTv.text = "x${item.number}"
        row.payTypeTv.text = item.payTypeName
        row.amountTv.text = "¥ ${item.actualMoney.toScale2String()}"

        // A recycled holder may still run the countdown of the order it showed before.
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        row.countDownTv.showHide(item.status == 1)
        row.option1Tv.showHide(item.status == 1)
        // Status 1 is unpaid, 2 part-paid, 5 cancelled. Any other status shows no option.
        row.option2Tv.showHide(item.status == 1 || item.status == 2 || item.status == 5)
        when (item.status) {
            1 -> {
                row.option1Tv.text = "取消订单"
                row.option1Tv.setOnClickListener { canceledListener?.onOrder(item) }
                row.option2Tv.text = "去支付"
                // The position is read at click time, not at bind time, so it stays right after
                // the list changes.
                row.option2Tv.setOnClickListener { setOnItemClick(holder.itemView, holder.bindingAdapterPosition) }
                startCountDown(holder, row, item)
            }
            2 -> {
                row.option2Tv.text = "支付尾款"
                row.option2Tv.setOnClickListener { setOnItemClick(holder.itemView, holder.bindingAdapterPosition) }
            }
            5 -> {
                row.option2Tv.text = "重新下单"
                row.option2Tv.setOnClickListener { recreateListener?.onOrder(item) }
            }
        }
    }

    private fun startCountDown(holder: CountDownViewHolder, row: OrderItemBinding, item: OrderInfo) {
        val now = SystemClock.elapsedRealtime()
        // The time left is fixed once per order on the elapsed-time clock, so rebinding or
        // scrolling does not restart it, and changing the wall clock does not move it. For
        // example, nowTime 1,000,000 and endTime 1,900,000 leave 900,000 ms (15:00). A null
        // endTime leaves 0.
        val left = deadlines.getOrPut(item.orderId) { now + (item.endTime ?: item.nowTime) - item.nowTime } - now
        // Only one timer per order may write; another row may have started one for it earlier.
        countDownCollector.get(item.orderId)?.cancel()
        row.countDownTv.text = remaining(left)
        // A deadline already past gives 0, so the timer finishes at once and the finish listener
        // still fires.
        val timer = object : CountDownTimer(left.coerceAtLeast(0), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                row.countDownTv.text = remaining(millisUntilFinished)
            }

            override fun onFinish() {
                // The last tick may not come, so the finish writes 00:00 itself.
                row.countDownTv.text = remaining(0)
                removeCountDownTimer(item.orderId)
                countDownFinishListener?.onOrder(item)
            }
        }
        holder.countDownTimer = timer
        putOrReplaceCountDownTimer(item.orderId, timer)
        timer.start()
    }

    private fun remaining(millis: Long): String {
        // This rounds up: 59,001 ms gives 60 s, "01:00". "00:00" shows only at 0.
        val seconds = (millis + 999) / 1000
        return String.format("支付剩余 %02d:%02d", seconds / 60, seconds % 60)
    }
}
