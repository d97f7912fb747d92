package com.quadeto.msgvision.net

import app.fenrivia.JrServer
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.AppointDetail
import com.quadeto.msgvision.net.model.BalanceResp
import com.quadeto.msgvision.net.model.Banner
import com.quadeto.msgvision.net.model.BannerResp
import com.quadeto.msgvision.net.model.Category
import com.quadeto.msgvision.net.model.CategoryDetail
import com.quadeto.msgvision.net.model.CategoryPage
import com.quadeto.msgvision.net.model.CouponItemV2
import com.quadeto.msgvision.net.model.CreateOrder
import com.quadeto.msgvision.net.model.CreateOrderResp
import com.quadeto.msgvision.net.model.CreateReservation
import com.quadeto.msgvision.net.model.DocPage
import com.quadeto.msgvision.net.model.Doctor
import com.quadeto.msgvision.net.model.GetCaptcha
import com.quadeto.msgvision.net.model.LoginOrReg
import com.quadeto.msgvision.net.model.NewsDetail
import com.quadeto.msgvision.net.model.NewsItem
import com.quadeto.msgvision.net.model.NewsPage
import com.quadeto.msgvision.net.model.PagedResp
import com.quadeto.msgvision.net.model.PayOrder
import com.quadeto.msgvision.net.model.UserInfo
import com.quadeto.msgvision.net.model.VersionResp

/** The app's calls to the backend over JrServer. */
object FenriViaRepository {
    /** The answer code the backend gives to a call without a valid token. */
    const val CODE_TOKEN_INVALID = 401

    /**
     * Created on first use, so the server client is not built until the first call.
     */
    private val server: JrServer by lazy { JrServer.COMPANION.create() }

    /**
     * The whole answer: a failed update is the caller's to notice, since no code but 401 throws.
     */
    suspend fun updateDeviceIdV2(serial: String): ApiResponse<Any> = raw { server.updateDeviceId(serial) }

    /** Logs in or registers by phone and SMS code; the data is the token. */
    suspend fun request(loginOrReg: LoginOrReg): ApiResponse<String>? = raw { server.login(loginOrReg) }

    /** Sends the SMS code for logging in. */
    suspend fun request(getCaptcha: GetCaptcha): ApiResponse<Any> = raw { server.getSmsCode(getCaptcha) }

    /**
     * Null when the answer fails with any code other than 401 or carries no data; a 401 throws
     * instead.
     */
    suspend fun getUserInfo(): UserInfo? = data { server.getUserInfo() }

    /** The newest version of the app for this platform (0: Android, JrServer's default). */
    suspend fun checkVersion(): VersionResp? = data { server.checkNewVersion(0) }
    suspend fun getCategoryList(categoryPage: CategoryPage): List<Category>? = data { server.getCategoryList(categoryPage) }

    suspend fun requestMsgList(page: com.quadeto.msgvision.net.model.MsgPage): PagedResp<com.quadeto.msgvision.net.model.MsjMsg>? = data { server.getNoticeList(page) }

    /**
     * The clinic id is fixed at 1.
     */
    suspend fun getClinicInfo(): com.quadeto.msgvision.net.model.ClinicInfo? = data { server.getClinicInfo(1L) }

    suspend fun getCategoryDetailV2(projectId: Long): CategoryDetail? = data { server.categoryDetail(projectId) }

    /**
     * Banner() with its defaults: type 0, from 0, at most 3 banners.
     */
    suspend fun getBannerList(): List<BannerResp>? = data { server.getBannerList(Banner()) }

    suspend fun getDocList(page: DocPage): PagedResp<Doctor>? = data { server.getDocList(page) }

    suspend fun fetchNews(page: NewsPage): PagedResp<NewsItem>? = data { server.queryNewsList(page) }

    suspend fun getNewsDetail(id: Long): NewsDetail? = data { server.getNewsDetail(id) }

    suspend fun getRecommendedNews(id: Long): List<NewsItem>? = data { server.getRecomdNews(id) }

    /** The user's reservation; its status routes the reservation entry. */
    suspend fun fetchAppointDetail(): AppointDetail? = data { server.getAppointDetail() }

    /**
     * The whole answer, so the caller reads code and message itself.
     */
    suspend fun createReservation(reservation: CreateReservation): ApiResponse<Any?> = raw { server.creatReservation(reservation) }

    /** The whole answer; a token-invalid answer throws TokenInvalidException. */
    private suspend fun <T> raw(call: suspend () -> ApiResponse<T>?): ApiResponse<T> {
        // A null answer becomes an IllegalStateException, so no method here passes a missing
        // answer off as success; data callers get the exception too, not null.
        val response = call() ?: throw IllegalStateException("empty answer")
        // Checked first for every call, raw or data, so a 401 always ends in
        // TokenInvalidException, never in a null or a returned answer.
        if (response.code == CODE_TOKEN_INVALID) throw TokenInvalidException(response.message)
        // Any other code comes back as is; raw callers must check isSuccess themselves.
        return response
    }

    /** The data of a successful answer, else null (as ApiResponseMapper reads an answer). */
    private suspend fun <T> data(call: suspend () -> ApiResponse<T>?): T? = raw(call).let { if (it.isSuccess) it.data else null }

    // --- pay ---

    /** Pays an order; the data is "success" (balance) or the payment request for the WeChat Pay / Alipay app. */
    suspend fun goPay(payOrder: PayOrder): ApiResponse<String> = raw { server.goPay(payOrder) }

    suspend fun getUserBalance(): BalanceResp? = data { server.getUserBalance() }
    // Create order: the coupons usable for a project, creating the order (the server computes its prices).
    suspend fun getCouponsByProjectIdV2Simple(projectId: Long): List<CouponItemV2>? = data { server.getCouponByProject(projectId) }

    /**
     * Null on any failed answer, so the server's message does not reach the caller.
     */
    suspend fun preCreateOrder(createOrder: CreateOrder): CreateOrderResp? = data { server.createOrder(createOrder) }
    suspend fun getOrderDetail(orderId: Long): com.quadeto.msgvision.net.model.OrderDetail? = data { server.getOrderDetail(orderId) }

    /** Cancels an unpaid order; the whole answer (the screens read isSuccess and message). */
    suspend fun cancelOrder(cancelOrder: com.quadeto.msgvision.net.model.CancelOrder): ApiResponse<Any?> = raw { server.cancelOrder(cancelOrder) }

    // --- mine: orders, coupons, health assistant, health archive ---

    suspend fun getOrderList(query: com.quadeto.msgvision.net.model.PagedQueryOrder): List<com.quadeto.msgvision.net.model.OrderInfo>? = data { server.getAllOrder(query) }

    suspend fun getOrderIndicatorNumV2(): com.quadeto.msgvision.net.model.OrderCountResp? = data { server.getOrderIndicatorCount() }

    /**
     * Null, not zero, when the answer fails or carries no count.
     */
    suspend fun getCouponNum(): Int? = data { server.getCouponCount() }

    suspend fun getAssistantInfo(): com.quadeto.msgvision.net.model.AssistatnInfo? = data { server.getAssistantInfo() }

    /** Unbinds the health assistant; the whole answer. */
    suspend fun unBind(): ApiResponse<Any?> = raw { server.unbindAssistant() }

    /** Binds the health assistant of that code; the whole answer (its message says why it failed). */
    suspend fun bindAdviser(code: String): ApiResponse<Any?> = raw { server.bindAssistant(code) }

    /**
     * Null on a failed answer; an empty list means the call worked and there were no coupons.
     */
    suspend fun queryCouponsListV2(query: com.quadeto.msgvision.net.model.PagedQueryCouponV2): List<CouponItemV2>? = data { server.queryCouponsListV2(query) }

    suspend fun queryCouponsList(query: com.quadeto.msgvision.net.model.PagedQueryCoupon): List<com.quadeto.msgvision.net.model.CouponItem>? = data { server.queryCouponsList(query) }

    suspend fun fetchUserArchive(): com.quadeto.msgvision.net.model.Archive? = data { server.getUserArchives() }

    // --- wallet ---
    suspend fun getChargeIndex(): com.quadeto.msgvision.net.model.ChargeIndexResp? = data { server.getChargeIndex() }

    /** Starts a recharge; the data is the payment request for the WeChat Pay / Alipay app. */
    suspend fun reCharge(reCharge: com.quadeto.msgvision.net.model.ReCharge): ApiResponse<String> = raw { server.reCharge(reCharge) }

    /** Sends the SMS code for a transfer (to the logged-in user's own phone). */
    suspend fun getCaptcha(getCaptcha: GetCaptcha): ApiResponse<Any?> = raw { server.sendCaptcha(getCaptcha) }

    /** Transfers balance to another user; the data is the message to show. */
    suspend fun transfer(transfer: com.quadeto.msgvision.net.model.Transfer): ApiResponse<String?> = raw { server.userTransfer(transfer) }

    suspend fun fetchExchangeList(query: com.quadeto.msgvision.net.model.PagedQueryExchange): com.quadeto.msgvision.net.model.PagedResp<com.quadeto.msgvision.net.model.ExchangeItem>? =
        data { server.queryExchangeHistory(query) }
}
