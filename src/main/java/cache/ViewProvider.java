package cache;

import androidx.annotation.Nullable;

import android.view.View;

/**
 * Supplies the view that holds the views to look up.
 */
public interface ViewProvider {
  //-----------------------------------------------------------------------------
  /**
   * Returns the provided view.
   *
   * @return the view or <code>null</code>
   */
  @Nullable
  public View getView();
}
