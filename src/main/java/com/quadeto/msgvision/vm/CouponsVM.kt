/*
 * Loads all coupons page by page into couponList through PagedViewModel.loadPage, and turns a
 * coupon's code into a QR bitmap for qrCode.
 */
package com.quadeto.msgvision.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CouponItem
import com.quadeto.msgvision.net.model.PagedQueryCoupon
import com.quadeto.msgvision.util.QrCode

/** The old (v1.2) coupon list's view model (CouponListFragment): all my coupons page by page, and a code's QR. */
class CouponsVM : PagedViewModel() {
    val couponList = MutableLiveData<List<CouponItem>>()
    val qrCode = MutableLiveData<Bitmap?>()

    override fun loadData() = loadPage(1, couponList) { FenriViaRepository.queryCouponsList(PagedQueryCoupon(it)) }

    override fun refresh() {
        // Set before reloading page 1; loadPage clears it when the load ends.
        refreshing.value = true
        loadData()
    }

    override fun loadMore() {
        loadingMore.value = true
        // Asks for the page after the last one loaded, or page 1 if none has loaded yet.
        loadPage((page.value ?: 0) + 1, couponList) { FenriViaRepository.queryCouponsList(PagedQueryCoupon(it)) }
    }

    fun consumeCoupon(qrCodeContent: String) {
        qrCode.value = QrCode.encode(qrCodeContent)
    }
}
