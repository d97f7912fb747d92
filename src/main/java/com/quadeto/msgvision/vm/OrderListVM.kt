/*
 * Loads pages of orders filtered by queryType and posts each fetched page to orderListResult,
 * while updating the paging and status flags inherited from PagedViewModel. loadData and refresh
 * both restart at page 1 and differ only in the flag they raise first; loadMore advances page
 * before fetching. Each success path clears refreshing, loadingMore and loading and sets empty
 * from the fetched list.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.OrderInfo
import com.quadeto.msgvision.net.model.PagedQueryOrder
import util.Logger2

class OrderListVM : PagedViewModel() {

    val queryType = MutableLiveData<Int>()

    val orderListResult = MutableLiveData<List<OrderInfo>>()

    override fun loadData() {
        Logger2.log("loadData")
        launch({

            page.value = 1
            loading.value = true

            // queryType may be null and is passed to the query as it stands.
            val query = PagedQueryOrder(page.value ?: 1, queryType = queryType.value)

            val orders = FenriViaRepository.getOrderList(query)

            refreshing.value = false
            loadingMore.value = false
            // empty becomes true both when the request returns null and when it returns an empty
            // list.
            empty.value = orders.isNullOrEmpty()
            loading.value = false

            orders?.let {
                orderListResult.value = orders
            }

        }, {
            it.printStackTrace()
            Logger2.log("OrderListVM loadData error -> ${it.message}")
        })
    }

    override fun loadMore() {
        Logger2.log("loadMore")
        launch({
            // An unset page counts as 0, so the first loadMore asks for page 1; page 3 becomes 4.
            page.value = (page.value ?: 0) + 1
            loadingMore.value = true

            // page was assigned on the line above, so the non-null assertion holds here.
            val query = PagedQueryOrder(page.value!!, queryType = queryType.value)
            val orders = FenriViaRepository.getOrderList(query)
            refreshing.value = false
            loadingMore.value = false
            empty.value = orders.isNullOrEmpty()
            loading.value = false

            // orderListResult receives only this page's orders, not a list accumulated across
            // pages.
            orders?.let {
                orderListResult.value = it
            }

        }, {
            it.printStackTrace()
            Logger2.log("OrderListVM loadMore error -> ${it.message}")
        })
    }

    override fun refresh() {
        Logger2.log("refresh")
        launch({
            page.value = 1
            refreshing.value = true

            val query = PagedQueryOrder(page.value ?: 1, queryType = queryType.value)

            val orders = FenriViaRepository.getOrderList(query)
            // All status flags are reset here, not just the refreshing flag this call raised.
            refreshing.value = false
            loadingMore.value = false
            empty.value = orders.isNullOrEmpty()
            loading.value = false

            orders?.let {
                orderListResult.value = it
            }

        }, {
            it.printStackTrace()
            Logger2.log("OrderListVM refresh error -> ${it.message}")
        })
    }
}
