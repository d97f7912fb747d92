package app.fenrivia;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.quadeto.msgvision.util.LoginManager;

import kotlin.Metadata;

import com.quadeto.msgvision.net.model.ApiResponse;
import com.quadeto.msgvision.net.model.AppointDetail;
import com.quadeto.msgvision.net.model.Archive;
import com.quadeto.msgvision.net.model.AssistatnInfo;
import com.quadeto.msgvision.net.model.BalanceResp;
import com.quadeto.msgvision.net.model.Banner;
import com.quadeto.msgvision.net.model.BannerResp;
import com.quadeto.msgvision.net.model.CancelOrder;
import com.quadeto.msgvision.net.model.Category;
import com.quadeto.msgvision.net.model.CategoryDetail;
import com.quadeto.msgvision.net.model.CategoryPage;
import com.quadeto.msgvision.net.model.ChargeIndexResp;
import com.quadeto.msgvision.net.model.ClinicInfo;
import com.quadeto.msgvision.net.model.CouponItem;
import com.quadeto.msgvision.net.model.CouponItemV2;
import com.quadeto.msgvision.net.model.CreateOrder;
import com.quadeto.msgvision.net.model.CreateOrderResp;
import com.quadeto.msgvision.net.model.CreateReservation;
import com.quadeto.msgvision.net.model.DocPage;
import com.quadeto.msgvision.net.model.Doctor;
import com.quadeto.msgvision.net.model.ExchangeItem;
import com.quadeto.msgvision.net.model.GetCaptcha;
import com.quadeto.msgvision.net.model.LoginOrReg;
import com.quadeto.msgvision.net.model.MsgPage;
import com.quadeto.msgvision.net.model.MsjMsg;
import com.quadeto.msgvision.net.model.NewsDetail;
import com.quadeto.msgvision.net.model.NewsItem;
import com.quadeto.msgvision.net.model.NewsPage;
import com.quadeto.msgvision.net.model.OrderCountResp;
import com.quadeto.msgvision.net.model.OrderDetail;
import com.quadeto.msgvision.net.model.OrderInfo;
import com.quadeto.msgvision.net.model.PagedQueryCoupon;
import com.quadeto.msgvision.net.model.PagedQueryCouponV2;
import com.quadeto.msgvision.net.model.PagedQueryExchange;
import com.quadeto.msgvision.net.model.PagedQueryOrder;
import com.quadeto.msgvision.net.model.PagedResp;
import com.quadeto.msgvision.net.model.PayOrder;
import com.quadeto.msgvision.net.model.ReCharge;
import com.quadeto.msgvision.net.model.Transfer;
import com.quadeto.msgvision.net.model.UserInfo;
import com.quadeto.msgvision.net.model.VersionResp;
import com.quadeto.msgvision.util.Constants;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.jvm.JvmSuppressWildcards;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u00c8\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\0 }2\u00020\u0001:\u0002}~J#\u0010\u0002\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u0004\u001a\u00020\u0005H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J#\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u0007\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\tJ!\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00032\b\b\u0001\u0010\f\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ!\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u00032\b\b\u0003\u0010\u0011\u001a\u00020\u0012H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J#\u0010\u0014\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010\u0015\u001a\u00020\u0016H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0017J!\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190\u00032\b\b\u0001\u0010\u0018\u001a\u00020\u001aH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001bJ'\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u001d0\u00032\b\b\u0001\u0010\u001f\u001a\u00020 H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010!J\u0017\u0010\"\u001a\b\u0012\u0004\u0012\u00020#0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J\u0017\u0010%\u001a\b\u0012\u0004\u0012\u00020&0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J'\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020(0\u001d0\u00032\b\b\u0003\u0010)\u001a\u00020*H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010+J'\u0010,\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020-0\u001d0\u00032\b\b\u0001\u0010.\u001a\u00020/H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u00100J\u0017\u00101\u001a\b\u0012\u0004\u0012\u0002020\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J!\u00103\u001a\b\u0012\u0004\u0012\u0002040\u00032\b\b\u0003\u00105\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ'\u00106\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002070\u001d0\u00032\b\b\u0001\u0010\f\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ\u0019\u00108\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00120\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J'\u00109\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020;0:0\u00032\b\b\u0001\u0010<\u001a\u00020=H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010>J!\u0010?\u001a\b\u0012\u0004\u0012\u00020@0\u00032\b\b\u0001\u0010A\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ\u0017\u0010B\u001a\b\u0012\u0004\u0012\u00020\u00050\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J'\u0010C\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020D0:0\u00032\b\b\u0001\u0010E\u001a\u00020FH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010GJ!\u0010H\u001a\b\u0012\u0004\u0012\u00020I0\u00032\b\b\u0001\u0010J\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ\u0017\u0010K\u001a\b\u0012\u0004\u0012\u00020L0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J'\u0010M\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020N0\u001d0\u00032\b\b\u0001\u0010A\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ#\u0010O\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010P\u001a\u00020QH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010RJ\u0017\u0010S\u001a\b\u0012\u0004\u0012\u00020T0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J\u0017\u0010U\u001a\b\u0012\u0004\u0012\u00020V0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J\u0017\u0010W\u001a\b\u0012\u0004\u0012\u00020X0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J!\u0010Y\u001a\b\u0012\u0004\u0012\u00020\u00050\u00032\b\b\u0001\u0010Z\u001a\u00020[H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\\J!\u0010]\u001a\b\u0012\u0004\u0012\u00020\u00050\u00032\b\b\u0001\u0010^\u001a\u00020_H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010`J'\u0010a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020b0\u001d0\u00032\b\b\u0001\u0010c\u001a\u00020dH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010eJ'\u0010f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002070\u001d0\u00032\b\b\u0001\u0010c\u001a\u00020gH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010hJ'\u0010i\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020j0:0\u00032\b\b\u0001\u0010k\u001a\u00020lH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010mJ'\u0010n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020N0:0\u00032\b\b\u0001\u0010o\u001a\u00020pH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010qJ!\u0010r\u001a\b\u0012\u0004\u0012\u00020\u00050\u00032\b\b\u0001\u0010r\u001a\u00020sH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010tJ#\u0010u\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010P\u001a\u00020QH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010RJ\u0019\u0010v\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J#\u0010w\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00010\u00032\b\b\u0001\u0010x\u001a\u00020\u0005H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J#\u0010y\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u00032\b\b\u0001\u0010z\u001a\u00020{H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010|\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u007f", d2 = {"Lcom/quadeto/msgvision/net/JrServer;",
        "", "bindAssistant", "Lcom/quadeto/msgvision/net/model/ApiResponse;", "code", "",
        "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "cancelOrder",
        "Lcom/quadeto/msgvision/net/model/CancelOrder;",
        "(Lcom/quadeto/msgvision/net/model/CancelOrder;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "categoryDetail", "Lcom/quadeto/msgvision/net/model/CategoryDetail;", "projectId", "",
        "(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "checkNewVersion",
        "Lcom/quadeto/msgvision/net/model/VersionResp;", "platform", "",
        "(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "creatReservation", "reservation",
        "Lcom/quadeto/msgvision/net/model/CreateReservation;",
        "(Lcom/quadeto/msgvision/net/model/CreateReservation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "createOrder", "Lcom/quadeto/msgvision/net/model/CreateOrderResp;",
        "Lcom/quadeto/msgvision/net/model/CreateOrder;",
        "(Lcom/quadeto/msgvision/net/model/CreateOrder;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getAllOrder", "", "Lcom/quadeto/msgvision/net/model/OrderInfo;", "pagedQueryOrder",
        "Lcom/quadeto/msgvision/net/model/PagedQueryOrder;",
        "(Lcom/quadeto/msgvision/net/model/PagedQueryOrder;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getAppointDetail", "Lcom/quadeto/msgvision/net/model/AppointDetail;",
        "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getAssistantInfo",
        "Lcom/quadeto/msgvision/net/model/AssistatnInfo;", "getBannerList",
        "Lcom/quadeto/msgvision/net/model/BannerResp;", "banner", "Lcom/quadeto/msgvision/net/model/Banner;",
        "(Lcom/quadeto/msgvision/net/model/Banner;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getCategoryList", "Lcom/quadeto/msgvision/net/model/Category;", "categoryPage",
        "Lcom/quadeto/msgvision/net/model/CategoryPage;",
        "(Lcom/quadeto/msgvision/net/model/CategoryPage;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getChargeIndex", "Lcom/quadeto/msgvision/net/model/ChargeIndexResp;", "getClinicInfo",
        "Lcom/quadeto/msgvision/net/model/ClinicInfo;", "clinicId", "getCouponByProject",
        "Lcom/quadeto/msgvision/net/model/CouponItemV2;", "getCouponCount", "getDocList",
        "Lcom/quadeto/msgvision/net/model/PagedResp;", "Lcom/quadeto/msgvision/net/model/Doctor;", "docPage",
        "Lcom/quadeto/msgvision/net/model/DocPage;",
        "(Lcom/quadeto/msgvision/net/model/DocPage;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getNewsDetail", "Lcom/quadeto/msgvision/net/model/NewsDetail;", "newsId", "getNoticeCount", "getNoticeList",
        "Lcom/quadeto/msgvision/net/model/MsjMsg;", "msgPage", "Lcom/quadeto/msgvision/net/model/MsgPage;",
        "(Lcom/quadeto/msgvision/net/model/MsgPage;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getOrderDetail", "Lcom/quadeto/msgvision/net/model/OrderDetail;", "orderId", "getOrderIndicatorCount",
        "Lcom/quadeto/msgvision/net/model/OrderCountResp;", "getRecomdNews",
        "Lcom/quadeto/msgvision/net/model/NewsItem;", "getSmsCode", "getCaptcha",
        "Lcom/quadeto/msgvision/net/model/GetCaptcha;",
        "(Lcom/quadeto/msgvision/net/model/GetCaptcha;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getUserArchives", "Lcom/quadeto/msgvision/net/model/Archive;", "getUserBalance",
        "Lcom/quadeto/msgvision/net/model/BalanceResp;", "getUserInfo", "Lcom/quadeto/msgvision/net/model/UserInfo;",
        "goPay", "payOrder", "Lcom/quadeto/msgvision/net/model/PayOrder;",
        "(Lcom/quadeto/msgvision/net/model/PayOrder;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "login",
        "loginOrReg", "Lcom/quadeto/msgvision/net/model/LoginOrReg;",
        "(Lcom/quadeto/msgvision/net/model/LoginOrReg;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "queryCouponsList", "Lcom/quadeto/msgvision/net/model/CouponItem;", "pagedQueryCoupon",
        "Lcom/quadeto/msgvision/net/model/PagedQueryCoupon;",
        "(Lcom/quadeto/msgvision/net/model/PagedQueryCoupon;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "queryCouponsListV2", "Lcom/quadeto/msgvision/net/model/PagedQueryCouponV2;",
        "(Lcom/quadeto/msgvision/net/model/PagedQueryCouponV2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "queryExchangeHistory", "Lcom/quadeto/msgvision/net/model/ExchangeItem;", "pagedQueryExchange",
        "Lcom/quadeto/msgvision/net/model/PagedQueryExchange;",
        "(Lcom/quadeto/msgvision/net/model/PagedQueryExchange;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "queryNewsList", "page", "Lcom/quadeto/msgvision/net/model/NewsPage;",
        "(Lcom/quadeto/msgvision/net/model/NewsPage;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "reCharge",
        "Lcom/quadeto/msgvision/net/model/ReCharge;",
        "(Lcom/quadeto/msgvision/net/model/ReCharge;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "sendCaptcha",
        "unbindAssistant", "updateDeviceId", "serial", "userTransfer", "transfer",
        "Lcom/quadeto/msgvision/net/model/Transfer;",
        "(Lcom/quadeto/msgvision/net/model/Transfer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "Companion",
        "JrHeaderInterceptor", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public interface JrServer {
    Companion COMPANION = Companion.INSTANCE;

    @POST("app/appVersionInfo")
    @Nullable
    Object checkNewVersion(@Query("platform") int platform, @NotNull Continuation<? super ApiResponse<VersionResp>> continuation);

    @GET("coupon/getCanUseCoupon")
    @Nullable
    Object getCouponByProject(@Query("projectId") long projectId, @NotNull Continuation<? super ApiResponse<List<CouponItemV2>>> continuation);

    @POST("banner/list")
    @Nullable
    Object getBannerList(@Body @NotNull Banner banner, @NotNull Continuation<? super ApiResponse<List<BannerResp>>> continuation);

    @POST("order/cancelOrder")
    @Nullable
    Object cancelOrder(@Body @NotNull CancelOrder cancelOrder, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @POST("project/getProjectList")
    @Nullable
    Object getCategoryList(@Body @NotNull CategoryPage categoryPage, @NotNull Continuation<? super ApiResponse<List<Category>>> continuation);

    @POST("order/createOrder")
    @Nullable
    Object createOrder(@Body @NotNull CreateOrder createOrder, @NotNull Continuation<? super ApiResponse<CreateOrderResp>> continuation);

    @POST("appoint/caeateAppoint")
    @Nullable
    Object creatReservation(@Body @NotNull CreateReservation reservation, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @POST("doctor/list")
    @Nullable
    Object getDocList(@Body @NotNull DocPage docPage, @NotNull Continuation<? super ApiResponse<PagedResp<Doctor>>> continuation);

    @POST("captcha/sendCaptcha")
    @Nullable
    Object sendCaptcha(@Body @NotNull GetCaptcha getCaptcha, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @Headers("token:no")
    @POST("user/loginOrReg")
    @Nullable
    Object login(@Body @NotNull LoginOrReg loginOrReg, @NotNull Continuation<? super ApiResponse<String>> continuation);

    @POST("notice/list")
    @Nullable
    Object getNoticeList(@Body @NotNull MsgPage msgPage, @NotNull Continuation<? super ApiResponse<PagedResp<MsjMsg>>> continuation);

    @POST("news/queryList")
    @Nullable
    Object queryNewsList(@Body @NotNull NewsPage page, @NotNull Continuation<? super ApiResponse<PagedResp<NewsItem>>> continuation);

    @POST("coupon/getMyCoupon")
    @Nullable
    Object queryCouponsList(@Body @NotNull PagedQueryCoupon pagedQueryCoupon, @NotNull Continuation<? super ApiResponse<List<CouponItem>>> continuation);

    @POST("coupon/getMyCoupon")
    @Nullable
    Object queryCouponsListV2(@Body @NotNull PagedQueryCouponV2 pagedQueryCoupon, @NotNull Continuation<? super ApiResponse<List<CouponItemV2>>> continuation);

    @POST("account/exchange")
    @Nullable
    Object queryExchangeHistory(@Body @NotNull PagedQueryExchange pagedQueryExchange, @NotNull Continuation<? super ApiResponse<PagedResp<ExchangeItem>>> continuation);

    @POST("order/getMyAllOrder")
    @Nullable
    Object getAllOrder(@Body @NotNull PagedQueryOrder pagedQueryOrder, @NotNull Continuation<? super ApiResponse<List<OrderInfo>>> continuation);

    @POST("pay/goPay")
    @Nullable
    Object goPay(@Body @NotNull PayOrder payOrder, @NotNull Continuation<? super ApiResponse<String>> continuation);

    @POST("recharge/recharge")
    @Nullable
    Object reCharge(@Body @NotNull ReCharge reCharge, @NotNull Continuation<? super ApiResponse<String>> continuation);

    @POST("account/transfer")
    @Nullable
    Object userTransfer(@Body @NotNull Transfer transfer, @NotNull Continuation<? super ApiResponse<String>> continuation);

    @POST("user/bind")
    @Nullable
    Object bindAssistant(@Query("code") @NotNull String code, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @GET("recharge/index")
    @Nullable
    Object getChargeIndex(@NotNull Continuation<? super ApiResponse<ChargeIndexResp>> continuation);

    @GET("project/getProjectDetail")
    @Nullable
    Object categoryDetail(@Query("projectId") long projectId, @NotNull Continuation<? super ApiResponse<CategoryDetail>> continuation);

    @Headers("token:no")
    @POST("captcha/getCaptcha")
    @Nullable
    @JvmSuppressWildcards
    Object getSmsCode(@Body @NotNull GetCaptcha getCaptcha, @NotNull Continuation<ApiResponse<Object>> continuation);

    @Headers("token:no")
    @POST("user/userEquipment")
    @Nullable
    Object updateDeviceId(@Query("code") @NotNull String serial, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @GET("order/getOrderCount")
    @Nullable
    Object getOrderIndicatorCount(@NotNull Continuation<? super ApiResponse<OrderCountResp>> continuation);

    @GET("clinic/getClinicInfo")
    @Nullable
    Object getClinicInfo(@Query("clinicId") long clinicId, @NotNull Continuation<? super ApiResponse<ClinicInfo>> continuation);

    @GET("appoint/getAppointDetail")
    @Nullable
    Object getAppointDetail(@NotNull Continuation<? super ApiResponse<AppointDetail>> continuation);

    @GET("order/getOrderDetail")
    @Nullable
    Object getOrderDetail(@Query("orderId") long orderId, @NotNull Continuation<? super ApiResponse<OrderDetail>> continuation);

    @GET("user/myAdviser")
    @Nullable
    Object getAssistantInfo(@NotNull Continuation<? super ApiResponse<AssistatnInfo>> continuation);

    @GET("news/queryDetail")
    @Nullable
    Object getNewsDetail(@Query("id") long newsId, @NotNull Continuation<? super ApiResponse<NewsDetail>> continuation);

    @GET("coupon/getCouponCount")
    @Nullable
    Object getCouponCount(@NotNull Continuation<? super ApiResponse<Integer>> continuation);

    @GET("news/randList")
    @Nullable
    Object getRecomdNews(@Query("id") long newsId, @NotNull Continuation<? super ApiResponse<List<NewsItem>>> continuation);

    @GET("user/getUserInfo")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super ApiResponse<UserInfo>> continuation);

    @GET("account/balance")
    @Nullable
    Object getUserBalance(@NotNull Continuation<? super ApiResponse<BalanceResp>> continuation);

    @GET("notice/count")
    @Nullable
    Object getNoticeCount(@NotNull Continuation<? super ApiResponse<String>> continuation);

    @POST("archives/getUserArchives")
    @Nullable
    Object getUserArchives(@NotNull Continuation<? super ApiResponse<Archive>> continuation);

    @POST("user/unbind")
    @Nullable
    Object unbindAssistant(@NotNull Continuation<? super ApiResponse<Object>> continuation);

    // Strips the token header; requests that declared one (token:no) go out without it, all others get the user's token.
    final class JrHeaderInterceptor implements Interceptor {
        @Override
        @NotNull
        public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            List<String> tokenHeaders = request.headers("token");
            builder.removeHeader("token");
            if (!tokenHeaders.isEmpty()) {
                TextUtils.equals(tokenHeaders.get(0), "no");
            } else {
                builder.header("token", LoginManager.INSTANCE.getToken());
            }
            return chain.proceed(builder.build());
        }
    }

    // Bridges that fill in the Kotlin default arguments.
    final class DefaultImpls {
        public static Object getClinicInfo$default(JrServer server, long clinicId, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClinicInfo");
            }
            return server.getClinicInfo((mask & 1) != 0 ? 1L : clinicId, continuation);
        }

        public static Object getBannerList$default(JrServer server, Banner banner, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBannerList");
            }
            return server.getBannerList((mask & 1) != 0 ? new Banner(0, 0, 3, null) : banner, continuation);
        }

        public static Object checkNewVersion$default(JrServer server, int platform, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkNewVersion");
            }
            return server.checkNewVersion((mask & 1) != 0 ? 0 : platform, continuation);
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final JrServer create() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS)
                    .addInterceptor(new JrHeaderInterceptor());
            return new Retrofit.Builder().baseUrl(Constants.Companion.getBaseUrl()).client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(JrServer.class);
        }
    }
}
