/*
 * Builds a modal message dialog with two buttons from a Builder. The caller fills the Builder's
 * fields, and build() passes the Builder to the MessageDialog constructor. The constructor copies
 * every field and then inflates and binds the content view at once through initView. The layout
 * defaults to R.layout.dialog_normal through the static Companion, and only a different layout
 * lets the optional ContentAction bind extra views. Window size and dimming are applied later in
 * onCreate, when the dialog is first shown.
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
import android.widget.TextView;

import com.quadeto.msgvision.R;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.Logger2;
import util.ScreenUtil;

public final class MessageDialog extends Dialog {
    /**
     * Text for msg_tv. A TextView given null shows empty text.
     */
    @Nullable
    public String message;

    /**
     * Label for cancel_tv. When null, initView falls back to a fixed default label.
     */
    @Nullable
    public String negativeButtonMsg;

    @Nullable
    public String positiveButtonMsg;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    /**
     * Boxed so it can be null. initView treats null as the default layout.
     */
    @LayoutRes
    public Integer layoutResId;

    @Nullable
    public ContentAction contentAction;

    public static final class Builder {
        @Nullable
        public String message;

        @Nullable
        public String negativeButtonMsg;

        @Nullable
        public String positiveButtonMsg;

        @Nullable
        public DialogInterface.OnClickListener negativeListener;

        @Nullable
        public DialogInterface.OnClickListener positiveListener;

        /**
         * Starts as the Companion's default layout id, set in the Builder constructor.
         */
        @LayoutRes
        public int layoutResId;

        @Nullable
        public MessageDialog.ContentAction contentAction;

        @NotNull
        public Context context;

        private final MessageDialog createDialog() {
            return new MessageDialog(this);
        }

        public final void setMessage(@Nullable String message) {
            this.message = message;
        }

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public final void setNegativeButtonMsg(@Nullable String negativeButtonMsg) {
            this.negativeButtonMsg = negativeButtonMsg;
        }

        @Nullable
        public final String getNegativeButtonMsg() {
            return this.negativeButtonMsg;
        }

        public final void setPositiveButtonMsg(@Nullable String positiveButtonMsg) {
            this.positiveButtonMsg = positiveButtonMsg;
        }

        @Nullable
        public final String getPositiveButtonMsg() {
            return this.positiveButtonMsg;
        }

        public final void setNegativeListener(@Nullable DialogInterface.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
        }

        @Nullable
        public final DialogInterface.OnClickListener getNegativeListener() {
            return this.negativeListener;
        }

        public final void setPositiveListener(@Nullable DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
        }

        @Nullable
        public final DialogInterface.OnClickListener getPositiveListener() {
            return this.positiveListener;
        }

        public final int getLayoutResId() {
            return this.layoutResId;
        }

        public final void setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        @Nullable
        public final ContentAction getContentAction() {
            return this.contentAction;
        }

        public final void setContentAction(@Nullable ContentAction contentAction) {
            this.contentAction = contentAction;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        public final void setContext(@NotNull Context context) {
            // The Kotlin intrinsic throws at once on a null context instead of failing later
            // inside the Dialog constructor.
            Intrinsics.checkParameterIsNotNull(context, "<set-?>");
            this.context = context;
        }

        /**
         * Unlike setContext, this constructor does not check the context for null.
         */
        public Builder(@NotNull Context context) {
            super();
            this.layoutResId = MessageDialog.Companion.getDefaultLayoutResId();
            this.context = context;
        }

        /**
         * Each call constructs a new dialog, and its views are inflated and bound right away, so
         * all fields must be set before this call.
         */
        @NotNull
        public final MessageDialog build() {
            return this.createDialog();
        }
    }

    /**
     * Called after inflation and before the standard ids are bound. Any text it puts on msg_tv,
     * cancel_tv or confirm_tv is then overwritten by initView.
     */
    public interface ContentAction {
        void onCreateContent(@NotNull Dialog dialog, @NotNull View contentView);
    }

    /**
     * Setters used after construction change only the field. The views already hold what initView
     * bound in the constructor.
     */
    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getNegativeButtonMsg() {
        return this.negativeButtonMsg;
    }

    @Nullable
    public final String getPositiveButtonMsg() {
        return this.positiveButtonMsg;
    }

    @Nullable
    public final DialogInterface.OnClickListener getNegativeListener() {
        return this.negativeListener;
    }

    @Nullable
    public final DialogInterface.OnClickListener getPositiveListener() {
        return this.positiveListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // getWindow can return null. The intrinsic then throws a NullPointerException rather than
        // failing on the next line.
        if (window == null) {
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        ScreenUtil screenUtil = ScreenUtil.INSTANCE;
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The cast truncates: on a 1080-pixel-wide screen, 1080 × 0.72 = 777.6 gives a width of
        // 777.
        lp.width = (int) (screenUtil.getScreenWidth(context) * 0.72F);
        // The height is also taken from the screen width: 1080 × 0.34 = 367.2 gives 367.
        lp.height = (int) (screenUtil.getScreenWidth(context) * 0.34F);
        // Dims whatever is behind the dialog to 30 percent.
        lp.dimAmount = 0.3F;
        window.setAttributes(lp);
    }

    public final void initView() {
        // hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reads the fields copied by the constructor, so it must run after they are set.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Integer resId = this.layoutResId;
        // Passing a null root means the root view's own layout params are ignored. The window size
        // comes from onCreate instead.
        View contentView = inflater.inflate(resId != null ? resId.intValue() : defaultLayoutResId, null, false);
        // only a custom layout gets a chance to bind its own views
        if (resId == null || resId.intValue() != defaultLayoutResId) {
            // With the default layout, any ContentAction set is ignored.
            ContentAction action = this.contentAction;
            if (action != null) {
                Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
                action.onCreateContent(this, contentView);
            }
        }
        // setContentView must come after requestWindowFeature, since Android rejects feature
        // requests once content is set.
        setContentView(contentView);
        // Back presses and outside touches do not close the dialog, so closing is left to the
        // listeners or the caller.
        setCancelable(false);
        // Any custom layout must still contain msg_tv, cancel_tv and confirm_tv. A missing id
        // gives null, and the checks below throw.
        TextView msgTv = contentView.findViewById(R.id.msg_tv);
        final TextView cancelBtn = contentView.findViewById(R.id.cancel_tv);
        final TextView confirmBtn = contentView.findViewById(R.id.confirm_tv);
        Intrinsics.checkExpressionValueIsNotNull(cancelBtn, "cancelBtn");
        String negativeMsg = this.negativeButtonMsg;
        // Only null falls back to the default. An empty string is shown as an empty label.
        cancelBtn.setText(negativeMsg == null ? "\u53d6\u6d88" : negativeMsg);
        Intrinsics.checkExpressionValueIsNotNull(confirmBtn, "confirmBtn");
        String positiveMsg = this.positiveButtonMsg;
        confirmBtn.setText(positiveMsg == null ? "\u786e\u5b9a" : positiveMsg);
        Logger2.INSTANCE.log("NormalDialog message -> " + this.message);
        Intrinsics.checkExpressionValueIsNotNull(msgTv, "msgTv");
        msgTv.setText(this.message);
        // The listener is read once, here. Calling setNegativeListener later does not rebind the
        // button, and with no listener the button does nothing.
        final DialogInterface.OnClickListener negativeClick = this.negativeListener;
        if (negativeClick != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The second argument is the view id of cancel_tv, not a DialogInterface
                    // button constant. The dialog is not dismissed here, so the listener must
                    // dismiss it if needed.
                    negativeClick.onClick(MessageDialog.this, cancelBtn.getId());
                }
            });
        }
        final DialogInterface.OnClickListener positiveClick = this.positiveListener;
        if (positiveClick != null) {
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Passes the view id of confirm_tv in the same way, and leaves dismissal to
                    // the listener.
                    positiveClick.onClick(MessageDialog.this, confirmBtn.getId());
                }
            });
        }
    }

    public final void setNegativeListener(@Nullable DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public final void setPositiveListener(@Nullable DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Nullable
    public final ContentAction getContentAction() {
        return this.contentAction;
    }

    public final void setNegativeButtonMsg(@Nullable String negativeButtonMsg) {
        this.negativeButtonMsg = negativeButtonMsg;
    }

    public final void setPositiveButtonMsg(@Nullable String positiveButtonMsg) {
        this.positiveButtonMsg = positiveButtonMsg;
    }

    public final void setContentAction(@Nullable ContentAction contentAction) {
        this.contentAction = contentAction;
    }

    /**
     * Every field is copied before initView, because initView reads them while the dialog is being
     * constructed.
     */
    public MessageDialog(@NotNull Builder builder) {
        super(builder.getContext(), R.style.InfoDialogTheme);
        this.message = builder.getMessage();
        this.negativeButtonMsg = builder.getNegativeButtonMsg();
        this.positiveButtonMsg = builder.getPositiveButtonMsg();
        this.positiveListener = builder.getPositiveListener();
        this.negativeListener = builder.getNegativeListener();
        // The Builder's int is boxed here, so a dialog made from a Builder never has a null
        // layoutResId.
        this.layoutResId = builder.getLayoutResId();
        this.contentAction = builder.getContentAction();
        this.initView();
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getDefaultLayoutResId() {
            return MessageDialog.defaultLayoutResId;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final MessageDialog.Companion Companion;
    /**
     * Public and mutable. A new value affects Builders created afterwards and the default-layout
     * comparison in initView.
     */
    public static int defaultLayoutResId;

    static {
        // Set before Companion is created, so getDefaultLayoutResId already sees the layout id.
        defaultLayoutResId = R.layout.dialog_normal;
        Companion = new MessageDialog.Companion(null);
    }
}
