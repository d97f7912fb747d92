package com.quadeto.msgvision.net

import app.fenrivia.JrServer
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.AppointDetail
import com.quadeto.msgvision.net.model.Banner
import com.quadeto.msgvision.net.model.BannerResp
import com.quadeto.msgvision.net.model.Category
import com.quadeto.msgvision.net.model.CategoryPage
import com.quadeto.msgvision.net.model.CreateReservation
import com.quadeto.msgvision.net.model.DocPage
import com.quadeto.msgvision.net.model.Doctor
import com.quadeto.msgvision.net.model.GetCaptcha
import com.quadeto.msgvision.net.model.LoginOrReg
import com.quadeto.msgvision.net.model.NewsDetail
import com.quadeto.msgvision.net.model.NewsItem
import com.quadeto.msgvision.net.model.NewsPage
import com.quadeto.msgvision.net.model.PagedResp
import com.quadeto.msgvision.net.model.UserInfo

/** The app's calls to the backend over JrServer. */
object FenriViaRepository {
    /** The answer code the backend gives to a call without a valid token. */
    const val CODE_TOKEN_INVALID = 401

    private val server: JrServer by lazy { JrServer.COMPANION.create() }

    suspend fun updateDeviceIdV2(serial: String): ApiResponse<Any> = raw { server.updateDeviceId(serial) }

    /** Logs in or registers by phone and SMS code; the data is the token. */
    suspend fun request(loginOrReg: LoginOrReg): ApiResponse<String>? = raw { server.login(loginOrReg) }

    /** Sends the SMS code for logging in. */
    suspend fun request(getCaptcha: GetCaptcha): ApiResponse<Any> = raw { server.getSmsCode(getCaptcha) }

    suspend fun getUserInfo(): UserInfo? = data { server.getUserInfo() }

    suspend fun getBannerList(): List<BannerResp>? = data { server.getBannerList(Banner()) }

    suspend fun getCategoryList(page: CategoryPage): List<Category>? = data { server.getCategoryList(page) }

    suspend fun getDocList(page: DocPage): PagedResp<Doctor>? = data { server.getDocList(page) }

    suspend fun fetchNews(page: NewsPage): PagedResp<NewsItem>? = data { server.queryNewsList(page) }

    suspend fun getNewsDetail(id: Long): NewsDetail? = data { server.getNewsDetail(id) }

    suspend fun getRecommendedNews(id: Long): List<NewsItem>? = data { server.getRecomdNews(id) }

    /** The user's reservation; its status routes the reservation entry. */
    suspend fun fetchAppointDetail(): AppointDetail? = data { server.getAppointDetail() }

    suspend fun createReservation(reservation: CreateReservation): ApiResponse<Any?> = raw { server.creatReservation(reservation) }

    /** The whole answer; a token-invalid answer throws TokenInvalidException. */
    private suspend fun <T> raw(call: suspend () -> ApiResponse<T>?): ApiResponse<T> {
        val response = call() ?: throw IllegalStateException("empty answer")
        if (response.code == CODE_TOKEN_INVALID) throw TokenInvalidException(response.message)
        return response
    }

    /** The data of a successful answer, else null (as ApiResponseMapper reads an answer). */
    private suspend fun <T> data(call: suspend () -> ApiResponse<T>?): T? = raw(call).let { if (it.isSuccess) it.data else null }
}
