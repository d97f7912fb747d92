/*
 * Acts as a data-binding mapper whose own lookups are static tables. Layout tags map to ids
 * through InnerLayoutIdLookup, and binding-resource ids map to names through InnerBrLookup;
 * unknown keys give 0 or null. Neither getDataBinder overload ever builds a binding: each returns
 * null, or throws when idLookup holds a positive value for the layout and the view has no tag.
 * collectDependencies gives the framework two other mappers to consult.
 */
package photopicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import binding.ViewDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class PhotoPickerDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray idLookup = new SparseIntArray(0);
  //-----------------------------------------------------------------------------
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent mBindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so only layouts mapped to a positive value
    // require a tagged view.
    if((idLookup.get(layoutId) > 0) &&
        (view.getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached whether or not the layout is known; no binding is created here.
    return null;
  }
  //-----------------------------------------------------------------------------
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent mBindingComponent,
      View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later views are not inspected.
      final View view = views[0];
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  //-----------------------------------------------------------------------------
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, and an unknown tag also yields 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  //-----------------------------------------------------------------------------
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    return InnerBrLookup.sKeys.get(localId);
  }
  //-----------------------------------------------------------------------------
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, with the mappers in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new ViewDataBinderMapper());
    return result;
  }
  //-----------------------------------------------------------------------------
  public static class InnerBrLookup {
    /**
     * Holds five entries in a capacity of 6; id 0 maps to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);
    static {
      sKeys.put(2, "viewHolder");
      sKeys.put(1, "uiHandler");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      sKeys.put(0, "_all");
    }
    //-----------------------------------------------------------------------------
  }
  //-----------------------------------------------------------------------------
  public static class InnerLayoutIdLookup {
    /**
     * Starts empty, so getLayoutId returns 0 for every tag unless entries are added.
     */
    public static final HashMap<String, Integer> sKeys =
        new HashMap<String, Integer>(0);
  }
  //-----------------------------------------------------------------------------
}
