/*
 * Inflates a row layout once, stores the holder in the root view's tag, and gets it back from a
 * recycled convertView so rows are reused without inflating again.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BindingHolder {

  public  RowBinding binding;

  public View rootView;

  public BindingHolder(final ViewGroup view, final int layout) {
    // The parent supplies layout params only and is not attached to here.
    rootView = LayoutInflater.from(view.getContext()).inflate(layout, view, false);
    rootView.setTag(this);
    binding = new RowBinding(view, rootView);
  }

  // Returns the holder instance associated with row
  public static BindingHolder obtain(final View convertView, final ViewGroup view, final int layout) {
    if (null == convertView) {
      return new BindingHolder(view, layout);
    }
    // Requires convertView to have come from this class; otherwise the tag cast fails.
    return (BindingHolder) convertView.getTag();
  }

  public RowBinding getBinding() {
    return binding;
  }

  public View getRootView() {
    return rootView;
  }
}
