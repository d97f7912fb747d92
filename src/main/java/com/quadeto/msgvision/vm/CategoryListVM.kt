/*
 * Loads pages of categories and publishes each fetched page to categoryListResult, updating the
 * loading, refreshing, loadingMore and empty flags from PagedViewModel along the way. loadData and
 * refresh both request page one and reset pageNo to 1, while loadMore requests pageNo plus one.
 * Each published value is only the page just fetched, not all pages so far.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.Category
import com.quadeto.msgvision.net.model.CategoryPage
import util.Logger2

class CategoryListVM : PagedViewModel() {
    val categoryListResult = MutableLiveData<List<Category>>() //分类列表结果

    override fun loadData() {
        Logger2.log("loadData")
        launch({
            loading.value = true
            //获取数据
            val params = CategoryPage(pageNo = 1)
            val items = FenriViaRepository.getCategoryList(params)
            //处理结果
            refreshing.value = false
            loadingMore.value = false
            // True for both a null reply and an empty list, so observers cannot tell a missing
            // reply from a page with no items.
            empty.value = items == null || items.isEmpty()
            loading.value = false
            //更新数据
            if (items != null) {
                //重置参数
                pageNo.value = 1
                categoryListResult.value = items
            }
        }, {
            it.printStackTrace()
            Logger2.log("CategoryListVM loadData error -> ${it.message}")
            // On failure only the flag this call raised is cleared, and empty is left unchanged.
            loading.value = false
        })
    }

    override fun loadMore() {
        Logger2.log("loadMore")
        launch({
            //下一页
            val next = (pageNo.value?:0) + 1
            loadingMore.value = true
            //获取数据
            val params = CategoryPage(pageNo = next)
            val items = FenriViaRepository.getCategoryList(params)
            //处理结果
            refreshing.value = false
            loadingMore.value = false
            empty.value = items == null || items.isEmpty()
            loading.value = false
            //更新数据
            if (items != null) {
                // pageNo moves forward only on a non-null reply, so the next loadMore asks for the
                // same page again.
                pageNo.value = next
                categoryListResult.value = items
            }
        }, {
            it.printStackTrace()
            Logger2.log("CategoryListVM loadMore error -> ${it.message}")
            loadingMore.value = false
        })
    }

    override fun refresh() {
        Logger2.log("refresh")
        launch({
            refreshing.value = true
            //获取数据
            val params = CategoryPage(pageNo = 1)
            val items = FenriViaRepository.getCategoryList(params)
            //处理结果
            refreshing.value = false
            loadingMore.value = false
            empty.value = items == null || items.isEmpty()
            loading.value = false
            //更新数据
            if (items != null) {
                //重置参数
                pageNo.value = 1
                categoryListResult.value = items
            }
        }, {
            it.printStackTrace()
            Logger2.log("CategoryListVM refresh error -> ${it.message}")
            refreshing.value = false
        })
    }
}
