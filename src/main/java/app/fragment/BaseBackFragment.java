/*
 * Base for fragments with a back arrow. Once the view exists, it sets the arrow image from
 * backImageDrawableResource and sends clicks on the back container to the activity's back
 * handling. A lazily filled id-to-view cache is emptied in onDestroyView, so views from a
 * destroyed layout are not handed out again. To change the arrow, call
 * setBackImageDrawableResource or override the getter before onViewCreated runs.
 */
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
    public HashMap _$_findViewCache;
    public int backImageDrawableResource = R.drawable.ic_arrow_left;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null reads as a miss, so an id that is absent from the layout is searched again
        // on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            // Before the view is created or after it is destroyed there is no root, so nothing is
            // cached and null is returned.
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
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

    public void setBackImageDrawableResource(int resId) {
        this.backImageDrawableResource = resId;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ImageView imageView = view.findViewById(R.id.back_iv);
        // Both views are optional: a layout without back_iv or back just gets no arrow image or no
        // click handling.
        if (imageView != null) {
            imageView.setImageResource(getBackImageDrawableResource());
        }
        FrameLayout frameLayout = view.findViewById(R.id.back);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    Logger2.INSTANCE.log("onBackArrowClick");
                    // While the fragment is detached the activity is null, and the click is then
                    // only logged.
                    ComponentActivity activity = BaseBackFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }
}
