package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper that a data binding build generates for each app. DataBindingUtil creates this class
 * itself; it hands each layout on to the app's com.ralnotec.trade.DataBinderMapperImpl and then to
 * the mappers that one depends on.
 */
public class DataBinderMapper {
  /** The app's minSdkVersion; ViewDataBinding keeps its binding in a keyed view tag from 14 on. */
  public static final int TARGET_MIN_SDK = 21;

  private final List<DataBinderMapper> mappers = new ArrayList<>();

  public DataBinderMapper() {
    // Only the instance DataBindingUtil creates delegates; the mappers it delegates to are subclasses.
    if (getClass() == DataBinderMapper.class) {
      DataBinderMapper app = new com.ralnotec.trade.DataBinderMapperImpl();
      mappers.add(app);
      mappers.addAll(app.collectDependencies());
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  /** Layout id for a root tag; the app binds by layout id only, so no tag is known here. */
  public int getLayoutId(String tag) {
    return 0;
  }

  /** The app declares no binding variables, so there is no BR id to name. */
  public String convertBrIdToString(int id) {
    return null;
  }

  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
