/*
 * Fetches a news item's detail and then its recommendations for the id in newsId, posting each to
 * its own LiveData.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.NewsDetail
import com.quadeto.msgvision.net.model.NewsItem
import kotlinx.coroutines.async
import util.Logger2

class NewsDetailVM : BaseViewModel() {
    val newsId = MutableLiveData<Long>()
    val newsDetailResult = MutableLiveData<NewsDetail>()
    val newsRecomdResult = MutableLiveData<List<NewsItem>>()

    fun getNewsData() {
        launch({
            // With no id set, the block returns before any request is made.
            val id = newsId.value ?: return@launch
            val newsResp = async { FenriViaRepository.getNewsDetail(id) }
            val detail = newsResp.await()
            // A null detail leaves the previous value unchanged, and the recommendations are still
            // requested.
            detail?.let { newsDetailResult.value = it }
            // This starts only after the detail await has finished, so the two requests run one
            // after the other.
            val recomdResp = async { FenriViaRepository.getRecommendedNews(id) }
            val list = recomdResp.await()
            list?.let { newsRecomdResult.value = it }
        }, { e ->
            e.printStackTrace()
            Logger2.error("getNewsData error -> ${e.message}")
        })
    }
}
