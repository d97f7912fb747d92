/*
 * Base fragment that reports page visibility to MobclickAgent analytics and logs lifecycle events
 * under getViewName(). onSupportVisible starts a page and onSupportInvisible ends one under the
 * same name, so the two calls pair up as long as that name stays stable. Becoming visible also
 * runs the immersion bar setup when isImmersionBarEnabled allows. An id-to-view cache is filled
 * lazily and cleared in onDestroyView.
 */
package app.fragment;

import android.view.View;

import com.quadeto.msgvision.base.BaseSupportFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import util.Logger2;

public abstract class BaseSupUmengAFragment extends BaseSupportFragment {
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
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

    @Override
    public void onSupportInvisible() {
        // The page ends before the superclass handles invisibility, the reverse of
        // onSupportVisible, which starts it only after the superclass call.
        Logger2.INSTANCE.log(getViewName() + " onSupportInvisible");
        MobclickAgent.onPageEnd(getViewName());
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger2.INSTANCE.log(getViewName() + " onSupportVisible");
        MobclickAgent.onPageStart(getViewName());
        if (isImmersionBarEnabled()) {
            initImerssionBar();
        }
    }

    @Override
    public void onPause() {
        Logger2.INSTANCE.log(getViewName() + " onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.INSTANCE.log(getViewName() + " onResume");
    }
}
