/*
 * Shows one image from a URL in a full-screen, titleless dialog that closes when the image or the
 * area outside it is tapped. The constructor picks the theme, drops the title and inflates
 * dialog_picture. onCreate then stretches the window to the parent's size. onStart loads imgUrl
 * into pic_iv each time the dialog starts.
 */
package app.dialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;


import com.quadeto.msgvision.R;
import com.quadeto.msgvision.extension.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class PicDialog extends Dialog {
    @NotNull
    public final String imgUrl;

    @NotNull
    public final String getImgUrl() {
        return this.imgUrl;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both sizes use MATCH_PARENT so the window fills the screen instead of wrapping the
        // picture; 1.0 is the top of the 0 to 1 dim range.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.dimAmount = 1.0f;
        window.setAttributes(attributes);
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView imageView = findViewById(R.id.pic_iv);
        // An empty URL skips loading, so pic_iv keeps what its layout gives it; the dismiss
        // listener is attached either way.
        if (!TextUtils.isEmpty(this.imgUrl)) {
            Intrinsics.checkExpressionValueIsNotNull(imageView, "picIv");
            LazyKt.setImageUrl(imageView, this.imgUrl);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PicDialog.this.dismiss();
            }
        });
    }

    public PicDialog(@NotNull Context context, @NotNull String imgUrl) {
        super(context, R.style.InfoDialogTheme);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imgUrl, "imgUrl");
        // requestWindowFeature must run before setContentView on the next line, because Android
        // throws if a feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_picture, null, false));
        setCanceledOnTouchOutside(true);
        this.imgUrl = imgUrl;
    }
}
