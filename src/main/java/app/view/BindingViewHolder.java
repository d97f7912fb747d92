/*
 * Wraps a data binding as a RecyclerView row and turns its adapter position into one that skips
 * the adapter's header rows.
 */
package app.view;

import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic view holder wrapping a data binding.
 * @param <VB> type of the binding
 */
public class BindingViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {

  public VB binding;

  public HeaderAdapter adapter;

  public BindingViewHolder(HeaderAdapter adapter, VB binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

  public int getHeaderAdjustedPosition() {
    if (adapter.getHeaderCount() > 0) {
      // With two headers, adapter position 5 gives 3; a header row itself gives a negative value.
      return getAdapterPosition() - adapter.getHeaderCount();
    }
    return getAdapterPosition();
  }

  public VB getBinding() {
    return binding;
  }

  public RecyclerView getRecyclerView() {
    ViewParent parent = binding.getRoot().getParent();
    if (parent != null) {
      // Null while the row is detached; the cast requires a RecyclerView parent.
      return (RecyclerView) parent;
    }
    return null;
  }
}
