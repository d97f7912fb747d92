/*
 * Fetches news ten items per page from FenriViaRepository and publishes each response through
 * newsResult. loadData and refresh both restart at page 1 and differ only in which busy flag they
 * raise, while loadMore first advances pageNum by one. Each call sets noMoreData from whether the
 * returned list is null or empty, and the last block passed to launch clears refreshing,
 * loadingMore and loading together.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.NewsItem
import com.quadeto.msgvision.net.model.NewsPage
import com.quadeto.msgvision.net.model.PagedResp
import util.Logger2

class NewsVM : PagedViewModel() {
    /**
     * Holds only the latest page response: each successful fetch replaces it rather than
     * appending, and a null response leaves it unchanged.
     */
    val newsResult = MutableLiveData<PagedResp<NewsItem>?>()

    override fun loadData() {
        Logger2.instance.log("loadData")
        launch({
            pageNum.value = 1
            loading.value = true
            val page = NewsPage(pageNum.value ?: 1, 10)
            val resp = FenriViaRepository.fetchNews(page)
            // A null response also counts as no more data, since the list is then null.
            noMoreData.value = resp?.list.isNullOrEmpty()
            resp?.let {
                newsResult.value = it
            }
        }, {
            it.printStackTrace()
            Logger2.instance.log("NewsVM loadData error -> ${it.message}")
        }, {
            refreshing.value = false
            loadingMore.value = false
            loading.value = false
        })
    }

    override fun loadMore() {
        Logger2.instance.log("loadMore")
        launch({
            // With pageNum unset this gives 1; after page 1 it gives 2, so page two is requested.
            pageNum.value = (pageNum.value ?: 0) + 1
            loadingMore.value = true
            val page = NewsPage(pageNum.value!!, 10)
            val resp = FenriViaRepository.fetchNews(page)
            noMoreData.value = resp?.list.isNullOrEmpty()
            resp?.let {
                newsResult.value = it
            }
        }, {
            it.printStackTrace()
            Logger2.instance.log("NewsVM loadMore error -> ${it.message}")
        }, {
            refreshing.value = false
            loadingMore.value = false
            loading.value = false
        })
    }

    override fun refresh() {
        Logger2.instance.log("refresh")
        launch({
            pageNum.value = 1
            refreshing.value = true
            val page = NewsPage(pageNum.value ?: 1, 10)
            val resp = FenriViaRepository.fetchNews(page)
            noMoreData.value = resp?.list.isNullOrEmpty()
            resp?.let {
                newsResult.value = it
            }
        }, {
            it.printStackTrace()
            Logger2.instance.log("NewsVM refresh error -> ${it.message}")
        }, {
            refreshing.value = false
            loadingMore.value = false
            loading.value = false
        })
    }
}
