// Stand-in for the camera part of BGAQRCode's scanner view (a device: there is no camera here). Its camera shows
// the picture a test hands it (showPicture); while spotting, each picture is decoded by the subclass, and a code
// read goes to the delegate, after which spotting stops. Only the members the scan screen calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }

    private Delegate delegate;
    private Bitmap picture;
    private boolean cameraOn, spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        // Only a flag here, while BGAQRCode's startCamera opens the device's camera and shows its
        // preview.
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
    }

    /** Decodes what is before the camera, and each picture after it, until a code is read. */
    public void startSpotAndShowRect() {
        spotting = true;
        spot();
    }

    /** For tests: what is before the camera from now on. */
    public void showPicture(Bitmap picture) {
        this.picture = picture;
        setBackground(new BitmapDrawable(getResources(), picture));
        spot();
    }

    private void spot() {
        if (!cameraOn || !spotting || picture == null) return;
        String result = decode(picture);
        if (result == null) return;
        spotting = false;
        if (delegate != null) delegate.onScanQRCodeSuccess(result);
    }

    /** The code in the picture, or null if it holds none. */
    protected abstract String decode(Bitmap picture);
}
