package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.quadeto.msgvision.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.Logger2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBackFragment extends BaseSupUmengAFragment {
    public HashMap _$_findViewCache3;
    public int backImageDrawableResource = R.drawable.ic_arrow_left;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache3 != null) {
            this._$_findViewCache3.clear();
        }
    }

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
        Intrinsics.checkParameterIsNotNull(view, "view");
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
