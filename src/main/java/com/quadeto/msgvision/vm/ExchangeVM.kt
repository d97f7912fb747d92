/*
 * Loads a paged exchange list from FenriViaRepository into LiveData, filtered by the selected
 * exchange type. loadData, loadMore and refresh each map exchangeType to a query type and fetch
 * one page inside launch. On success each then clears refreshing, loadingMore and loading, sets
 * empty and publishes the response. The page counter advances only when a response arrives, and
 * the error block clears just the flag that call raised.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ExchangeItem
import com.quadeto.msgvision.net.model.PagedQueryExchange
import com.quadeto.msgvision.net.model.PagedResp
import util.Logger2

class ExchangeVM : PagedViewModel() {

    // exchange type 1 is queried as type 4, exchange type 2 as type 3
    val exchangeType = MutableLiveData<Int>()

    /**
     * Holds only the latest page, not an accumulated list: loadMore replaces the value with the
     * next page alone, so observers receive each page separately.
     */
    val exchangeListResult = MutableLiveData<PagedResp<ExchangeItem>?>()

    override fun loadData() {
        Logger2.log("loadData")
        launch({
            loading.value = true
            // Any value other than 1 or 2, including an unset null, sends a null type; for example
            // exchangeType 5 queries with type = null.
            val type = when (exchangeType.value) {
                1 -> {
                    4
                }
                2 -> {
                    3
                }
                else -> {
                    null
                }
            }
            val resp = FenriViaRepository.fetchExchangeList(
                PagedQueryExchange(
                    page = 1,
                    type = type
                )
            )
            refreshing.value = false
            loadingMore.value = false
            // A null response also counts as empty, and page and the result then keep their
            // previous values.
            empty.value = resp?.list.isNullOrEmpty()
            loading.value = false
            resp?.let {
                page.value = 1
                exchangeListResult.value = it
            }
        }, {
            it.printStackTrace()
            Logger2.log("ExchangeVM loadData error -> ${it.message}")
            loading.value = false

        })
    }

    override fun loadMore() {
        Logger2.log("loadMore")
        launch({
            // With page unset this asks for page 1; after a successful first load page is 1, so
            // next is 2. A null response leaves page as it was, so the same page is requested
            // again.
            val next = (page.value ?: 0) + 1
            loadingMore.value = true
            val type = when (exchangeType.value) {
                1 -> {
                    4
                }
                2 -> {
                    3
                }
                else -> {
                    null
                }
            }
            val resp = FenriViaRepository.fetchExchangeList(
                PagedQueryExchange(
                    page = next,
                    type = type
                )
            )
            refreshing.value = false
            loadingMore.value = false
            empty.value = resp?.list.isNullOrEmpty()
            loading.value = false
            resp?.let {
                page.value = next
                exchangeListResult.value = it
            }
        }, {
            it.printStackTrace()
            Logger2.log("ExchangeVM loadMore error -> ${it.message}")
            // Only loadingMore is cleared on failure; the other flags keep whatever they held.
            loadingMore.value = false
        })
    }

    override fun refresh() {
        Logger2.log("refresh")
        launch({
            refreshing.value = true
            val type = when (exchangeType.value) {
                1 -> {
                    4
                }
                2 -> {
                    3
                }
                else -> {
                    null
                }
            }
            val resp = FenriViaRepository.fetchExchangeList(
                PagedQueryExchange(
                    page = 1,
                    type = type
                )
            )
            refreshing.value = false
            loadingMore.value = false
            empty.value = resp?.list.isNullOrEmpty()
            loading.value = false
            resp?.let {
                page.value = 1
                exchangeListResult.value = it
            }
        }, {
            it.printStackTrace()
            Logger2.log("ExchangeVM refresh error -> ${it.message}")
            refreshing.value = false
        })
    }
}
