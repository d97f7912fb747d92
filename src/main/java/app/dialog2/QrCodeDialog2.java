/*
 * Builds a QR code dialog with no title that cannot be cancelled, showing a text label and a
 * bitmap taken from a pair. QrCodeBuilder collects the context, layout id, pair, content action
 * and close listener. create() hands the builder to the constructor, which copies these values and
 * runs init() at once to inflate, wire and fill the view. A missing pair makes construction throw,
 * so the pair must be set on the builder before create(). onCreate() later sizes the window to its
 * content and dims whatever is behind it.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import com.quadeto.msgvision.R;

import androidx.annotation.LayoutRes;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDialog2 extends Dialog {
    /**
     * This value is shared and mutable. Builders read it when they are constructed, while init()
     * compares against its current value. Example: a builder made while this is A, after which
     * this becomes B, still inflates A, and A now counts as a custom layout, so the content action
     * runs.
     */
    public static int defaultLayoutId = R.layout.dialog_qrcode_v2;

    public static final QrCodeCompanion companion = new QrCodeCompanion(null);

    @LayoutRes
    public Integer layoutResId;

    /**
     * The first element is the text shown in code_tv and the second is the bitmap shown in qr_iv.
     * It must be non-null when init() runs.
     */
    @Nullable
    public Pair<String, Bitmap> qrCode;

    @Nullable
    public QrCodeContentAction contentAction;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    /**
     * The fields must be copied before init(), which reads them. If qrCode were not copied first,
     * construction would always throw.
     */
    public QrCodeDialog2(@NotNull QrCodeBuilder builder) {
        super(builder.getContext(), R.style.InfoDialogTheme);
        this.qrCode = builder.getQrCode();
        this.layoutResId = builder.getLayoutResId();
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

    /**
     * Runs once, from the constructor. The no-title feature is requested first because Android
     * requires it before any content is set.
     */
    public final void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The type is boxed, but the constructor always fills it from the builder's int, so the
        // null fallback to the default layout is not taken on that path.
        View contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId != null ? this.layoutResId.intValue() : defaultLayoutId, null, false);
        // A custom layout is filled in by the content action
        if (this.layoutResId == null || this.layoutResId.intValue() != defaultLayoutId) {
            QrCodeContentAction qrCodeContentAction = this.contentAction;
            // An action set together with the default layout is never called. Example: if the
            // builder's layout id equals defaultLayoutId, the action is skipped even when set.
            if (qrCodeContentAction != null) {
                Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
                qrCodeContentAction.onCreateContent(this, contentView);
            }
        }
        setContentView(contentView);
        // Back presses and outside touches do not close the dialog. It closes only if the close
        // listener dismisses it.
        setCancelable(false);
        // When a close listener is set, the layout must contain close_iv, because the lookup
        // result is used without a null check.
        ImageView cancelBtn = contentView.findViewById(R.id.close_iv);
        DialogInterface.OnClickListener negative = this.negativeListener;
        if (negative != null) {
            cancelBtn.setOnClickListener(new QrCodeCloseListener(negative, this, cancelBtn));
        }
        // The layout must contain qr_iv and code_tv. They are filled after the content action ran,
        // so the pair's values replace anything the action put into these two views.
        ImageView qrIv = contentView.findViewById(R.id.qr_iv);
        TextView codeTv = contentView.findViewById(R.id.code_tv);
        // A null pair throws IllegalStateException out of the constructor, so create() returns no
        // dialog, even though a close handler has already been attached by then.
        Pair<String, Bitmap> pair = this.qrCode;
        if (pair != null) {
            Intrinsics.checkExpressionValueIsNotNull(codeTv, "codeTv");
            codeTv.setText(pair.getFirst());
            qrIv.setImageBitmap(pair.getSecond());
            return;
        }
        throw new IllegalStateException("QrCodeDialog qrCode is null");
    }

    /**
     * Runs when the dialog is first shown. The window wraps its content, and the area behind it is
     * dimmed to 0.3 on a scale from 0 (none) to 1 (full).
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
     * Callback for custom layouts. It receives this dialog and the newly inflated root before the
     * QR text and bitmap are applied.
     */
    public interface QrCodeContentAction {
        void onCreateContent(@NotNull Dialog dialog, @NotNull View view);
    }

    /**
     * Mutable settings holder. Each create() builds a new dialog from the values current at that
     * moment, and it throws unless a pair was set.
     */
    public static final class QrCodeBuilder {
        @Nullable
        public Pair<String, Bitmap> qrCode;
        @Nullable
        public QrCodeContentAction contentAction;
        @Nullable
        public DialogInterface.OnClickListener negativeListener;
        /**
         * The default is read when the builder is constructed, not when create() runs.
         */
        @LayoutRes
        public int layoutResId = QrCodeDialog2.companion.getDefaultLayoutId();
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

        public final int getLayoutResId() {
            return this.layoutResId;
        }

        public final void setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        /**
         * Public entry point. The returned dialog is already filled and wired but not yet shown.
         */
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

    /**
     * Static accessor for the default layout id. The constructor that takes a marker ignores it
     * and delegates to the no-argument one.
     */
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
