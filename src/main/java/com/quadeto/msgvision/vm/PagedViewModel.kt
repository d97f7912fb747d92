package com.quadeto.msgvision.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/** A view model of a list loaded page by page, with pull-to-refresh and load-more. */
abstract class PagedViewModel : BaseViewModel() {
    val page = MutableLiveData<Int>()
    val pageNo get() = page
    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()

    /** The last page loaded was empty. */
    val empty = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = Transformations.map(empty) { !it }

    abstract fun loadData()
    abstract fun loadMore()
    abstract fun refresh()
}
