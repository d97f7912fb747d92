package com.quadeto.msgvision.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CouponItemV2
import com.quadeto.msgvision.net.model.PagedQueryCouponV2
import com.quadeto.msgvision.util.QrCode

/** My coupons of one status (CouponPageFragment), page by page, and a coupon's code with its QR to redeem it offline. */
class CouponsVMV2 : PagedViewModel() {
    /** 1: the usable coupons, 2: the used and expired ones. */
    val status = MutableLiveData<Int>()
    /**
     * Each value is one page's items; page tells whether it is the first page or a later one.
     */
    val result = MutableLiveData<List<CouponItemV2>>()

    /** The code of the coupon to redeem at the clinic and its QR image. */
    val consumeInfo = MutableLiveData<Pair<String, Bitmap>>()

    /**
     * A changed status takes effect only from a new first page, loaded here.
     */
    override fun loadData() = query(1)

    override fun refresh() {
        refreshing.value = true
        query(1)
    }

    override fun loadMore() {
        loadingMore.value = true
        // This asks for the page after the last one loaded; before any page it asks for 1.
        query((page.value ?: 0) + 1)
    }

    private fun query(pageNo: Int) = loadPage(pageNo, result) {
        // status is read at each query; while it is unset, the usable coupons (1) are listed.
        FenriViaRepository.queryCouponsListV2(PagedQueryCouponV2(it, status.value ?: 1))
    }

    /** Queries the list again from its first page: a coupon redeemed at the clinic has left the usable ones. */
    fun queryConsumeResult() = loadData()

    /** Shows the coupon's code and its QR for the clinic to scan (the offline redemption). */
    fun offlineConsume(coupon: CouponItemV2) {
        // The QR holds the same code that is shown as text.
        consumeInfo.value = Pair(coupon.couponCode, QrCode.encode(coupon.couponCode))
    }
}
