package com.quadeto.msgvision.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/** A view model of a list loaded page by page, with pull-to-refresh and load-more. */
abstract class PagedViewModel : BaseViewModel() {
    val page = MutableLiveData<Int>()

    /** The page, under the names CategoryListVM and NewsVM write it. */
    val pageNo get() = page
    val pageNum get() = page

    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()

    /** The last page loaded was empty: there is nothing more to load. */
    val empty = MutableLiveData<Boolean>()
    val noMoreData get() = empty
    val hasMore: LiveData<Boolean> = Transformations.map(empty) { !it }

    abstract fun loadData()
    abstract fun loadMore()
    abstract fun refresh()
}
