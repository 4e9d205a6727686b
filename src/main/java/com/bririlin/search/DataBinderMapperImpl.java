/*
 * Maps each bindable layout to the binding class that wraps it, and maps a root-view tag back to
 * its layout id. The static block calls add once per layout, filling two tables that stay fixed
 * afterward. getDataBinder looks up the layout id, checks that the inflated root carries the
 * expected tag, then runs the stored constructor. getLayoutId does the reverse lookup by tag.
 */
package com.bririlin.search;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import com.bririlin.search.databinding.ActivityHistoryBindingImpl;
import com.bririlin.search.databinding.ActivityMainBindingImpl;
import com.bririlin.search.databinding.ActivityModelBindingImpl;
import com.bririlin.search.databinding.ActivitySettingsBindingImpl;
import com.bririlin.search.databinding.ActivitySplashBindingImpl;
import com.bririlin.search.databinding.ActivityWebBindingImpl;
import com.bririlin.search.databinding.DialogDownloadBindingImpl;
import com.bririlin.search.databinding.DialogMenuBindingImpl;
import com.bririlin.search.databinding.DialogModelTypeBindingImpl;
import com.bririlin.search.databinding.DialogProgressBindingImpl;
import com.bririlin.search.databinding.DialogSearchBindingImpl;
import com.bririlin.search.databinding.DialogSharedBindingImpl;
import com.bririlin.search.databinding.FragmentBrowserBindingImpl;
import com.bririlin.search.databinding.FragmentFeedBackBindingImpl;
import com.bririlin.search.databinding.FragmentHistoryBindingImpl;
import com.bririlin.search.databinding.FragmentModelEditBindingImpl;
import com.bririlin.search.databinding.FragmentModelTypeBindingImpl;
import com.bririlin.search.databinding.FragmentModelsBindingImpl;
import com.bririlin.search.databinding.FragmentTabLayoutBindingImpl;
import com.bririlin.search.databinding.FragmentToolbarBindingImpl;
import com.bririlin.search.databinding.ItemHistoryBindingImpl;
import com.bririlin.search.databinding.ItemKeywordsBindingImpl;
import com.bririlin.search.databinding.ItemModelTypeBindingImpl;
import com.bririlin.search.databinding.ItemModelWindowBindingImpl;
import com.bririlin.search.databinding.ItemModelsBindingImpl;
import com.bririlin.search.databinding.LayoutTitleBindingImpl;
import com.bririlin.search.databinding.ViewQuarkBarBindingImpl;
import com.bririlin.search.databinding.ViewQuarkBindingImpl;
import com.bririlin.search.databinding.WindowModelBindingImpl;

import java.util.HashMap;

/**
 * 布局 -> Binding 映射（数据绑定生成代码，手写）：每个绑定布局一行，按 R.layout id 与根标签 "layout/<name>_0"。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout id; each entry keeps the tag the root view must carry and the constructor
   * that builds the binding.
   */
  private static final SparseArray<Entry> ENTRIES = new SparseArray<>();

  /**
   * Reverse table from tag to layout id, read by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // Each row pairs a layout id with the tag its root gets, in the form layout/<name>_0; a layout
    // with no row here makes getDataBinder return null.
    add(R.layout.activity_history, "layout/activity_history_0", ActivityHistoryBindingImpl::new);
    add(R.layout.activity_main, "layout/activity_main_0", ActivityMainBindingImpl::new);
    add(R.layout.activity_model, "layout/activity_model_0", ActivityModelBindingImpl::new);
    add(R.layout.activity_settings, "layout/activity_settings_0", ActivitySettingsBindingImpl::new);
    add(R.layout.activity_splash, "layout/activity_splash_0", ActivitySplashBindingImpl::new);
    add(R.layout.activity_web, "layout/activity_web_0", ActivityWebBindingImpl::new);
    add(R.layout.dialog_download, "layout/dialog_download_0", DialogDownloadBindingImpl::new);
    add(R.layout.dialog_menu, "layout/dialog_menu_0", DialogMenuBindingImpl::new);
    add(R.layout.dialog_model_type, "layout/dialog_model_type_0", DialogModelTypeBindingImpl::new);
    add(R.layout.dialog_progress, "layout/dialog_progress_0", DialogProgressBindingImpl::new);
    add(R.layout.dialog_search, "layout/dialog_search_0", DialogSearchBindingImpl::new);
    add(R.layout.dialog_shared, "layout/dialog_shared_0", DialogSharedBindingImpl::new);
    add(R.layout.fragment_browser, "layout/fragment_browser_0", FragmentBrowserBindingImpl::new);
    add(R.layout.fragment_feed_back, "layout/fragment_feed_back_0", FragmentFeedBackBindingImpl::new);
    add(R.layout.fragment_history, "layout/fragment_history_0", FragmentHistoryBindingImpl::new);
    add(R.layout.fragment_model_edit, "layout/fragment_model_edit_0", FragmentModelEditBindingImpl::new);
    add(R.layout.fragment_model_type, "layout/fragment_model_type_0", FragmentModelTypeBindingImpl::new);
    add(R.layout.fragment_models, "layout/fragment_models_0", FragmentModelsBindingImpl::new);
    add(R.layout.fragment_tab_layout, "layout/fragment_tab_layout_0", FragmentTabLayoutBindingImpl::new);
    add(R.layout.fragment_toolbar, "layout/fragment_toolbar_0", FragmentToolbarBindingImpl::new);
    add(R.layout.item_history, "layout/item_history_0", ItemHistoryBindingImpl::new);
    add(R.layout.item_keywords, "layout/item_keywords_0", ItemKeywordsBindingImpl::new);
    add(R.layout.item_model_type, "layout/item_model_type_0", ItemModelTypeBindingImpl::new);
    add(R.layout.item_model_window, "layout/item_model_window_0", ItemModelWindowBindingImpl::new);
    add(R.layout.item_models, "layout/item_models_0", ItemModelsBindingImpl::new);
    add(R.layout.layout_title, "layout/layout_title_0", LayoutTitleBindingImpl::new);
    add(R.layout.view_quark, "layout/view_quark_0", ViewQuarkBindingImpl::new);
    add(R.layout.view_quark_bar, "layout/view_quark_bar_0", ViewQuarkBarBindingImpl::new);
    add(R.layout.window_model, "layout/window_model_0", WindowModelBindingImpl::new);
  }

  /**
   * Writes both tables together so they stay in step; a repeated layout id or tag replaces the
   * earlier entry in that table.
   */
  private static void add(int layoutId, String tag, Creator creator) {
    ENTRIES.put(layoutId, new Entry(tag, creator));
    LAYOUT_IDS.put(tag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Entry entry = ENTRIES.get(layoutId);
    // An unregistered layout id yields null from SparseArray.get, and the method then returns null
    // rather than throwing.
    if (entry == null) {
      return null;
    }
    Object tag = view.getTag();
    // The root must carry a tag; a view inflated without one is rejected with a RuntimeException.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must equal the registered string exactly: for activity_main only
    // layout/activity_main_0 passes, and any other value throws IllegalArgumentException naming
    // both.
    if (!entry.tag.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + entry.tag + " is invalid. Received: " + tag);
    }
    // Only after both checks does the stored constructor reference run, e.g.
    // ActivityMainBindingImpl::new for activity_main.
    return entry.creator.create(component, view);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 means no binding layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS.get(tag);
    // Unboxes the stored id, or returns 0 when the tag is absent.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Shape shared by every BindingImpl constructor in the static block, so one method reference can
   * be stored per layout.
   */
  private interface Creator {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Immutable pair kept per layout id: the expected tag plus the constructor.
   */
  private static class Entry {
    final String tag;
    final Creator creator;

    Entry(String tag, Creator creator) {
      this.tag = tag;
      this.creator = creator;
    }
  }
}
