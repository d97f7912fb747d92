package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.BannerResp
import com.quadeto.msgvision.net.model.Category
import com.quadeto.msgvision.net.model.CategoryPage
import com.quadeto.msgvision.net.model.DocPage
import com.quadeto.msgvision.net.model.Doctor
import com.quadeto.msgvision.net.model.NewsItem
import kotlinx.coroutines.async

/** The home page's blocks: banners, the projects, the doctors and the first news page, asked for together. */
class HomeVM : BaseViewModel() {
    val banners = MutableLiveData<List<BannerResp>>()
    val projects = MutableLiveData<List<Category>>()
    val doctors = MutableLiveData<List<Doctor>>()
    val news = MutableLiveData<List<NewsItem>>()

    /** A block whose answer fails keeps what it showed; a token-invalid answer ends the whole load. */
    fun homeDataV2() {
        launch({
            // The four requests run at once. They are awaited in this order, so a block shows only
            // after the blocks before it are done.
            val bannerList = async { FenriViaRepository.getBannerList() }
            val projectList = async { FenriViaRepository.getCategoryList(CategoryPage()) }
            val doctorPage = async { FenriViaRepository.getDocList(DocPage()) }
            val newsPage = async { newsResp() }
            // A null answer keeps what the block showed.
            bannerList.await()?.let { banners.value = it }
            projectList.await()?.let { projects.value = it }
            // Doctors and news come as pages; only their list is shown.
            doctorPage.await()?.list?.let { doctors.value = it }
            newsPage.await()?.list?.let { news.value = it }
        }, HomeDataV2ErrorHandler)
    }
}
