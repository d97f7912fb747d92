/*
 * Binds the toast_error layout, a FrameLayout root holding one TextView with ID toast_tv. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and pass it to bind. bind looks up the text view and throws a NullPointerException naming
 * toastTv when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ToastErrorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView toastTv;

    public ToastErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView toastTv) {
        this.rootView = rootView;
        this.toastTv = toastTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; a null parent together with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.toast_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastErrorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its name.
        String missingId;
        missingId: {
            missingId = "toastTv";
            TextView toastTv = rootView.findViewById(R.id.toast_tv);
            if (toastTv == null) {
                break missingId;
            }

            // The cast runs after the lookup succeeds; a root that is not a FrameLayout fails with
            // ClassCastException.
            return new ToastErrorBinding((FrameLayout) rootView, toastTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
