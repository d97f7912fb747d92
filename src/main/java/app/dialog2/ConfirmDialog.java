/*
 * Builds a confirmation dialog with no title that cannot be cancelled. ConfirmBuilder collects the
 * context, layout id, content action and the close and confirm listeners. create() passes the
 * builder to the constructor, which copies those values and at once runs init() to inflate the
 * view and wire its buttons. The content action fills in the view only when the layout is not the
 * default one. Buttons are wired inside init(), so the dialog's own setters cannot rewire them
 * afterwards. onCreate() later sizes the window to its content and dims whatever is behind it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import com.quadeto.msgvision.R;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {
    /**
     * This value is shared and mutable. Builders read it when they are constructed, while init()
     * compares against its current value. Example: a builder made while this is A, after which
     * this becomes B, still inflates A, and A now counts as a custom layout, so the content action
     * runs.
     */
    public static int defaultLayoutId = R.layout.dialog_res_wx;

    /**
     * Static accessor through which the builder reads its default layout id.
     */
    public static final ConfirmCompanion companion = new ConfirmCompanion(null);

    /**
     * The type is boxed, but the constructor always fills it from the builder's int, so it is
     * non-null when init() runs. The null branches in init() fall back to the default layout.
     */
    @LayoutRes
    public Integer layoutResId;

    @Nullable
    public ConfirmContentAction contentAction;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    /**
     * The fields must be copied before init(), which reads them. If they were not, init() would
     * inflate the default layout and attach no listeners or content action.
     */
    public ConfirmDialog(@NotNull ConfirmBuilder builder) {
        super(builder.getContext(), R.style.InfoDialogTheme);
        this.layoutResId = builder.getLayoutResId();
        this.contentAction = builder.getContentAction();
        this.negativeListener = builder.getNegativeListener();
        this.positiveListener = builder.getPositiveListener();
        init();
    }

    public static final int getDefaultLayoutResId() {
        return defaultLayoutId;
    }

    @Nullable
    public final ConfirmContentAction getContentAction() {
        return this.contentAction;
    }

    public final void setContentAction(@Nullable ConfirmContentAction confirmContentAction) {
        this.contentAction = confirmContentAction;
    }

    @Nullable
    public final DialogInterface.OnClickListener getNegativeListener() {
        return this.negativeListener;
    }

    public final void setNegativeListener(@Nullable DialogInterface.OnClickListener onClickListener) {
        this.negativeListener = onClickListener;
    }

    @Nullable
    public final DialogInterface.OnClickListener getPositiveListener() {
        return this.positiveListener;
    }

    public final void setPositiveListener(@Nullable DialogInterface.OnClickListener onClickListener) {
        this.positiveListener = onClickListener;
    }

    /**
     * Runs once, from the constructor. The no-title feature is requested first because Android
     * requires it before any content is set.
     */
    public final void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated with no parent, so the content action receives the root before it
        // is attached to the dialog.
        View contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId != null ? this.layoutResId.intValue() : defaultLayoutId, null, false);
        // A custom layout is filled in by the content action
        if (this.layoutResId == null || this.layoutResId.intValue() != defaultLayoutId) {
            // An action set together with the default layout is never called. Example: if the
            // builder's layout id equals defaultLayoutId, the view is shown exactly as inflated.
            ConfirmContentAction confirmContentAction = this.contentAction;
            if (confirmContentAction != null) {
                Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
                confirmContentAction.onCreateContent(this, contentView);
            }
        }
        setContentView(contentView);
        // Back presses and outside touches do not close the dialog. The click adapters only
        // forward clicks, so the dialog closes only if a listener dismisses it.
        setCancelable(false);
        // Whenever the matching listener is set, the layout must contain close_iv and confirm_tv,
        // because the lookup results are used without a null check.
        ImageView cancelBtn = contentView.findViewById(R.id.close_iv);
        TextView confirmBtn = contentView.findViewById(R.id.confirm_tv);
        DialogInterface.OnClickListener negative = this.negativeListener;
        // When no listener is set, the button gets no click handler and tapping it does nothing.
        if (negative != null) {
            cancelBtn.setOnClickListener(new ConfirmCloseListener(negative, this, cancelBtn));
        }
        DialogInterface.OnClickListener positive = this.positiveListener;
        if (positive != null) {
            confirmBtn.setOnClickListener(new ConfirmClickListener(positive, this, confirmBtn));
        }
    }

    /**
     * Runs when the dialog is first shown, after init() has set the content. The window wraps its
     * content, and the area behind it is dimmed to 0.3 on a scale from 0 (none) to 1 (full).
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A missing window stops here with a NullPointerException instead of going on to edit its
        // attributes.
        if (window == null) {
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.3f;
        window.setAttributes(lp);
    }

    /**
     * Callback for custom layouts. init() calls it with this dialog and the newly inflated root so
     * it can fill in views or add handlers before the dialog is displayed.
     */
    public interface ConfirmContentAction {
        void onCreateContent(@NotNull Dialog dialog, @NotNull View view);
    }

    /**
     * Mutable settings holder. Each create() builds a new dialog from the values current at that
     * moment, and later changes to the builder do not reach dialogs already created.
     */
    public static final class ConfirmBuilder {
        @Nullable
        public ConfirmContentAction contentAction;
        @Nullable
        public DialogInterface.OnClickListener negativeListener;
        @Nullable
        public DialogInterface.OnClickListener positiveListener;
        /**
         * The default is read when the builder is constructed, not when create() runs.
         */
        @LayoutRes
        public int layoutResId = ConfirmDialog.companion.getDefaultLayoutId();
        @NotNull
        public Context context;

        public ConfirmBuilder(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
        }

        private final ConfirmDialog build() {
            return new ConfirmDialog(this);
        }

        public final int getLayoutResId() {
            return this.layoutResId;
        }

        public final void setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        /**
         * Public entry point. The returned dialog is already inflated and wired but not yet shown.
         */
        @NotNull
        public final ConfirmDialog create() {
            return build();
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        public final void setContext(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "<set-?>");
            this.context = context;
        }

        @Nullable
        public final ConfirmContentAction getContentAction() {
            return this.contentAction;
        }

        public final void setContentAction(@Nullable ConfirmContentAction contentAction) {
            this.contentAction = contentAction;
        }

        @Nullable
        public final DialogInterface.OnClickListener getNegativeListener() {
            return this.negativeListener;
        }

        @Nullable
        public final DialogInterface.OnClickListener getPositiveListener() {
            return this.positiveListener;
        }

        public final void setNegativeListener(@Nullable DialogInterface.OnClickListener onClickListener) {
            this.negativeListener = onClickListener;
        }

        public final void setPositiveListener(@Nullable DialogInterface.OnClickListener onClickListener) {
            this.positiveListener = onClickListener;
        }
    }

    /**
     * Static accessor for the default layout id. The constructor that takes a marker ignores it
     * and delegates to the no-argument one.
     */
    public static final class ConfirmCompanion {
        public ConfirmCompanion() {
        }

        public ConfirmCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getDefaultLayoutId() {
            return ConfirmDialog.defaultLayoutId;
        }
    }
}
