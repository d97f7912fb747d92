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
            //重置参数
            pageNo.value = 1
            loading.value = true
            //获取数据
            val params = CategoryPage(pageNo = pageNo.value?:1)
            val items = FenriViaRepository.getCategoryList(params)
            //处理结果
            refreshing.value = false
            loadingMore.value = false
            empty.value = items == null || items.isEmpty()
            loading.value = false
            //更新数据
            if (items != null) {
                categoryListResult.value = items
            }
        }, {
            it.printStackTrace()
            Logger2.log("CategoryListVM loadData error -> ${it.message}")
        })
    }

    override fun loadMore() {
        Logger2.log("loadMore")
        launch({
            //下一页
            pageNo.value = (pageNo.value?:0) + 1
            loadingMore.value = true
            //获取数据
            val params = CategoryPage(pageNo = pageNo.value!!)
            val items = FenriViaRepository.getCategoryList(params)
            //处理结果
            refreshing.value = false
            loadingMore.value = false
            // Empty reflects only this page: an empty next page marks the whole list empty.
            empty.value = items == null || items.isEmpty()
            loading.value = false
            //更新数据
            if (items != null) {
                // Each page replaces the list value, so observers must append loadMore results
                // themselves.
                categoryListResult.value = items
            }
        }, {
            it.printStackTrace()
            Logger2.log("CategoryListVM loadMore error -> ${it.message}")
        })
    }

    override fun refresh() {
        Logger2.log("refresh")
        launch({
            //重置参数
            pageNo.value = 1
            refreshing.value = true
            //获取数据
            val params = CategoryPage(pageNo = pageNo.value?:1)
            val items = FenriViaRepository.getCategoryList(params)
            //处理结果
            refreshing.value = false
            loadingMore.value = false
            empty.value = items == null || items.isEmpty()
            loading.value = false
            //更新数据
            if (items != null) {
                categoryListResult.value = items
            }
        }, {
            it.printStackTrace()
            Logger2.log("CategoryListVM refresh error -> ${it.message}")
        })
    }
}
