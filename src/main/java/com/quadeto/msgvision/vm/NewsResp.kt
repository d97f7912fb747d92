/*
 * Suspends on FenriViaRepository.fetchNews and returns its nullable PagedResp<NewsItem> unchanged,
 * so any thrown error or null result reaches the caller.
 */
package com.quadeto.msgvision.vm

import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.NewsItem
import com.quadeto.msgvision.net.model.NewsPage
import com.quadeto.msgvision.net.model.PagedResp
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.newsResp(): PagedResp<NewsItem>? {
    // first page, ten items
    return FenriViaRepository.fetchNews(
        NewsPage(1, 10)
    )
}
