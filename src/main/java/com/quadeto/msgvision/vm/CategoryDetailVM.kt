/*
 * Fetches one category's detail for the id held in categoryId and publishes it to
 * categoryDetailResult, so categoryId must be set before loadDataV2 is called.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CategoryDetail
import util.Logger2

class CategoryDetailVM : BaseViewModel() {
    val categoryId = MutableLiveData<Long>() //分类id
    val categoryDetailResult = MutableLiveData<CategoryDetail>() //分类详情结果

    /**
     * 获取分类内容2.0
     */
    fun loadDataV2() {
        launch({
            // Without an id the coroutine ends quietly and nothing is published.
            val id = categoryId.value?:return@launch
            //获取数据
            val categoryDetail = FenriViaRepository.getCategoryDetailV2(id)
            // A null reply leaves the previously published detail in place.
            if (categoryDetail != null) {
                categoryDetailResult.value = categoryDetail //更新数据
            }
        }, {
            it.printStackTrace()
            Logger2.log("loadDataV2 error -> ${it.message}")
        })
    }
}
