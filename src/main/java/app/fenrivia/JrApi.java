/*
 * Declares the app's HTTP endpoints as a Retrofit interface, each returning LiveData that wraps an
 * ApiResponse, and builds the instance that serves them. Companion.create configures an a0_2.a
 * with three 20-second settings and JrHeaderInterceptor, points Retrofit at the base URL from
 * Constants, and registers the LiveData and RxJava2 call adapters plus a Gson converter. The
 * interceptor passes LoginManager's token on only for requests that carry no "token" header of
 * their own. Defaults holds static helpers that substitute a fallback argument when bit 0 of a
 * mask is set and then call the interface method.
 */
package app.fenrivia;

import android.text.TextUtils;

import com.quadeto.msgvision.util.Constants;

import fd.a0_2;
import fd.c0_2;
import fd.e0_2;
import fd.x_2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import util.LoginManager;

@cb.c_2(message = "version 1.0")
public interface JrApi {

    /**
     * Alias for the shared Companion object, so callers can write JrApi.COMPANION.create().
     */
    Companion COMPANION = Companion.INSTANCE;
    
    /**
     * This endpoint declares a "token" header, so JrHeaderInterceptor takes its first branch and
     * does not pass LoginManager's token.
     */
    @retrofit2.http.POST(value = "user/loginOrReg")
    @retrofit2.http.Headers(value = { "token:no" })
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.String>> login(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.LoginOrReg loginOrReg);
    
    @retrofit2.http.GET(value = "recharge/index")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.ChargeIndexResp>> getChargeIndex();
    
    @retrofit2.http.POST(value = "account/transfer")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.String>> userTransfer(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.Transfer transfer);
    
    /**
     * Defaults.getBannerList builds a fallback Banner body when its mask bit is set.
     */
    @retrofit2.http.POST(value = "banner/list")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.util.List<com.quadeto.msgvision.net.model.BannerResp>>> getBannerList(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.Banner banner);
    
    @retrofit2.http.POST(value = "appoint/caeateAppoint")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> creatReservation(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.CreateReservation reservation);
    
    @retrofit2.http.POST(value = "recharge/recharge")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.String>> reCharge(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.ReCharge reCharge);
    
    @retrofit2.http.GET(value = "appoint/getAppointDetail")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.AppointDetail>> getAppointDetail();
    
    @retrofit2.http.GET(value = "user/getUserInfo")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.UserInfo>> getUserInfo();
    
    @retrofit2.http.POST(value = "doctor/list")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.PagedResp<com.quadeto.msgvision.net.model.Doctor>>> getDocList(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.DocPage docPage);
    
    @retrofit2.http.GET(value = "notice/count")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.String>> getNoticeCount();
    
    @retrofit2.http.POST(value = "account/exchange")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.PagedResp<com.quadeto.msgvision.net.model.ExchangeItem>>> queryExchangeHistory(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.PagedQueryExchange pagedQueryExchange);
    
    @retrofit2.http.POST(value = "notice/list")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.PagedResp<com.quadeto.msgvision.net.model.MsjMsg>>> getNoticeList(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.MsgPage msgPage);
    
    @retrofit2.http.GET(value = "user/myAdviser")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.AssistatnInfo>> getAssistantInfo();
    
    @retrofit2.http.POST(value = "project/getProjectList")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.util.List<com.quadeto.msgvision.net.model.Category>>> getCategoryList(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.CategoryPage categoryPage);
    
    /**
     * This POST has no body, and the code travels as a "code" query parameter in the URL.
     */
    @retrofit2.http.POST(value = "user/bind")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> bindAssistant(@retrofit2.http.Query(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code);
    
    /**
     * projectId is a primitive long, so it is always sent and cannot be omitted.
     */
    @retrofit2.http.GET(value = "project/getProjectDetail")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.CategoryDetail>> categoryDetail(@retrofit2.http.Query(value = "projectId")
    long projectId);
    
    @retrofit2.http.GET(value = "account/balance")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.BalanceResp>> getUserBalance();
    
    /**
     * This is another POST that carries only a query parameter. Defaults.checkNewVersion sends
     * platform 0 when its mask bit is set.
     */
    @retrofit2.http.POST(value = "app/appVersionInfo")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.VersionResp>> checkNewVersion(@retrofit2.http.Query(value = "platform")
    int platform);
    
    @retrofit2.http.POST(value = "pay/goPay")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.String>> goPay(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.PayOrder payOrder);
    
    @retrofit2.http.POST(value = "order/createOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.CreateOrderResp>> createOrder(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.CreateOrder createOrder);
    
    @retrofit2.http.GET(value = "order/getOrderDetail")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.OrderDetail>> getOrderDetail(@retrofit2.http.Query(value = "orderId")
    long orderId);
    
    @retrofit2.http.POST(value = "order/cancelOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> cancelOrder(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.CancelOrder cancelOrder);
    
    /**
     * The request is paged, yet the result is a plain List, unlike getDocList and getNoticeList,
     * which return PagedResp.
     */
    @retrofit2.http.POST(value = "order/getMyAllOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.util.List<com.quadeto.msgvision.net.model.OrderInfo>>> getAllOrder(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.PagedQueryOrder pagedQueryOrder);
    
    @retrofit2.http.GET(value = "order/getOrderCount")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.OrderCountResp>> getOrderIndicatorCount();
    
    @retrofit2.http.POST(value = "user/unbind")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> unbindAssistant();
    
    @retrofit2.http.POST(value = "captcha/sendCaptcha")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> sendCaptcha(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.GetCaptcha getCaptcha);
    
    /**
     * The serial argument is sent under the query name "code", not "serial". Like login, this
     * endpoint declares a "token" header and so skips LoginManager's token.
     */
    @retrofit2.http.Headers(value = { "token:no" })
    @retrofit2.http.POST(value = "user/userEquipment")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> updateDeviceId(@retrofit2.http.Query(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String serial);
    
    /**
     * Like login and updateDeviceId, this endpoint declares a "token" header, so the interceptor's
     * else branch does not run for it.
     */
    @retrofit2.http.Headers(value = { "token:no" })
    @retrofit2.http.POST(value = "captcha/getCaptcha")
    @wb.i_2
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.lang.Object>> getSmsCode(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.quadeto.msgvision.net.model.GetCaptcha getCaptcha);
    
    @retrofit2.http.GET(value = "clinic/getClinicInfo")
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.ClinicInfo>> getClinicInfo(@retrofit2.http.Query(value = "clinicId")
    long clinicId);
    
    /**
     * Runs on every call made through the instance that Companion.create builds. It reads the
     * "token" values of the incoming request and calls builder.a("token") before branching. Only
     * when that list is empty does it pass "token" and LoginManager's current token to builder.a.
     * The request rebuilt by builder.a() is what continues down the chain.
     */
    final class JrHeaderInterceptor implements x_2 {
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public e0_2 a(@org.jetbrains.annotations.NotNull()
        x_2.a chain) throws IOException {
            c0_2 request = chain.request();
            c0_2.a builder = request.l();
            // Header values declared through @Headers, such as "token:no", are added by Retrofit
            // when it builds the request, so they are already present when this interceptor runs.
            List<String> tokenHeaders = request.b("token");
            builder.a("token");
            // a request that declares its own token header (e.g. "token:no") goes out without the login token
            if (!tokenHeaders.isEmpty()) {
                TextUtils.equals(tokenHeaders.get(0), "no");
            } else {
                // getToken() is read on every request, not once at create(), so a token stored
                // after the instance was built is still used by later calls.
                builder.a("token", LoginManager.INSTANCE.getToken());
            }
            // The chain continues with the request built from builder, not with the original
            // request.
            return chain.a(builder.a());
        }
    }
    
    /**
     * A stateless holder for the factory method, and INSTANCE is the single object behind
     * COMPANION.
     */
    final class Companion {

        public static final Companion INSTANCE = new Companion();
        
        public Companion()
        {
        }

        @org.jetbrains.annotations.NotNull()
        public final JrApi create()
        {
            // Three 20-second settings are applied, then JrHeaderInterceptor is added so it runs
            // for every call made through this client.
            a0_2.a clientBuilder = new a0_2.a().d(20L, TimeUnit.SECONDS).e(20L, TimeUnit.SECONDS).b(20L, TimeUnit.SECONDS)
                    .a(new JrHeaderInterceptor());
            // Retrofit asks call adapter factories in the order they were registered. LiveData
            // return types are therefore handled by LiveDataCallAdapterFactory, and RxJava2 serves
            // only the types it declines. GsonConverterFactory.create() uses a default Gson for
            // request and response bodies. The base URL is read once, when create() runs, and each
            // call to create() builds a new client and a new Retrofit instance.
            return new Retrofit.Builder().baseUrl(Constants.Companion.getBaseUrl()).client(clientBuilder.a())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory.Companion.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(JrApi.class);
        }
    }
    
    /**
     * Static helpers that stand in for default argument values. When bit 0 of mask is set the
     * fallback is used, and otherwise the caller's argument passes through. A non-null superCall
     * is rejected with UnsupportedOperationException before any request is made.
     */
    final class Defaults {
        
        public static androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.ClinicInfo>> getClinicInfo(JrApi api, long clinicId, int mask, java.lang.Object superCall)
        {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClinicInfo");
            }
            // For example, mask 1 with clinicId 42 requests clinic 1. Mask 0 or mask 2 sends 42,
            // since only bit 0 is tested.
            return api.getClinicInfo((mask & 1) != 0 ? 1L : clinicId);
        }
        
        public static androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<java.util.List<com.quadeto.msgvision.net.model.BannerResp>>> getBannerList(JrApi api, com.quadeto.msgvision.net.model.Banner banner, int mask, java.lang.Object superCall)
        {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBannerList");
            }
            // With bit 0 set, a new Banner(0, 0, 3, null) is built on each call, and the banner
            // argument is ignored even when it is non-null.
            return api.getBannerList((mask & 1) != 0 ? new com.quadeto.msgvision.net.model.Banner(0, 0, 3, null) : banner);
        }
        
        public static androidx.lifecycle.LiveData<com.quadeto.msgvision.net.model.ApiResponse<com.quadeto.msgvision.net.model.VersionResp>> checkNewVersion(JrApi api, int platform, int mask, java.lang.Object superCall)
        {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkNewVersion");
            }
            // Mask 3 with platform 2 sends platform 0, while mask 2 sends 2.
            return api.checkNewVersion((mask & 1) != 0 ? 0 : platform);
        }
    }
}
