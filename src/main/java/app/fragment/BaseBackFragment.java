package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import cb.Metadata;

import com.quadeto.msgvision.R;

import java.util.HashMap;

import ae.NotNull;
import ae.Nullable;
import util.Logger2;
import yb.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b&\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u001a\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0096\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b¨\u0006\u000f"}, d2 = {"Lcom/quadeto/msgvision/base/BaseBackFragment;", "Lcom/quadeto/msgvision/base/BaseSupUmengAFragment;", "()V", "backImageDrawableResource", "", "getBackImageDrawableResource", "()I", "setBackImageDrawableResource", "(I)V", "onViewCreated", "", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public abstract class BaseBackFragment extends BaseSupUmengAFragment {
    public HashMap _$_findViewCache3;
    public int backImageDrawableResource = R.drawable.ic_arrow_left;

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache3 != null) {
            this._$_findViewCache3.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache3 == null) {
            this._$_findViewCache3 = new HashMap();
        }
        View view = (View) this._$_findViewCache3.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache3.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public int getBackImageDrawableResource() {
        return this.backImageDrawableResource;
    }

    public void setBackImageDrawableResource(int i) {
        this.backImageDrawableResource = i;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) view.findViewById(R.id.back_iv);
        if (imageView != null) {
            imageView.setImageResource(getBackImageDrawableResource());
        }
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.back);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    Logger2.INSTANCE.log("onBackArrowClick");
                    ComponentActivity activity = BaseBackFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }
}
