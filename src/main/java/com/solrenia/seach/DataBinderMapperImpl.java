/*
 * Maps each data-bound layout in this app to the binding class that wraps an inflated view of that
 * layout, so the data binding library can turn a layout resource ID plus a root view into a
 * ViewDataBinding. A resource ID is first translated through layoutIdCodes into a local code from
 * 1 to 24. The switch in getDataBinder then picks the binding by that code, and the root view's
 * tag must equal the layout's expected tag string before the binding is constructed. getLayoutId
 * goes the other way, from a tag string back to a resource ID, and convertBrIdToString turns
 * binding property IDs into names. The lookup tables are static and are filled in static blocks
 * when their classes load.
 */
package com.solrenia.seach;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrenia.seach.databinding.ActivityDeleteDfResultBindingImpl;
import com.solrenia.seach.databinding.ActivityDeleteFinishBindingImpl;
import com.solrenia.seach.databinding.ActivityDocDetailBindingImpl;
import com.solrenia.seach.databinding.ActivityDocScanBindingImpl;
import com.solrenia.seach.databinding.ActivityDuplicateFileBindingImpl;
import com.solrenia.seach.databinding.ActivityFreeThreeDayBindingImpl;
import com.solrenia.seach.databinding.ActivityMainBindingImpl;
import com.solrenia.seach.databinding.ActivityMediaRestoreBindingImpl;
import com.solrenia.seach.databinding.ActivityPersonalBindingImpl;
import com.solrenia.seach.databinding.ActivityPurchase2BindingImpl;
import com.solrenia.seach.databinding.ActivityPurchase3BindingImpl;
import com.solrenia.seach.databinding.ActivityPurchaseBindingImpl;
import com.solrenia.seach.databinding.ActivityRecoveringBindingImpl;
import com.solrenia.seach.databinding.ActivityRestoreBindingImpl;
import com.solrenia.seach.databinding.ActivityRightAwayPurBindingImpl;
import com.solrenia.seach.databinding.ActivityScanBindingImpl;
import com.solrenia.seach.databinding.ActivitySettingBindingImpl;
import com.solrenia.seach.databinding.ActivityViewerBindingImpl;
import com.solrenia.seach.databinding.DialogDeleteDupFilesProgressBindingImpl;
import com.solrenia.seach.databinding.DialogMediaPreviewBindingImpl;
import com.solrenia.seach.databinding.DialogViewerBindingImpl;
import com.solrenia.seach.databinding.FragmentAlbumBindingImpl;
import com.solrenia.seach.databinding.ItemLastDuplicateBindingImpl;
import com.solrenia.seach.databinding.NotifyPushActLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three places must stay in step for every layout: the local code constant and its layoutIdCodes
 * entry, the switch case with its tag string, and the InnerLayoutIdLookup entry. If a layout is
 * added to only one of them, its lookups fail or return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads any code above 0 as a known layout and 0 as a layout this mapper does not
   * handle.
   */
  public static final int LAYOUT_ACTIVITYDELETEDFRESULT = 1;

  public static final int LAYOUT_ACTIVITYDELETEFINISH = 2;

  public static final int LAYOUT_ACTIVITYDOCDETAIL = 3;

  public static final int LAYOUT_ACTIVITYDOCSCAN = 4;

  public static final int LAYOUT_ACTIVITYDUPLICATEFILE = 5;

  public static final int LAYOUT_ACTIVITYFREETHREEDAY = 6;

  public static final int LAYOUT_ACTIVITYMAIN = 7;

  public static final int LAYOUT_ACTIVITYMEDIARESTORE = 8;

  public static final int LAYOUT_ACTIVITYPERSONAL = 9;

  public static final int LAYOUT_ACTIVITYPURCHASE = 10;

  public static final int LAYOUT_ACTIVITYPURCHASE2 = 11;

  public static final int LAYOUT_ACTIVITYPURCHASE3 = 12;

  public static final int LAYOUT_ACTIVITYRECOVERING = 13;

  public static final int LAYOUT_ACTIVITYRESTORE = 14;

  public static final int LAYOUT_ACTIVITYRIGHTAWAYPUR = 15;

  public static final int LAYOUT_ACTIVITYSCAN = 16;

  public static final int LAYOUT_ACTIVITYSETTING = 17;

  public static final int LAYOUT_ACTIVITYVIEWER = 18;

  public static final int LAYOUT_DIALOGDELETEDUPFILESPROGRESS = 19;

  public static final int LAYOUT_DIALOGMEDIAPREVIEW = 20;

  public static final int LAYOUT_DIALOGVIEWER = 21;

  public static final int LAYOUT_FRAGMENTALBUM = 22;

  public static final int LAYOUT_ITEMLASTDUPLICATE = 23;

  public static final int LAYOUT_NOTIFYPUSHACTLAYOUT = 24;

  /**
   * Keys are resource layout IDs and values are the local codes above. The initial capacity of 24
   * matches the number of entries put in the static block, so filling it does not grow the array.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(24);

  static {
    // Runs once, at class initialization, before any getDataBinder call can read the table.
    // Putting the same resource ID twice would keep only the last code, and the earlier layout
    // would then be routed to the wrong case.
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_delete_df_result, LAYOUT_ACTIVITYDELETEDFRESULT);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_delete_finish, LAYOUT_ACTIVITYDELETEFINISH);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_doc_detail, LAYOUT_ACTIVITYDOCDETAIL);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_doc_scan, LAYOUT_ACTIVITYDOCSCAN);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_duplicate_file, LAYOUT_ACTIVITYDUPLICATEFILE);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_free_three_day, LAYOUT_ACTIVITYFREETHREEDAY);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_media_restore, LAYOUT_ACTIVITYMEDIARESTORE);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_purchase2, LAYOUT_ACTIVITYPURCHASE2);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_purchase3, LAYOUT_ACTIVITYPURCHASE3);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_recovering, LAYOUT_ACTIVITYRECOVERING);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_right_away_pur, LAYOUT_ACTIVITYRIGHTAWAYPUR);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.dialog_delete_dup_files_progress, LAYOUT_DIALOGDELETEDUPFILESPROGRESS);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.dialog_media_preview, LAYOUT_DIALOGMEDIAPREVIEW);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.dialog_viewer, LAYOUT_DIALOGVIEWER);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.item_last_duplicate, LAYOUT_ITEMLASTDUPLICATE);
    layoutIdCodes.put(com.game.recycle.bin.restore.data.R.layout.notify_push_act_layout, LAYOUT_NOTIFYPUSHACTLAYOUT);
  }

  /**
   * Returns the one other mapper this mapper depends on, the library's base adapters mapper, for
   * the data binding library to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency that is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout that has one root view. Unknown layout IDs return null. A
   * known ID with a missing tag or a wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields 0, so the whole block is skipped and the method falls through to
    // the null return.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding decision rests on the root view's tag, not on the view's type. The tag must
      // already be set on the view when this runs.
      final Object tag = view.getTag();
      // This check is made before the switch, so a missing tag fails the same way for all 24
      // layouts, with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: the resource ID of activity_main maps to local code 7. Case 7 then accepts
      // only the tag "layout/activity_main_0" and returns an ActivityMainBindingImpl built from
      // the same component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELETEDFRESULT: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below. A null tag cannot reach this point because of
          // the check above.
          if("layout/activity_delete_df_result_0".equals(tag)) {
            return new ActivityDeleteDfResultBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which tag string the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_delete_df_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEFINISH: {
          if("layout/activity_delete_finish_0".equals(tag)) {
            return new ActivityDeleteFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCDETAIL: {
          if("layout/activity_doc_detail_0".equals(tag)) {
            return new ActivityDocDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCSCAN: {
          if("layout/activity_doc_scan_0".equals(tag)) {
            return new ActivityDocScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUPLICATEFILE: {
          if("layout/activity_duplicate_file_0".equals(tag)) {
            return new ActivityDuplicateFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETHREEDAY: {
          if("layout/activity_free_three_day_0".equals(tag)) {
            return new ActivityFreeThreeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_three_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIARESTORE: {
          if("layout/activity_media_restore_0".equals(tag)) {
            return new ActivityMediaRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE2: {
          if("layout/activity_purchase2_0".equals(tag)) {
            return new ActivityPurchase2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE3: {
          if("layout/activity_purchase3_0".equals(tag)) {
            return new ActivityPurchase3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERING: {
          if("layout/activity_recovering_0".equals(tag)) {
            return new ActivityRecoveringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovering is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if("layout/activity_restore_0".equals(tag)) {
            return new ActivityRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIGHTAWAYPUR: {
          if("layout/activity_right_away_pur_0".equals(tag)) {
            return new ActivityRightAwayPurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_right_away_pur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEDUPFILESPROGRESS: {
          if("layout/dialog_delete_dup_files_progress_0".equals(tag)) {
            return new DialogDeleteDupFilesProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_dup_files_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIAPREVIEW: {
          if("layout/dialog_media_preview_0".equals(tag)) {
            return new DialogMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWER: {
          if("layout/dialog_viewer_0".equals(tag)) {
            return new DialogViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTDUPLICATE: {
          if("layout/item_last_duplicate_0".equals(tag)) {
            return new ItemLastDuplicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_duplicate is invalid. Received: " + tag);
        }
        // Last case of the switch. Every case either returns a binding or throws, so control
        // leaves the switch only when the local code matches none of the cases.
        case  LAYOUT_NOTIFYPUSHACTLAYOUT: {
          if("layout/notify_push_act_layout_0".equals(tag)) {
            return new NotifyPushActLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_push_act_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIdCodes.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views. A null or empty array returns null
   * before any lookup is made. For a known layout, only the first view is checked for a tag, and
   * no binding is constructed here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views do not affect the outcome.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails with the same RuntimeException as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its resource layout ID. For example,
   * "layout/activity_scan_0" returns the activity_scan layout ID. A null tag or an unknown tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag, so HashMap.get is never called with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing tag would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a binding ID. SparseArray.get returns null for a
   * missing key, so any localId other than 0 or 1 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding property IDs and their names. ID 0 is named "_all" and ID 1 is named
   * "onClickListener". The capacity of 2 equals the number of puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Inverse of the route through layoutIdCodes and the switch. It goes from the view tag string
   * straight to the resource layout ID, which getLayoutId reads. The capacity of 24 matches the
   * number of layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must be exactly the tag string that the matching switch case compares against.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to which
      // layout.
      sKeys.put("layout/activity_delete_df_result_0", com.game.recycle.bin.restore.data.R.layout.activity_delete_df_result);
      sKeys.put("layout/activity_delete_finish_0", com.game.recycle.bin.restore.data.R.layout.activity_delete_finish);
      sKeys.put("layout/activity_doc_detail_0", com.game.recycle.bin.restore.data.R.layout.activity_doc_detail);
      sKeys.put("layout/activity_doc_scan_0", com.game.recycle.bin.restore.data.R.layout.activity_doc_scan);
      sKeys.put("layout/activity_duplicate_file_0", com.game.recycle.bin.restore.data.R.layout.activity_duplicate_file);
      sKeys.put("layout/activity_free_three_day_0", com.game.recycle.bin.restore.data.R.layout.activity_free_three_day);
      sKeys.put("layout/activity_main_0", com.game.recycle.bin.restore.data.R.layout.activity_main);
      sKeys.put("layout/activity_media_restore_0", com.game.recycle.bin.restore.data.R.layout.activity_media_restore);
      sKeys.put("layout/activity_personal_0", com.game.recycle.bin.restore.data.R.layout.activity_personal);
      sKeys.put("layout/activity_purchase_0", com.game.recycle.bin.restore.data.R.layout.activity_purchase);
      sKeys.put("layout/activity_purchase2_0", com.game.recycle.bin.restore.data.R.layout.activity_purchase2);
      sKeys.put("layout/activity_purchase3_0", com.game.recycle.bin.restore.data.R.layout.activity_purchase3);
      sKeys.put("layout/activity_recovering_0", com.game.recycle.bin.restore.data.R.layout.activity_recovering);
      sKeys.put("layout/activity_restore_0", com.game.recycle.bin.restore.data.R.layout.activity_restore);
      sKeys.put("layout/activity_right_away_pur_0", com.game.recycle.bin.restore.data.R.layout.activity_right_away_pur);
      sKeys.put("layout/activity_scan_0", com.game.recycle.bin.restore.data.R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", com.game.recycle.bin.restore.data.R.layout.activity_setting);
      sKeys.put("layout/activity_viewer_0", com.game.recycle.bin.restore.data.R.layout.activity_viewer);
      sKeys.put("layout/dialog_delete_dup_files_progress_0", com.game.recycle.bin.restore.data.R.layout.dialog_delete_dup_files_progress);
      sKeys.put("layout/dialog_media_preview_0", com.game.recycle.bin.restore.data.R.layout.dialog_media_preview);
      sKeys.put("layout/dialog_viewer_0", com.game.recycle.bin.restore.data.R.layout.dialog_viewer);
      sKeys.put("layout/fragment_album_0", com.game.recycle.bin.restore.data.R.layout.fragment_album);
      sKeys.put("layout/item_last_duplicate_0", com.game.recycle.bin.restore.data.R.layout.item_last_duplicate);
      // Final entry. The 24 keys here pair one-to-one with the 24 entries in layoutIdCodes.
      sKeys.put("layout/notify_push_act_layout_0", com.game.recycle.bin.restore.data.R.layout.notify_push_act_layout);
    }
  }
}
