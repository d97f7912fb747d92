/*
 * Holds typed references to the dialog_picture layout, whose root FrameLayout also serves as its
 * content frame and holds a PhotoView. The inflate methods inflate the layout and pass its root to
 * bind, which checks the two views in order and throws, naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.quadeto.msgvision.R;

import annotation.NonNull;
import annotation.Nullable;
import viewbinding.ViewBinding;

public final class DialogPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final PhotoView picIv;

  public DialogPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull PhotoView picIv) {
    this.rootView = rootView;
    this.content = content;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureBinding bind(@NonNull View rootView) {
    // The root view itself serves as the content frame.
    FrameLayout content = (FrameLayout) rootView;

    // Each lookup first records its view's name so the exception can report the missing one.
    String missingId;
    missingId: {
      missingId = "content";
      // content is the cast root, so this check fails only when rootView itself is null. A root
      // that is not a FrameLayout fails earlier, with ClassCastException.
      if (content == null) {
        break missingId;
      }

      missingId = "picIv";
      PhotoView picIv = rootView.findViewById(R.id.pic_iv);
      if (picIv == null) {
        break missingId;
      }

      // The same FrameLayout fills both rootView and content, so getRoot() and the content field
      // refer to one view.
      return new DialogPictureBinding(content, content, picIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
