/*
 * Fetches the message list in pages of 20 and publishes each response through LiveData. loadData
 * and refresh both fetch page 1, and loadMore fetches the page after the stored one; the three
 * differ only in which busy flag they raise. A response clears every busy flag, but page and the
 * list result change only when it is non-null. A failure resets only the flag its own method
 * raised.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.MsgPage
import com.quadeto.msgvision.net.model.MsjMsg
import com.quadeto.msgvision.net.model.PagedResp
import util.Logger2

class MsgCenterVM : PagedViewModel() {

    /**
     * Replaced by each fetched page rather than accumulated, so observers receive one page at a
     * time.
     */
    val msgListResult = MutableLiveData<PagedResp<MsjMsg>>()

    override fun loadData() {
        Logger2.log("loadData")
        launch({
            loading.value = true
            val data = MsgPage(1, 20)
            // 获取分页数据
            val resp = FenriViaRepository.requestMsgList(data)
            refreshing.value = false
            loadingMore.value = false
            // A null response counts as empty even though the previous list and page number are
            // kept.
            empty.value = resp?.list?.isEmpty() ?: true
            loading.value = false
            resp?.let {
                page.value = 1
                msgListResult.value = it // 分页数据更新LiveData
            }
        }, {
            it.printStackTrace()
            Logger2.log("MsgCenterVM loadData error -> ${it.message}")
            loading.value = false
        })
    }

    override fun loadMore() {
        Logger2.log("loadMore")
        launch({
            // With no page stored yet, next becomes 1; after page 3 it becomes 4.
            val next = (page.value ?: 0) + 1
            loadingMore.value = true
            val data = MsgPage(next, 20)
            // 获取分页数据
            val resp = FenriViaRepository.requestMsgList(data)
            refreshing.value = false
            loadingMore.value = false
            empty.value = resp?.list?.isEmpty() ?: true
            loading.value = false
            resp?.let {
                // The page advances only on a non-null response, so a null reply or a thrown error
                // makes the next loadMore request the same page again.
                page.value = next
                msgListResult.value = it // 分页数据更新LiveData
            }
        }, {
            it.printStackTrace()
            Logger2.log("MsgCenterVM loadMore error -> ${it.message}")
            loadingMore.value = false
        })
    }

    override fun refresh() {
        Logger2.log("refresh")
        launch({
            refreshing.value = true
            val data = MsgPage(1, 20)
            // 获取分页数据
            val resp = FenriViaRepository.requestMsgList(data)
            refreshing.value = false
            loadingMore.value = false
            empty.value = resp?.list?.isEmpty() ?: true
            loading.value = false
            resp?.let {
                page.value = 1
                msgListResult.value = it // 分页数据更新LiveData
            }
        }, {
            it.printStackTrace()
            Logger2.log("MsgCenterVM refresh error -> ${it.message}")
            refreshing.value = false
        })
    }
}
