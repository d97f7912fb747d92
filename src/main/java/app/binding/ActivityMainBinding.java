/*
 * Binds the activity_main layout, whose root FrameLayout is stored twice, as rootView and as
 * container, so both fields refer to one view. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then pass it to bind, which throws a
 * NullPointerException naming flContainer when handed a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the parent's layout params for the root but leaves attaching to the
        // explicit addView below; attachToParent true with a null parent ends in a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The root view itself is the container.
        String missingId;
        missingId: {
            missingId = "flContainer";
            // A non-null root that is not a FrameLayout fails here with ClassCastException instead
            // of the missing-view message.
            FrameLayout flContainer = (FrameLayout) rootView;
            if (flContainer == null) {
                break missingId;
            }

            return new ActivityMainBinding((FrameLayout) rootView, flContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
