/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, and maps
 * root-view tag strings back to layout ids. In getDataBinder, a resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and that number picks a switch case. The case
 * checks the root view's tag against one expected "layout/<name>_0" string, then builds the
 * matching binding from the view and the component. getLayoutId uses InnerLayoutIdLookup for the
 * reverse direction, and convertBrIdToString turns the two known binding variable ids into names.
 * All tables are static, filled once in static initializers and only read by these methods.
 * collectDependencies returns three further mappers that a caller can consult alongside this one.
 */
package com.seldeno.aggocr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.databinding.ActivityAreaResultBindingImpl;
import com.seldeno.aggocr.databinding.ActivityCameraBindingImpl;
import com.seldeno.aggocr.databinding.ActivityCountTypeSelectBindingImpl;
import com.seldeno.aggocr.databinding.ActivityDocCountDetailBindingImpl;
import com.seldeno.aggocr.databinding.ActivityDocManagerDetailBindingImpl;
import com.seldeno.aggocr.databinding.ActivityDocManagerTextBindingImpl;
import com.seldeno.aggocr.databinding.ActivityFeedbackBindingImpl;
import com.seldeno.aggocr.databinding.ActivityFeedbackHistoryBindingImpl;
import com.seldeno.aggocr.databinding.ActivityHeightResultBindingImpl;
import com.seldeno.aggocr.databinding.ActivityMainBindingImpl;
import com.seldeno.aggocr.databinding.ActivityMediaSeletorBindingImpl;
import com.seldeno.aggocr.databinding.ActivityMessureAreaCameraBindingImpl;
import com.seldeno.aggocr.databinding.ActivityMessureAreaCutBindingImpl;
import com.seldeno.aggocr.databinding.ActivityMessureHeightBindingImpl;
import com.seldeno.aggocr.databinding.ActivityPicsEditBindingImpl;
import com.seldeno.aggocr.databinding.ActivityPicsEditSingleBindingImpl;
import com.seldeno.aggocr.databinding.ActivitySplashBindingImpl;
import com.seldeno.aggocr.databinding.ActivityUserInfoBindingImpl;
import com.seldeno.aggocr.databinding.ActivityVipPackageBindingImpl;
import com.seldeno.aggocr.databinding.ActivityWebBindingImpl;
import com.seldeno.aggocr.databinding.DialogConfirmBindingImpl;
import com.seldeno.aggocr.databinding.DialogConfirmationBindingImpl;
import com.seldeno.aggocr.databinding.DialogEditTextBindingImpl;
import com.seldeno.aggocr.databinding.DialogHeightResultErrorBindingImpl;
import com.seldeno.aggocr.databinding.DialogInputHeightBindingImpl;
import com.seldeno.aggocr.databinding.DialogLoginBindingImpl;
import com.seldeno.aggocr.databinding.DialogMessureLineWidthBindingImpl;
import com.seldeno.aggocr.databinding.DialogMessureTutorialBindingImpl;
import com.seldeno.aggocr.databinding.DialogPermissionBindingImpl;
import com.seldeno.aggocr.databinding.DialogPrivacyBindingImpl;
import com.seldeno.aggocr.databinding.DialogProgressBindingImpl;
import com.seldeno.aggocr.databinding.DialogShareFileBindingImpl;
import com.seldeno.aggocr.databinding.DialogUnlockBindingImpl;
import com.seldeno.aggocr.databinding.FragmentDocManagerBindingImpl;
import com.seldeno.aggocr.databinding.FragmentHomeBindingImpl;
import com.seldeno.aggocr.databinding.FragmentUserAnanBindingImpl;
import com.seldeno.aggocr.databinding.FragmentUserBindingImpl;
import com.seldeno.aggocr.databinding.IncludeMainTopBindingImpl;
import com.seldeno.aggocr.databinding.ItemDocManagerBindingImpl;
import com.seldeno.aggocr.databinding.LayoutDocManagerDetailBottomBindingImpl;
import com.seldeno.aggocr.databinding.LayoutDocManagerDetailCheckBottomBindingImpl;
import com.seldeno.aggocr.databinding.LayoutDocPicsDetailTitleSelectBindingImpl;
import com.seldeno.aggocr.databinding.LayoutPicsBottomBindingImpl;
import com.seldeno.aggocr.databinding.LayoutPicsCropBottomBindingImpl;
import com.seldeno.aggocr.databinding.LayoutPicsEditToTextBottomSheetBindingImpl;
import com.seldeno.aggocr.databinding.LayoutPicsFilterBottomBindingImpl;
import com.seldeno.aggocr.databinding.ViewCameraTitleBindingImpl;
import com.eldatix.aasmds.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table it reads is static, so separate instances give identical
 * answers. The layout tables, the switch in getDataBinder and InnerLayoutIdLookup must stay in
 * step for a layout to work in both directions.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 47. The value 0 is kept free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats anything not above 0
   * as a layout it does not handle. Any new constant must be positive and distinct from the
   * others.
   */
  private static final int LAYOUT_ACTIVITYAREARESULT = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCOUNTTYPESELECT = 3;

  private static final int LAYOUT_ACTIVITYDOCCOUNTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDOCMANAGERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDOCMANAGERTEXT = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKHISTORY = 8;

  private static final int LAYOUT_ACTIVITYHEIGHTRESULT = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMEDIASELETOR = 11;

  private static final int LAYOUT_ACTIVITYMESSUREAREACAMERA = 12;

  private static final int LAYOUT_ACTIVITYMESSUREAREACUT = 13;

  private static final int LAYOUT_ACTIVITYMESSUREHEIGHT = 14;

  private static final int LAYOUT_ACTIVITYPICSEDIT = 15;

  private static final int LAYOUT_ACTIVITYPICSEDITSINGLE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYUSERINFO = 18;

  private static final int LAYOUT_ACTIVITYVIPPACKAGE = 19;

  private static final int LAYOUT_ACTIVITYWEB = 20;

  /**
   * Dialog layouts continue the same numbering, from 21 to 33. The values only need to be unique
   * and positive, since they are compared solely as switch labels.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 21;

  private static final int LAYOUT_DIALOGCONFIRMATION = 22;

  private static final int LAYOUT_DIALOGEDITTEXT = 23;

  private static final int LAYOUT_DIALOGHEIGHTRESULTERROR = 24;

  private static final int LAYOUT_DIALOGINPUTHEIGHT = 25;

  private static final int LAYOUT_DIALOGLOGIN = 26;

  private static final int LAYOUT_DIALOGMESSURELINEWIDTH = 27;

  private static final int LAYOUT_DIALOGMESSURETUTORIAL = 28;

  private static final int LAYOUT_DIALOGPERMISSION = 29;

  private static final int LAYOUT_DIALOGPRIVACY = 30;

  private static final int LAYOUT_DIALOGPROGRESS = 31;

  private static final int LAYOUT_DIALOGSHAREFILE = 32;

  private static final int LAYOUT_DIALOGUNLOCK = 33;

  /**
   * Fragment layouts take 34 to 37 and follow the same rules as the activity and dialog numbers
   * above.
   */
  private static final int LAYOUT_FRAGMENTDOCMANAGER = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTUSER = 36;

  private static final int LAYOUT_FRAGMENTUSERANAN = 37;

  /**
   * Ids 38 to 47 cover included, item and partial layouts. They go through exactly the same
   * lookup, tag check and construction path as the activity and dialog layouts.
   */
  private static final int LAYOUT_INCLUDEMAINTOP = 38;

  private static final int LAYOUT_ITEMDOCMANAGER = 39;

  private static final int LAYOUT_LAYOUTDOCMANAGERDETAILBOTTOM = 40;

  private static final int LAYOUT_LAYOUTDOCMANAGERDETAILCHECKBOTTOM = 41;

  private static final int LAYOUT_LAYOUTDOCPICSDETAILTITLESELECT = 42;

  private static final int LAYOUT_LAYOUTPICSBOTTOM = 43;

  private static final int LAYOUT_LAYOUTPICSCROPBOTTOM = 44;

  private static final int LAYOUT_LAYOUTPICSEDITTOTEXTBOTTOMSHEET = 45;

  private static final int LAYOUT_LAYOUTPICSFILTERBOTTOM = 46;

  private static final int LAYOUT_VIEWCAMERATITLE = 47;

  /**
   * Translates an R.layout resource id into one of the local numbers above. It is sized for the 47
   * entries put into it. The array is public and mutable, so any later put changes which layouts
   * getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once when the class initialises, before any getDataBinder call can read it. A layout
    // added here also needs a switch case and a tag entry in InnerLayoutIdLookup. Without them,
    // getDataBinder falls through to null, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_result, LAYOUT_ACTIVITYAREARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count_type_select, LAYOUT_ACTIVITYCOUNTTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_count_detail, LAYOUT_ACTIVITYDOCCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_manager_detail, LAYOUT_ACTIVITYDOCMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_manager_text, LAYOUT_ACTIVITYDOCMANAGERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_history, LAYOUT_ACTIVITYFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_height_result, LAYOUT_ACTIVITYHEIGHTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_seletor, LAYOUT_ACTIVITYMEDIASELETOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messure_area_camera, LAYOUT_ACTIVITYMESSUREAREACAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messure_area_cut, LAYOUT_ACTIVITYMESSUREAREACUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messure_height, LAYOUT_ACTIVITYMESSUREHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pics_edit, LAYOUT_ACTIVITYPICSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pics_edit_single, LAYOUT_ACTIVITYPICSEDITSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_package, LAYOUT_ACTIVITYVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height_result_error, LAYOUT_DIALOGHEIGHTRESULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_height, LAYOUT_DIALOGINPUTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_messure_line_width, LAYOUT_DIALOGMESSURELINEWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_messure_tutorial, LAYOUT_DIALOGMESSURETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_file, LAYOUT_DIALOGSHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_manager, LAYOUT_FRAGMENTDOCMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_anan, LAYOUT_FRAGMENTUSERANAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_top, LAYOUT_INCLUDEMAINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_manager, LAYOUT_ITEMDOCMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doc_manager_detail_bottom, LAYOUT_LAYOUTDOCMANAGERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doc_manager_detail_check_bottom, LAYOUT_LAYOUTDOCMANAGERDETAILCHECKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doc_pics_detail_title_select, LAYOUT_LAYOUTDOCPICSDETAILTITLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pics_bottom, LAYOUT_LAYOUTPICSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pics_crop_bottom, LAYOUT_LAYOUTPICSCROPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pics_edit_to_text_bottom_sheet, LAYOUT_LAYOUTPICSEDITTOTEXTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pics_filter_bottom, LAYOUT_LAYOUTPICSFILTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_camera_title, LAYOUT_VIEWCAMERATITLE);
  }

  /**
   * Returns the binding for a single inflated root view. The steps are: resource id, local number,
   * switch case, tag check, then a new binding over the view and the component. Example:
   * R.layout.activity_main looks up 10. The view's tag must equal "layout/activity_main_0", and an
   * ActivityMainBindingImpl wrapping that view is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id never put into the table, get returns 0. That fails the positive check,
    // skips the whole block and ends in the null at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts. Views from
      // layouts this mapper does not know are never required to carry a tag here.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched to a binding. This fails with
      // a RuntimeException instead of returning null, so the caller does not mistake it for an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape. It compares the tag with the one string expected for
      // that layout and builds the binding on a match; otherwise it throws
      // IllegalArgumentException naming the layout and the tag received. No case falls through to
      // the next, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAREARESULT: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a non-String tag simply fails the match. Only the "_0" form of the tag is
          // accepted for this layout.
          if ("layout/activity_area_result_0".equals(tag)) {
            return new ActivityAreaResultBindingImpl(view, component);
          }
          // Reached when the resource id says activity_area_result but the root view carries
          // another tag, for example "layout/activity_camera_0". The message includes the received
          // tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_area_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTTYPESELECT: {
          if ("layout/activity_count_type_select_0".equals(tag)) {
            return new ActivityCountTypeSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_count_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCCOUNTDETAIL: {
          if ("layout/activity_doc_count_detail_0".equals(tag)) {
            return new ActivityDocCountDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_doc_count_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCMANAGERDETAIL: {
          if ("layout/activity_doc_manager_detail_0".equals(tag)) {
            return new ActivityDocManagerDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_doc_manager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCMANAGERTEXT: {
          if ("layout/activity_doc_manager_text_0".equals(tag)) {
            return new ActivityDocManagerTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_doc_manager_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKHISTORY: {
          if ("layout/activity_feedback_history_0".equals(tag)) {
            return new ActivityFeedbackHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEIGHTRESULT: {
          if ("layout/activity_height_result_0".equals(tag)) {
            return new ActivityHeightResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_height_result is invalid. Received: " + tag);
        }
        // activity_main has local number 10. As in every case, a wrong tag raises
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIASELETOR: {
          if ("layout/activity_media_seletor_0".equals(tag)) {
            return new ActivityMediaSeletorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_media_seletor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSUREAREACAMERA: {
          if ("layout/activity_messure_area_camera_0".equals(tag)) {
            return new ActivityMessureAreaCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_messure_area_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSUREAREACUT: {
          if ("layout/activity_messure_area_cut_0".equals(tag)) {
            return new ActivityMessureAreaCutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_messure_area_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSUREHEIGHT: {
          if ("layout/activity_messure_height_0".equals(tag)) {
            return new ActivityMessureHeightBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_messure_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICSEDIT: {
          if ("layout/activity_pics_edit_0".equals(tag)) {
            return new ActivityPicsEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pics_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICSEDITSINGLE: {
          if ("layout/activity_pics_edit_single_0".equals(tag)) {
            return new ActivityPicsEditSingleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pics_edit_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPACKAGE: {
          if ("layout/activity_vip_package_0".equals(tag)) {
            return new ActivityVipPackageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            return new DialogEditTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEIGHTRESULTERROR: {
          if ("layout/dialog_height_result_error_0".equals(tag)) {
            return new DialogHeightResultErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_height_result_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTHEIGHT: {
          if ("layout/dialog_input_height_0".equals(tag)) {
            return new DialogInputHeightBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_input_height is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSURELINEWIDTH: {
          if ("layout/dialog_messure_line_width_0".equals(tag)) {
            return new DialogMessureLineWidthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_messure_line_width is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSURETUTORIAL: {
          if ("layout/dialog_messure_tutorial_0".equals(tag)) {
            return new DialogMessureTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_messure_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREFILE: {
          if ("layout/dialog_share_file_0".equals(tag)) {
            return new DialogShareFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_share_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        // fragment_doc_manager has local number 34; its binding is built only when the tag is
        // exactly "layout/fragment_doc_manager_0".
        case  LAYOUT_FRAGMENTDOCMANAGER: {
          if ("layout/fragment_doc_manager_0".equals(tag)) {
            return new FragmentDocManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_doc_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // fragment_user_anan is number 37 and fragment_user is 36. The two tags differ only by the
        // "_anan" part, and because the match is an exact string comparison, neither tag is
        // accepted for the other layout.
        case  LAYOUT_FRAGMENTUSERANAN: {
          if ("layout/fragment_user_anan_0".equals(tag)) {
            return new FragmentUserAnanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user_anan is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTOP: {
          if ("layout/include_main_top_0".equals(tag)) {
            return new IncludeMainTopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for include_main_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCMANAGER: {
          if ("layout/item_doc_manager_0".equals(tag)) {
            return new ItemDocManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_doc_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCMANAGERDETAILBOTTOM: {
          if ("layout/layout_doc_manager_detail_bottom_0".equals(tag)) {
            return new LayoutDocManagerDetailBottomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_doc_manager_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCMANAGERDETAILCHECKBOTTOM: {
          if ("layout/layout_doc_manager_detail_check_bottom_0".equals(tag)) {
            return new LayoutDocManagerDetailCheckBottomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_doc_manager_detail_check_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCPICSDETAILTITLESELECT: {
          if ("layout/layout_doc_pics_detail_title_select_0".equals(tag)) {
            return new LayoutDocPicsDetailTitleSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_doc_pics_detail_title_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICSBOTTOM: {
          if ("layout/layout_pics_bottom_0".equals(tag)) {
            return new LayoutPicsBottomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_pics_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICSCROPBOTTOM: {
          if ("layout/layout_pics_crop_bottom_0".equals(tag)) {
            return new LayoutPicsCropBottomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_pics_crop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICSEDITTOTEXTBOTTOMSHEET: {
          if ("layout/layout_pics_edit_to_text_bottom_sheet_0".equals(tag)) {
            return new LayoutPicsEditToTextBottomSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_pics_edit_to_text_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICSFILTERBOTTOM: {
          if ("layout/layout_pics_filter_bottom_0".equals(tag)) {
            return new LayoutPicsFilterBottomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_pics_filter_bottom is invalid. Received: " + tag);
        }
        // Last case, local number 47. A layout whose constant is put into the lookup but given no
        // case here would pass the tag null check and then reach the null below.
        case  LAYOUT_VIEWCAMERATITLE: {
          if ("layout/view_camera_title_0".equals(tag)) {
            return new ViewCameraTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_camera_title is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper produced no binding. Either the resource id was absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, or its local number had no matching case.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It shares the id lookup and the tag null
   * check of the single-view method, but reads the tag from the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on any further views in the array are not checked. A null
      // element at index 0 would throw when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every recognised layout with a tagged first view falls through
      // to the null below. Only an untagged first view changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root view's tag string to its R.layout resource id, with 0
   * meaning unknown. Example: "layout/dialog_login_0" yields R.layout.dialog_login, while
   * "layout/dialog_login_1" or any unlisted string yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing key gives null. The ternary turns that null into
    // 0, so the return never unboxes null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives "_all", 1 gives "viewModel", and any other
   * id gives null, because SparseArray.get returns null for absent keys. Callers must handle that
   * null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new instances of three other mappers on every call; the capacity of 3
   * matches the number added. Entries appear in the order they are added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base-adapters mapper. The next two come
    // from the other packages named in the following lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldeno.lib_base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read only by convertBrIdToString. It holds exactly the two entries set in its
   * static block.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only binding variable ids this mapper can name. A binding asking about
      // any other id gets null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read by getLayoutId. Its keys are the same
   * strings the getDataBinder cases compare against, so a tag accepted there resolves here to the
   * same resource id that selected that case.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Presized for the 47 tags put into it below; HashMap still grows on its own if more are
     * added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Every key follows the form "layout/<layout name>_0". If a key drifted from the string in
      // the matching switch case, getLayoutId and getDataBinder would disagree about views of that
      // layout.
      sKeys.put("layout/activity_area_result_0", R.layout.activity_area_result);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_count_type_select_0", R.layout.activity_count_type_select);
      sKeys.put("layout/activity_doc_count_detail_0", R.layout.activity_doc_count_detail);
      sKeys.put("layout/activity_doc_manager_detail_0", R.layout.activity_doc_manager_detail);
      sKeys.put("layout/activity_doc_manager_text_0", R.layout.activity_doc_manager_text);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_history_0", R.layout.activity_feedback_history);
      sKeys.put("layout/activity_height_result_0", R.layout.activity_height_result);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_seletor_0", R.layout.activity_media_seletor);
      sKeys.put("layout/activity_messure_area_camera_0", R.layout.activity_messure_area_camera);
      sKeys.put("layout/activity_messure_area_cut_0", R.layout.activity_messure_area_cut);
      sKeys.put("layout/activity_messure_height_0", R.layout.activity_messure_height);
      sKeys.put("layout/activity_pics_edit_0", R.layout.activity_pics_edit);
      sKeys.put("layout/activity_pics_edit_single_0", R.layout.activity_pics_edit_single);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_package_0", R.layout.activity_vip_package);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_height_result_error_0", R.layout.dialog_height_result_error);
      sKeys.put("layout/dialog_input_height_0", R.layout.dialog_input_height);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_messure_line_width_0", R.layout.dialog_messure_line_width);
      sKeys.put("layout/dialog_messure_tutorial_0", R.layout.dialog_messure_tutorial);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_share_file_0", R.layout.dialog_share_file);
      sKeys.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
      sKeys.put("layout/fragment_doc_manager_0", R.layout.fragment_doc_manager);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_anan_0", R.layout.fragment_user_anan);
      sKeys.put("layout/include_main_top_0", R.layout.include_main_top);
      sKeys.put("layout/item_doc_manager_0", R.layout.item_doc_manager);
      sKeys.put("layout/layout_doc_manager_detail_bottom_0", R.layout.layout_doc_manager_detail_bottom);
      sKeys.put("layout/layout_doc_manager_detail_check_bottom_0", R.layout.layout_doc_manager_detail_check_bottom);
      sKeys.put("layout/layout_doc_pics_detail_title_select_0", R.layout.layout_doc_pics_detail_title_select);
      sKeys.put("layout/layout_pics_bottom_0", R.layout.layout_pics_bottom);
      sKeys.put("layout/layout_pics_crop_bottom_0", R.layout.layout_pics_crop_bottom);
      sKeys.put("layout/layout_pics_edit_to_text_bottom_sheet_0", R.layout.layout_pics_edit_to_text_bottom_sheet);
      sKeys.put("layout/layout_pics_filter_bottom_0", R.layout.layout_pics_filter_bottom);
      // Last of the 47 entries, one per local layout number, so this table and
      // INTERNAL_LAYOUT_ID_LOOKUP cover the same set of layouts.
      sKeys.put("layout/view_camera_title_0", R.layout.view_camera_title);
    }
  }
}
