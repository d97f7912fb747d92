/*
 * Shows a QR code bitmap in a modal dialog built from a Builder. build() passes the Builder to the
 * constructor, which copies the bitmap, layout id, ContentAction and close listener, then inflates
 * and binds the view through initView. A layout other than the default R.layout.dialog_qrcode lets
 * the ContentAction bind extra views. The bitmap must be set before build(), because initView
 * throws when it is missing. onCreate later sizes the window to its content and dims what is
 * behind it.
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

import com.quadeto.msgvision.R;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDialog extends Dialog {
    /**
     * Must be non-null when the dialog is constructed, or the constructor throws from initView.
     */
    @Nullable
    public Bitmap qrCode;

    @Nullable
    public DialogInterface.OnClickListener negativeListener;

    @LayoutRes
    public Integer layoutResId;

    @Nullable
    public ContentAction contentAction;

    @NotNull
    public static final QrCodeDialog.Companion Companion;

    public static int defaultLayoutResId;

    @Nullable
    public final Bitmap getQrCode() {
        return this.qrCode;
    }

    public final void setQrCode(@Nullable Bitmap qrCode) {
        this.qrCode = qrCode;
    }

    @Nullable
    public final DialogInterface.OnClickListener getNegativeListener() {
        return this.negativeListener;
    }

    /**
     * Reads the fields copied by the constructor, so it runs only after they are set.
     */
    public final void initView() {
        // hide the title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        Integer resId = this.layoutResId;
        View contentView = inflater.inflate(resId != null ? resId : defaultLayoutResId, null, false);
        // only a custom layout gets a chance to bind its own views
        if (resId == null || resId != defaultLayoutResId) {
            // With the default layout, a ContentAction set on the Builder is never called.
            ContentAction action = this.contentAction;
            if (action != null) {
                Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
                action.onCreateContent(this, contentView);
            }
        }

        this.setContentView(contentView);
        // Outside touches and back presses are ignored, so the close image and its listener are
        // the intended way to close the dialog.
        this.setCancelable(false);
        // A custom layout needs close_iv whenever a negative listener is set, or setting the click
        // handler below fails on null.
        final ImageView closeIv = contentView.findViewById(R.id.close_iv);
        // Captured once. Calling setNegativeListener after construction does not rebind close_iv.
        final DialogInterface.OnClickListener negativeClick = this.negativeListener;
        if (negativeClick != null) {
            closeIv.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Passes the view id of close_iv as the second argument and does not dismiss
                    // the dialog, so the listener must dismiss it.
                    negativeClick.onClick(QrCodeDialog.this, closeIv.getId());
                }
            }));
        }

        // Any layout must contain qr_iv to receive the bitmap.
        ImageView qrIv = contentView.findViewById(R.id.qr_iv);
        Bitmap bitmap = this.qrCode;
        // This runs inside the constructor, so a Builder without a QR code makes build() throw
        // instead of showing an empty dialog.
        if (bitmap == null) {
            throw new IllegalStateException("QrCodeDialog qrCode is null");
        } else {
            qrIv.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window == null) {
            // A null window raises a NullPointerException through the Kotlin intrinsic.
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // WRAP_CONTENT: the window takes the size of the layout and the bitmap.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.3F;
        window.setAttributes(lp);
    }

    public final void setNegativeListener(@Nullable DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    @Nullable
    public final ContentAction getContentAction() {
        return this.contentAction;
    }

    public final void setContentAction(@Nullable ContentAction contentAction) {
        this.contentAction = contentAction;
    }

    /**
     * Copies only the bitmap, layout, action and close listener. initView depends on these being
     * set first.
     */
    public QrCodeDialog(@NotNull Builder builder) {
        super(builder.getContext(), R.style.InfoDialogTheme);
        this.qrCode = builder.getQrCode();
        this.layoutResId = builder.getLayoutResId();
        this.contentAction = builder.getContentAction();
        this.negativeListener = builder.getNegativeListener();
        this.initView();
    }

    static {
        // Assigned before Companion is created, so the Builder constructor reads the layout id
        // through getDefaultLayoutResId.
        defaultLayoutResId = R.layout.dialog_qrcode;
        Companion = new QrCodeDialog.Companion(null);
    }

    /**
     * Collects the values for one dialog. Each build() call constructs a new dialog with fully
     * bound views.
     */
    public static final class Builder {
        @Nullable
        public Bitmap qrCode;
        @Nullable
        public DialogInterface.OnClickListener negativeListener;
        @LayoutRes
        public int layoutResId;
        @Nullable
        public ContentAction contentAction;
        @NotNull
        public Context context;

        @Nullable
        public final Bitmap getQrCode() {
            return this.qrCode;
        }

        public final void setQrCode(@Nullable Bitmap qrCode) {
            this.qrCode = qrCode;
        }

        public final int getLayoutResId() {
            return this.layoutResId;
        }

        @Nullable
        public final DialogInterface.OnClickListener getNegativeListener() {
            return this.negativeListener;
        }

        @Nullable
        public final ContentAction getContentAction() {
            return this.contentAction;
        }

        public final void setNegativeListener(@Nullable DialogInterface.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
        }

        public final void setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        public final void setContentAction(@Nullable ContentAction contentAction) {
            this.contentAction = contentAction;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        public final void setContext(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "<set-?>");
            this.context = context;
        }

        @NotNull
        public final QrCodeDialog build() {
            return this.createDialog();
        }

        private final QrCodeDialog createDialog() {
            return new QrCodeDialog(this);
        }

        public Builder(@NotNull Context context) {
            super();
            // A Builder whose layout is never changed yields a dialog that skips the
            // ContentAction.
            this.layoutResId = QrCodeDialog.Companion.getDefaultLayoutResId();
            this.context = context;
        }
    }

    /**
     * Receives the dialog and its inflated view before setContentView and before qr_iv gets the
     * bitmap, so a bitmap it sets on qr_iv is replaced.
     */
    public interface ContentAction {
        void onCreateContent(@NotNull Dialog dialog, @NotNull View contentView);
    }

    public static final class Companion {
        public final int getDefaultLayoutResId() {
            return QrCodeDialog.defaultLayoutResId;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
