package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData

/** A view model of a paged list: the page last asked for, the progress flags, and whether more can be loaded. */
abstract class PagedViewModel : BaseViewModel() {
    val page = MutableLiveData<Int>()
    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()

    /** The last page asked for came back empty (or not at all): there is nothing more to load. */
    val noMoreData = MutableLiveData<Boolean>()

    /** The page, under the name NewsVM writes it. */
    val pageNum get() = page

    abstract fun loadData()

    abstract fun loadMore()

    abstract fun refresh()
}
