package com.quadeto.msgvision;

import org.jetbrains.annotations.NotNull;

import androidx.multidex.MultiDexApplication;

import kotlin.Metadata;

import com.quadeto.msgvision.util.Constants;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.yokeyword.fragmentation.Fragmentation;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u0000 \u00102\u00020\u0001:\u0001\u0010B\u0005¢\u0006\u0002\u0010\u0002J\u0006\u0010\t\u001a\u00020\nJ\u0006\u0010\u000b\u001a\u00020\nJ\u0006\u0010\f\u001a\u00020\nJ\u0006\u0010\r\u001a\u00020\nJ\u0006\u0010\u000e\u001a\u00020\nJ\b\u0010\u000f\u001a\u00020\nH\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b¨\u0006\u0011"},
   d2 = {"Lcom/quadeto/msgvision/App;", "Landroidx/multidex/MultiDexApplication;", "()V", "api", "Lcom/tencent/mm/opensdk/openapi/IWXAPI;", "getApi", "()Lcom/tencent/mm/opensdk/openapi/IWXAPI;", "setApi", "(Lcom/tencent/mm/opensdk/openapi/IWXAPI;)V", "initFragmentataionX", "", "initLogger", "initTencentX5", "initUmeng", "initWeChat", "onCreate", "Companion", "app_xiaomiRelease"}
)
public final class App extends MultiDexApplication {
   public static App instance;
   public static final App.Companion companion = new App.Companion((DefaultConstructorMarker)null);
   @NotNull
   public IWXAPI api;

   public static final void setInstance(App app) {
      instance = app;
   }

   public static final App getInstanceOrNull() {
      return instance;
   }

   @NotNull
   public final IWXAPI getApi() {
      IWXAPI current = this.api;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("api");
      }

      return current;
   }

   public final void setApi(@NotNull IWXAPI api) {
      Intrinsics.checkParameterIsNotNull(api, "<set-?>");
      this.api = api;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;
      this.initLogger();
      this.initFragmentataionX();
      this.initUmeng();
      this.initWeChat();
      this.initTencentX5();
   }

   public final void initFragmentataionX() {
      Fragmentation.builder().stackViewMode(2).debug(false).handleException(FragmentationErrorCallback.INSTANCE).install();
   }

   public final void initLogger() {
      PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).tag(Constants.Companion.getTAG()).build();
      Intrinsics.checkExpressionValueIsNotNull(strategy, "PrettyFormatStrategy\n   …TAG)\n            .build()");
      Logger.addLogAdapter(new SilentLogAdapter(strategy, strategy));
   }

   public final void initTencentX5() {
      QbSdk.initX5Environment(this.getApplicationContext(), new X5InitCallback());
   }

   public final void initUmeng() {
      UMConfigure.init(this, Constants.Companion.getUmengAppKey(), "xiaomi", 1, null);
      UMConfigure.setLogEnabled(false);
      MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
   }

   public final void initWeChat() {
      IWXAPI wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), Constants.Companion.getWx_app_id(), true);
      Intrinsics.checkExpressionValueIsNotNull(wxApi, "WXAPIFactory.createWXAPI…onstants.wx_app_id, true)");
      this.api = wxApi;
      IWXAPI current = this.api;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("api");
      }

      current.registerApp(Constants.Companion.getWx_app_id());
   }

   public static final class Companion {
      @NotNull
      public final App getInstance() {
         App app = App.getInstanceOrNull();
         if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
         }

         return app;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
