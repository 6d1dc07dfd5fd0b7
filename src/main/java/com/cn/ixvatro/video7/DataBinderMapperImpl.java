/*
 * Maps layout resource ids to the generated classes that Android data binding uses for them. A
 * static table turns each of thirteen layout ids into a local case number; getDataBinder checks
 * the root view's tag, which must read "layout/<name>_0", and builds the matching binding class.
 * getLayoutId goes the other way, from a tag to an R.layout field found by reflection.
 * collectDependencies adds the base-adapters library's mapper so its bindings are found as well.
 */
package com.cn.ixvatro.video7;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.databinding.CommentItemBinding2;
import com.cn.ixvatro.video7.databinding.CommentVideoDetailBinding;
import com.cn.ixvatro.video7.databinding.DevicesDialogBindingImpl;
import com.cn.ixvatro.video7.databinding.GuessLoveItemBinding;
import com.cn.ixvatro.video7.databinding.LinearLayoutBinding;
import com.cn.ixvatro.video7.databinding.SplashActivityBindingImpl;
import com.cn.ixvatro.video7.databinding.TvSelectionItemBinding;
import com.cn.ixvatro.video7.databinding.VideoBottomBarBinding;
import com.cn.ixvatro.video7.databinding.VideoDetailBinding2;
import com.cn.ixvatro.video7.databinding.VideoDetailBindingImpl;
import com.cn.ixvatro.video7.databinding.VideoDetailInfoBindingImpl;
import com.cn.ixvatro.video7.databinding.VideoDetailSheetBindingImpl;
import com.cn.ixvatro.video7.databinding.VideoInputBarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity matches the thirteen entries; SparseIntArray.get returns 0 for a layout id that was
   * never put, and the callers treat 0 as not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.activity_video_detail2, 1);
    layoutIds.put(R.layout.dialog_bottom_dlna_device, 2);
    layoutIds.put(R.layout.dialog_bottom_movie_introduction, 3);
    layoutIds.put(R.layout.dialog_bottom_sheet_root, 4);
    layoutIds.put(R.layout.layout_video_bottom_databing, 5);
    layoutIds.put(R.layout.layout_video_inputbar, 6);
    layoutIds.put(R.layout.layout_video_inputbar_databing, 7);
    layoutIds.put(R.layout.layout_video_top_databing, 8);
    layoutIds.put(R.layout.listitem_love_recycer_databing, 9);
    layoutIds.put(R.layout.listitem_movie_selection_databing, 10);
    layoutIds.put(R.layout.movie_gridview_item_databinding, 11);
    layoutIds.put(R.layout.premiss_sheet_binding, 12);
    layoutIds.put(R.layout.splash_activity_databinding, 13);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A value of 0 means the layout is not one of these, and the method falls through to return
    // null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be matched to a binding, so it is a hard
        // error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the "_0" suffix: a root tagged
          // "layout/activity_video_detail2_0" gets VideoDetailBindingImpl, and any other tag on
          // this layout throws IllegalArgumentException naming the tag received.
          if ("layout/activity_video_detail2_0".equals(tag)) {
            return new VideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail2 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_bottom_dlna_device_0".equals(tag)) {
            return new DevicesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_dlna_device is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_bottom_movie_introduction_0".equals(tag)) {
            return new VideoDetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_movie_introduction is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_bottom_sheet_root_0".equals(tag)) {
            return new VideoDetailSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_root is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_video_bottom_databing_0".equals(tag)) {
            // Binding class names here don't follow the layout names, so the table and this switch
            // have to be edited together when a layout is added or renamed.
            return new CommentVideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_bottom_databing is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_video_inputbar_0".equals(tag)) {
            return new VideoBottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_inputbar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_video_inputbar_databing_0".equals(tag)) {
            return new VideoInputBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_inputbar_databing is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_video_top_databing_0".equals(tag)) {
            return new VideoDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_top_databing is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/listitem_love_recycer_databing_0".equals(tag)) {
            return new GuessLoveItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_love_recycer_databing is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/listitem_movie_selection_databing_0".equals(tag)) {
            return new TvSelectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_movie_selection_databing is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/movie_gridview_item_databinding_0".equals(tag)) {
            return new CommentItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for movie_gridview_item_databinding is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/premiss_sheet_binding_0".equals(tag)) {
            return new LinearLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premiss_sheet_binding is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/splash_activity_databinding_0".equals(tag)) {
            return new SplashActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_databinding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag is "layout/<name>_0"; 0 when no such layout exists.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    try {
      // Drops the 7-character "layout/" prefix and the 2-character "_0" suffix and reads the
      // static int field of that name, so "layout/splash_activity_databinding_0" yields
      // R.layout.splash_activity_databinding.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // The app's bindings are set through their setters; no variable goes by a BR id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's own mapper is listed as a dependency so bindings from its base adapters are
    // resolved alongside this app's.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
