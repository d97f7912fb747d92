package app.dialog;

import ae.NotNull;
import ae.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cb.Metadata;

import com.quadeto.msgvision.R;
import com.quadeto.msgvision.extension.LazyKt;

import yb.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014J\b\u0010\r\u001a\u00020\nH\u0014R\u0011\u0010\u0004\u001a\u00020\u0005¢\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\b¨\u0006\u000e"}, d2 = {"Lcom/yanrui/beebee/view/widget/PicDialog;", "Landroid/app/Dialog;", "context", "Landroid/content/Context;", "imgUrl", "", "(Landroid/content/Context;Ljava/lang/String;)V", "getImgUrl", "()Ljava/lang/String;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onStart", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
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
            Intrinsics.f();
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = -1;
        attributes.width = -1;
        attributes.dimAmount = 1.0f;
        window.setAttributes(attributes);
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView imageView = (ImageView) findViewById(R.id.pic_iv);
        if (!TextUtils.isEmpty(this.imgUrl)) {
            Intrinsics.a(imageView, "picIv");
            LazyKt.setImageUrl(imageView, this.imgUrl);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PicDialog.this.dismiss();
            }
        });
    }

    public PicDialog(@NotNull Context context, @NotNull String str) {
        super(context, R.style.InfoDialogTheme);
        Intrinsics.f(context, "context");
        Intrinsics.f(str, "imgUrl");
        requestWindowFeature(1);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_picture, null, false));
        setCanceledOnTouchOutside(true);
        this.imgUrl = str;
    }
}
