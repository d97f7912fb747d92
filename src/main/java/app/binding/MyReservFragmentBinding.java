/*
 * Binds R.layout.my_reserv_fragment, whose ConstraintLayout root holds two TextViews and a
 * RecyclerView. inflate builds the tree and hands it to bind. bind resolves customer_service,
 * navigation and recycler_view in that order and throws a NullPointerException naming the first
 * absent one. Otherwise it returns a binding whose final fields keep those three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class MyReservFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given; nothing here checks for null, so bind is the place that guarantees
   * each one exists.
   */
  public MyReservFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerService, @NonNull TextView navigation,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.navigation = navigation;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReservFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReservFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the addView below performs the attachment and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.my_reserv_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReservFragmentBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its name.
    int id;
    String missingName;
    // A failed lookup breaks to the throw. For example, with navigation absent, customerService
    // has already been found, but the message is "Missing required view with ID: navigation" and
    // recycler_view is never looked up.
    missingId: {
      id = R.id.customer_service;
      TextView customerService = rootView.findViewById(id);
      if (customerService == null) {
        missingName = "customerService";
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = rootView.findViewById(id);
      if (navigation == null) {
        missingName = "navigation";
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingName = "recyclerView";
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new MyReservFragmentBinding((ConstraintLayout) rootView, customerService, navigation,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
