/*
 * Shows text in upper case using the locale read from the context when the object is built; the
 * original text is kept and only the displayed form changes.
 */
package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) public class AllCapsTransformationMethod implements TransformationMethod {

  public Locale locale;

  public AllCapsTransformationMethod(Context context) {
    // The locale is read once here, so later configuration changes are not picked up.
    this.locale = context.getResources().getConfiguration().locale;
  }

  @Override public CharSequence getTransformation(CharSequence source, View view) {
    // A null source yields null, and toString drops any spans.
    return source != null ? source.toString().toUpperCase(locale) : null;
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
      Rect previouslyFocusedRect) {

  }
}
