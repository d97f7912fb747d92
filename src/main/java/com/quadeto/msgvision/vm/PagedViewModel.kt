package com.quadeto.msgvision.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.quadeto.msgvision.extension.launch
import util.Logger2

/** A view model of a list loaded page by page, with pull-to-refresh and load-more. */
abstract class PagedViewModel : BaseViewModel() {
    val page = MutableLiveData<Int>()

    /** The page, under the names CategoryListVM and NewsVM write it. */
    val pageNo get() = page
    /**
     * This is the same LiveData as page, so writing through either name updates both.
     */
    val pageNum get() = page

    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()

    /** The last page loaded was empty: there is nothing more to load. */
    val empty = MutableLiveData<Boolean>()
    val noMoreData get() = empty
    /**
     * This is the inverse of empty. It emits nothing until a page has loaded.
     */
    val hasMore: LiveData<Boolean> = Transformations.map(empty) { !it }

    abstract fun loadData()
    abstract fun loadMore()
    abstract fun refresh()

    /**
     * Loads page [pageNo] with [fetch]: on an answer, page becomes pageNo before [result] gets the items (observers
     * replace the list for page 1 and append later pages); the progress flags end either way.
     */
    protected fun <T> loadPage(pageNo: Int, result: MutableLiveData<List<T>>, fetch: suspend (Int) -> List<T>?) {
        launch({
            // A null answer leaves page, empty and result as they were, so loadMore asks for the
            // same page again.
            fetch(pageNo)?.let {
                // page is set before result, so result's observers read the new number and can
                // tell replacing the list (page 1) from appending.
                page.value = pageNo
                empty.value = it.isEmpty()
                result.value = it
            }
        }, {
            // Errors are only logged; the flags are still cleared below.
            Logger2.log("${javaClass.simpleName} page $pageNo error -> ${it.message}")
        }, {
            // All three flags are cleared, whichever one started the load.
            refreshing.value = false
            loadingMore.value = false
            loading.value = false
        })
    }
}
