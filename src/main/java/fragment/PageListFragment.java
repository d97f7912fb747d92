/*
 * Supplies the page_list_with_title layout to its base fragment and caches views by id, looked up
 * lazily in the current root view; the cache is emptied in onDestroyView so no lookup returns a
 * view from a destroyed layout.
 */
package fragment;

import android.view.View;

import com.quadeto.msgvision.base.BaseSupportFragment;

import java.util.HashMap;

public final class PageListFragment extends BaseSupportFragment {
    public HashMap viewCache;

    @Override
    public int getLayoutRes() {
        return com.quadeto.msgvision.R.layout.page_list_with_title;
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // Without a root view, null is returned and nothing is cached.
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

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
