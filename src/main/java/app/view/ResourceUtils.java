package app.view;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import java.util.List;

/**
 * helper for getting resources as values: color, int
 */
public class ResourceUtils {


  public static Application application;

  static {
    // Looks up the application through hidden framework classes by reflection, trying AppGlobals
    // first and ActivityThread second.
    try {
      application = (Application) Class.forName("android.app.AppGlobals")
              .getMethod("getInitialApplication").invoke(null);
      if (application == null) {
        // A null result is treated as failure so the ActivityThread fallback is tried.
        throw new IllegalStateException("Static initialization of Applications must be on main thread.");
      }
    } catch (Exception e) {
      Log.e(ResourceUtils.class.getSimpleName(), "Failed to get current application from AppGlobals." + e.getMessage());
      try {
        application = (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
      } catch (Exception ex) {
        // If both lookups fail, application stays null and every helper below that calls
        // getApplication throws NullPointerException.
        Log.e(ResourceUtils.class.getSimpleName(), "Failed to get current application from ActivityThread." + ex.getMessage());
      }
    }
  }


  /**
   * @return Application instance
   */
  public static Application getApplication() {
    return application;
  }

  /**
   * get sp to px
   *
   * @param value value to convert
   * @return converted value as pixel
   */
  public static int spToPx(float value) {
    // The cast truncates toward zero, so a result such as 10.9 px becomes 10.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
        getApplication().getResources().getDisplayMetrics());
  }

  /**
   * get dp to px
   *
   * @param value value to convert
   * @return converted value as pixel
   */
  public static int dpToPx(float value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getApplication().getResources().getDisplayMetrics());
  }

  /**
   * @param resId resource id
   * @return dimension from resource id
   */
  public static int getDimenPixelOffset(@DimenRes int resId) {
    return getApplication().getResources().getDimensionPixelOffset(resId);
  }

  /**
   * @param resId resource id
   * @return int color from resource id
   */
  public static int getColorValue(@ColorRes int resId) {
    return getApplication().getResources().getColor(resId);
  }

  /**
   * Rotate a given bitmap 90deg.
   *
   * @param bitmap bitmap to rotate
   * @return rotated drawable
   */
  public static Drawable rotateBitmap(Bitmap bitmap) {

    Matrix matrix = new Matrix();
    // Rotating about the centre leaves the image offset; the translation below moves its top-left
    // corner to the origin of the swapped-size bitmap.
    matrix.setRotate(90, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
    float translateX = bitmap.getHeight();
    float translateY = 0;

    float[] mm = new float[9];
    matrix.getValues(mm);
    // Subtracting the rotation's own translation leaves only the shift needed; for a 100x40 bitmap
    // the content ends up at x 0..40, y 0..100.
    translateX -= mm[Matrix.MTRANS_X];
    translateY -= mm[Matrix.MTRANS_Y];

    matrix.postTranslate(translateX, translateY);

    //Create a new bitmap and canvas to draw to
    Bitmap rotated = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);

    Paint paint = new Paint();
    Canvas canvas = new Canvas(rotated);
    canvas.drawBitmap(bitmap, matrix, paint);

    return new BitmapDrawable(null, rotated);
  }

  public static boolean isNotEmpty(List list) {
    return list != null && !list.isEmpty();
  }
}
