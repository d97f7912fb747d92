/*
 * Holds typed references to the views of the coupons_bot_options layout: a LinearLayout root with
 * a close icon, a confirm block with its text, and a RecyclerView. Callers either inflate the
 * layout through inflate, which always finishes in bind, or pass an already inflated root straight
 * to bind. bind resolves every view once, and the final fields never change afterward.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadeto.msgvision.R;

public final class CouponsBotOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final FrameLayout confirmBlock;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView rec;

    public CouponsBotOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull FrameLayout confirmBlock, @NonNull TextView confirmTv,
            @NonNull RecyclerView rec) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.confirmBlock = confirmBlock;
        this.confirmTv = confirmTv;
        this.rec = rec;
    }

    @Override
            @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponsBotOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so there is nothing to build the root's layout params from, and
        // the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsBotOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent only supply layout params; attaching is then done by hand
        // with addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.coupons_bot_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponsBotOptionsBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so a missing view can be reported by name.
        String missingId;
        // A break leaves the block with missingId naming the first view not found and falls
        // through to the throw; when all four are found, the return inside the block skips it.
        // Example: if close_iv and confirm_block exist but confirm_tv does not, the message ends
        // with confirmTv and rec is never looked up.
        missingId: {
            missingId = "closeIv";
            ImageView closeIv = rootView.findViewById(R.id.close_iv);
            if (closeIv == null) {
                break missingId;
            }

            missingId = "confirmBlock";
            FrameLayout confirmBlock = rootView.findViewById(R.id.confirm_block);
            if (confirmBlock == null) {
                break missingId;
            }

            missingId = "confirmTv";
            TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
            if (confirmTv == null) {
                break missingId;
            }

            missingId = "rec";
            RecyclerView rec = rootView.findViewById(R.id.rec);
            if (rec == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CouponsBotOptionsBinding((LinearLayout) rootView, closeIv, confirmBlock,
                    confirmTv, rec);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
