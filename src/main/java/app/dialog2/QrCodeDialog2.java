package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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

import kotlin.Pair;

import yb.DefaultConstructorMarker;
import yb.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \"2\u00020\u0001:\u0003!\"#B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u001c\u001a\u00020\u001dJ\u0012\u0010\u001e\u001a\u00020\u001d2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0016\u0010\u000b\u001a\u0004\u0018\u00010\f8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0004\n\u0002\u0010\rR\u001c\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R(\u0010\u0014\u001a\u0010\u0012\u0004\u0012\u00020\u0016\u0012\u0004\u0012\u00020\u0017\u0018\u00010\u0015X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001b\u00a8\u0006$"}, d2 = {"Lcom/quadeto/msgvision/view/widget/QrCodeDialogV2;", "Landroid/app/Dialog;", "builder", "Lcom/quadeto/msgvision/view/widget/QrCodeDialogV2$Builder;", "(Lcom/quadeto/msgvision/view/widget/QrCodeDialogV2$Builder;)V", "contentAction", "Lcom/quadeto/msgvision/view/widget/QrCodeDialogV2$ContentAction;", "getContentAction", "()Lcom/quadeto/msgvision/view/widget/QrCodeDialogV2$ContentAction;", "setContentAction", "(Lcom/quadeto/msgvision/view/widget/QrCodeDialogV2$ContentAction;)V", "layotuResId", "", "Ljava/lang/Integer;", "negativeListener", "Landroid/content/DialogInterface$OnClickListener;", "getNegativeListener", "()Landroid/content/DialogInterface$OnClickListener;", "setNegativeListener", "(Landroid/content/DialogInterface$OnClickListener;)V", "qrCode", "Lkotlin/Pair;", "", "Landroid/graphics/Bitmap;", "getQrCode", "()Lkotlin/Pair;", "setQrCode", "(Lkotlin/Pair;)V", "init", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "Builder", "Companion", "ContentAction", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public final class QrCodeDialog2 extends Dialog {
    public static int defaultLayoutId = R.layout.dialog_qrcode_v2;

    public static final QrCodeCompanion companion = new QrCodeCompanion(null);

    @LayoutRes
    public Integer layoutResId;

    @Nullable
    public Pair<String, Bitmap> qrCode;

    @Nullable
    public QrCodeContentAction contentAction;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    public QrCodeDialog2(@NotNull QrCodeBuilder builder) {
        super(builder.getContext(), R.style.InfoDialogTheme);
        this.qrCode = builder.getQrCode();
        this.layoutResId = builder.getLayotuResId();
        this.contentAction = builder.getContentAction();
        this.negativeListener = builder.getNegativeListener();
        init();
    }

    public static final int getDefaultLayoutResId() {
        return defaultLayoutId;
    }

    @Nullable
    public final Pair<String, Bitmap> getQrCode() {
        return this.qrCode;
    }

    public final void setQrCode(@Nullable Pair<String, Bitmap> pair) {
        this.qrCode = pair;
    }

    @Nullable
    public final QrCodeContentAction getContentAction() {
        return this.contentAction;
    }

    public final void setContentAction(@Nullable QrCodeContentAction qrCodeContentAction) {
        this.contentAction = qrCodeContentAction;
    }

    @Nullable
    public final DialogInterface.OnClickListener getNegativeListener() {
        return this.negativeListener;
    }

    public final void setNegativeListener(@Nullable DialogInterface.OnClickListener onClickListener) {
        this.negativeListener = onClickListener;
    }

    public final void init() {
        requestWindowFeature(1);
        View contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId != null ? this.layoutResId.intValue() : defaultLayoutId, null, false);
        Integer num = this.layoutResId;
        // A custom layout is filled in by the content action
        if (num == null || num.intValue() != defaultLayoutId) {
            QrCodeContentAction qrCodeContentAction = this.contentAction;
            if (qrCodeContentAction != null) {
                Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
                qrCodeContentAction.onCreateContent(this, contentView);
            }
        }
        setContentView(contentView);
        setCancelable(false);
        ImageView cancelBtn = (ImageView) contentView.findViewById(R.ViewIds.close_iv);
        DialogInterface.OnClickListener onClickListener = this.negativeListener;
        if (onClickListener != null) {
            cancelBtn.setOnClickListener(new QrCodeCloseListener(onClickListener, this, cancelBtn));
        }
        ImageView qrIv = (ImageView) contentView.findViewById(R.ViewIds.qr_iv);
        TextView codeTv = (TextView) contentView.findViewById(R.ViewIds.code_tv);
        Pair<String, Bitmap> pair = this.qrCode;
        if (pair != null) {
            Intrinsics.checkExpressionValueIsNotNull(codeTv, "codeTv");
            codeTv.setText(pair.getFirst());
            qrIv.setImageBitmap(pair.getSecond());
            return;
        }
        throw new IllegalStateException("QrCodeDialog qrCode is null");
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

    public interface QrCodeContentAction {
        void onCreateContent(@NotNull Dialog dialog, @NotNull View view);
    }

    public static final class QrCodeBuilder {
        @Nullable
        public Pair<String, Bitmap> qrCode;
        @Nullable
        public QrCodeContentAction contentAction;
        @Nullable
        public DialogInterface.OnClickListener negativeListener;
        @LayoutRes
        public int layotuResId = QrCodeDialog2.companion.getDefaultLayoutId();
        @NotNull
        public Context context;

        public QrCodeBuilder(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
        }

        private final QrCodeDialog2 build() {
            return new QrCodeDialog2(this);
        }

        @Nullable
        public final Pair<String, Bitmap> getQrCode() {
            return this.qrCode;
        }

        public final void setQrCode(@Nullable Pair<String, Bitmap> pair) {
            this.qrCode = pair;
        }

        public final int getLayotuResId() {
            return this.layotuResId;
        }

        public final void setLayotuResId(int layotuResId) {
            this.layotuResId = layotuResId;
        }

        @NotNull
        public final QrCodeDialog2 create() {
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
        public final QrCodeContentAction getContentAction() {
            return this.contentAction;
        }

        public final void setContentAction(@Nullable QrCodeContentAction contentAction) {
            this.contentAction = contentAction;
        }

        @Nullable
        public final DialogInterface.OnClickListener getNegativeListener() {
            return this.negativeListener;
        }

        public final void setNegativeListener(@Nullable DialogInterface.OnClickListener onClickListener) {
            this.negativeListener = onClickListener;
        }
    }

    public static final class QrCodeCompanion {
        public QrCodeCompanion() {
        }

        public QrCodeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getDefaultLayoutId() {
            return QrCodeDialog2.defaultLayoutId;
        }
    }
}
