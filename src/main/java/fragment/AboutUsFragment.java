package fragment;

import android.os.Bundle;
import android.view.View;

import com.quadeto.msgvision.base.BaseWebFragment;
import com.quadeto.msgvision.util.Constants;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\0 \t2\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u00048TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u00048TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\u0006\u00a8\u0006\n", d2 = {"Lcom/quadeto/msgvision/ui/fragment/msj/HomeAboutUsFragment;",
        "Lcom/quadeto/msgvision/base/BaseWebFragment;", "()V", "title", "", "getTitle", "()Ljava/lang/String;",
        "webUrl", "getWebUrl", "Companion", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public final class AboutUsFragment extends BaseWebFragment {
    public HashMap viewCache;
    public static final AboutUsFragment.Factory factory = new Factory(null);

    @Override
    @NotNull
    public String getWebUrl() {
        return Constants.Companion.getAboutUsUrl();
    }

    @Override
    @NotNull
    public String getTitle() {
        return "关于我们";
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
        public final AboutUsFragment newInstance() {
            Bundle args = new Bundle();
            AboutUsFragment fragment = new AboutUsFragment();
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
