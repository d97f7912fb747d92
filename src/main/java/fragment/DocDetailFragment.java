package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.quadeto.msgvision.base.BaseWebFragment;
import com.quadeto.msgvision.util.Constants;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.JsInterfaceHolder;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import util.Logger2;
import app.update.WebLayout;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016R\u0014\u0010\u0003\u001a\u00020\u00048TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u00048TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\u0006\u00a8\u0006\f", d2 = {"Lcom/quadeto/msgvision/ui/fragment/msj/DocDetailFragment;",
        "Lcom/quadeto/msgvision/base/BaseWebFragment;", "()V", "title", "", "getTitle", "()Ljava/lang/String;",
        "webUrl", "getWebUrl", "initAgentWeb", "", "Companion", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public final class DocDetailFragment extends BaseWebFragment {
    public HashMap viewCache;
    public static final DocDetailFragment.Factory factory = new Factory(null);

    @Override
    public void initAgentWeb() {
        long timeStart = System.currentTimeMillis();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            long docId = arguments.getLong(Constants.Companion.getArgDocId());
            Logger2.INSTANCE.log("DocDetailFrag docId -> " + docId);
            String url = Constants.Companion.getDocDetailUrl() + "?id=" + docId;
            Logger2.INSTANCE.log("url -> " + url);
            AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                    .setAgentWebParent(this.getBinding().webContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(com.quadeto.msgvision.R.color.colorPrimary).setWebChromeClient(getWebChromeClient())
                    .setWebViewClient(getWebViewClient()).setMainFrameErrorView(com.quadeto.msgvision.R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
            Context context = this.getContext();
            if (context == null) {
                context = this._mActivity;
                Intrinsics.checkExpressionValueIsNotNull(context, "_mActivity");
            }
            AgentWeb web = builder.setWebLayout(new WebLayout(context))
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl().createAgentWeb()
                    .ready().go(url);
            Intrinsics.checkExpressionValueIsNotNull(web, "AgentWeb.with(this)\n    \u2026\n                .go(url)");

            this.setAgentWeb(web);

            JsInterfaceHolder jsInterfaceHolder = getAgentWeb().getJsInterfaceHolder();
            AgentWeb agentWeb = getAgentWeb();
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                activity = this._mActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
            }
            jsInterfaceHolder.addJavaObject("android", new BaseWebFragment.JsInterface(agentWeb, activity));
        }

        long timeEnd = System.currentTimeMillis();
        Logger2.INSTANCE.logFormat("webview loading cost time: %s", timeEnd - timeStart);
    }

    @Override
    @NotNull
    public String getTitle() {
        return "医生详情";
    }

    @Override
    @NotNull
    public String getWebUrl() {
        return "";
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Factory {
        @NotNull
        public final DocDetailFragment newInstance(@NotNull Bundle args) {
            Intrinsics.checkParameterIsNotNull(args, "args");
            DocDetailFragment fragment = new DocDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
