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

import ae.NotNull;
import ae.Nullable;

import cb.Metadata;

import com.quadeto.msgvision.R;

import e.LayoutRes;

import yb.DefaultConstructorMarker;
import yb.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001d2\u00020\u0001:\u0003\u001c\u001d\u001eB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0017\u001a\u00020\u0018J\u0012\u0010\u0019\u001a\u00020\u00182\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0014R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0016\u0010\u000b\u001a\u0004\u0018\u00010\f8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0004\n\u0002\u0010\rR\u001c\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0014\u001a\u0004\u0018\u00010\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0011\"\u0004\b\u0016\u0010\u0013\u00a8\u0006\u001f"}, d2 = {"Lcom/quadeto/msgvision/view/widget/ResWxDialog;", "Landroid/app/Dialog;", "builder", "Lcom/quadeto/msgvision/view/widget/ResWxDialog$Builder;", "(Lcom/quadeto/msgvision/view/widget/ResWxDialog$Builder;)V", "contentAction", "Lcom/quadeto/msgvision/view/widget/ResWxDialog$ContentAction;", "getContentAction", "()Lcom/quadeto/msgvision/view/widget/ResWxDialog$ContentAction;", "setContentAction", "(Lcom/quadeto/msgvision/view/widget/ResWxDialog$ContentAction;)V", "layotuResId", "", "Ljava/lang/Integer;", "negativeListener", "Landroid/content/DialogInterface$OnClickListener;", "getNegativeListener", "()Landroid/content/DialogInterface$OnClickListener;", "setNegativeListener", "(Landroid/content/DialogInterface$OnClickListener;)V", "positiveListener", "getPositiveListener", "setPositiveListener", "init", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "Builder", "Companion", "ContentAction", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public final class ConfirmDialog extends Dialog {
    public static int defaultLayoutId = R.layout.dialog_res_wx;

    public static final ConfirmCompanion companion = new ConfirmCompanion(null);

    @LayoutRes
    public Integer layoutResId;

    @Nullable
    public ConfirmContentAction contentAction;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    public ConfirmDialog(@NotNull ConfirmBuilder builder) {
        super(builder.getContext(), R.style.InfoDialogTheme);
        this.layoutResId = builder.getLayotuResId();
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

    public final void init() {
        requestWindowFeature(1);
        View contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId != null ? this.layoutResId.intValue() : defaultLayoutId, null, false);
        Integer num = this.layoutResId;
        // A custom layout is filled in by the content action
        if (num == null || num.intValue() != defaultLayoutId) {
            ConfirmContentAction confirmContentAction = this.contentAction;
            if (confirmContentAction != null) {
                Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
                confirmContentAction.onCreateContent(this, contentView);
            }
        }
        setContentView(contentView);
        setCancelable(false);
        ImageView cancelBtn = (ImageView) contentView.findViewById(R.ViewIds.close_iv);
        TextView confirmBtn = (TextView) contentView.findViewById(R.ViewIds.start_comfirm);
        DialogInterface.OnClickListener onClickListener = this.negativeListener;
        if (onClickListener != null) {
            cancelBtn.setOnClickListener(new ConfirmCloseListener(onClickListener, this, cancelBtn));
        }
        DialogInterface.OnClickListener onClickListener2 = this.positiveListener;
        if (onClickListener2 != null) {
            confirmBtn.setOnClickListener(new ConfirmClickListener(onClickListener2, this, confirmBtn));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -2;
        lp.height = -2;
        lp.dimAmount = 0.3f;
        window.setAttributes(lp);
    }

    public interface ConfirmContentAction {
        void onCreateContent(@NotNull Dialog dialog, @NotNull View view);
    }

    public static final class ConfirmBuilder {
        @Nullable
        public ConfirmContentAction contentAction;
        @Nullable
        public DialogInterface.OnClickListener negativeListener;
        @Nullable
        public DialogInterface.OnClickListener positiveListener;
        @LayoutRes
        public int layotuResId = ConfirmDialog.companion.getDefaultLayoutId();
        @NotNull
        public Context context;

        public ConfirmBuilder(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
        }

        private final ConfirmDialog build() {
            return new ConfirmDialog(this);
        }

        public final int getLayotuResId() {
            return this.layotuResId;
        }

        public final void setLayotuResId(int layotuResId) {
            this.layotuResId = layotuResId;
        }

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
