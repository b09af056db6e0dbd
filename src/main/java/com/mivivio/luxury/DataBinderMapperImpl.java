/*
 * Resolves Android data binding requests for this app's layouts. getDataBinder turns a layout
 * resource id into one of 21 binding implementations after checking the view's tag, getLayoutId
 * maps a tag string back to its resource id, and convertBrIdToString turns a bindable property
 * index into its name. Two static tables drive this: INTERNAL_LAYOUT_ID_LOOKUP maps resource ids
 * to small local keys used in a switch, and InnerLayoutIdLookup maps the same layouts' tag strings
 * to resource ids. Both are filled in static initializers before any method can run. Adding a
 * layout means updating its constant, both tables and the switch together.
 */
package com.mivivio.luxury;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.databinding.ActivityAboutMineBindingImpl;
import com.mivivio.luxury.databinding.ActivityBuyExchangeBindingImpl;
import com.mivivio.luxury.databinding.ActivityCarInfoBindingImpl;
import com.mivivio.luxury.databinding.ActivityCarNewsInfoBindingImpl;
import com.mivivio.luxury.databinding.ActivityDestineCarBindingImpl;
import com.mivivio.luxury.databinding.ActivityFeedbackBindingImpl;
import com.mivivio.luxury.databinding.ActivityInformationBindingImpl;
import com.mivivio.luxury.databinding.ActivityLuxuryCarSelectBindingImpl;
import com.mivivio.luxury.databinding.ActivityMainBindingImpl;
import com.mivivio.luxury.databinding.ActivityProblemBindingImpl;
import com.mivivio.luxury.databinding.ActivityProblemInfoBindingImpl;
import com.mivivio.luxury.databinding.ActivityQuickRegisterBindingImpl;
import com.mivivio.luxury.databinding.ActivityReleaseBindingImpl;
import com.mivivio.luxury.databinding.ActivitySettingBindingImpl;
import com.mivivio.luxury.databinding.DialogCarNoticeBindingImpl;
import com.mivivio.luxury.databinding.DialogLogoutBindingImpl;
import com.mivivio.luxury.databinding.DialogServiceBindingImpl;
import com.mivivio.luxury.databinding.FragmentParamBindingImpl;
import com.mivivio.luxury.databinding.FragmentProcessBindingImpl;
import com.mivivio.luxury.databinding.FragmentSpecialServiceBindingImpl;
import com.mivivio.luxury.databinding.ViewMainPopMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls these overrides, and through collectDependencies it also reaches
 * the baseAdapters mapper for layouts not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout keys run from 1 to 21 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTMINE = 1;

  private static final int LAYOUT_ACTIVITYBUYEXCHANGE = 2;

  private static final int LAYOUT_ACTIVITYCARINFO = 3;

  private static final int LAYOUT_ACTIVITYCARNEWSINFO = 4;

  private static final int LAYOUT_ACTIVITYDESTINECAR = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYLUXURYCARSELECT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPROBLEM = 10;

  private static final int LAYOUT_ACTIVITYPROBLEMINFO = 11;

  private static final int LAYOUT_ACTIVITYQUICKREGISTER = 12;

  private static final int LAYOUT_ACTIVITYRELEASE = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_DIALOGCARNOTICE = 15;

  private static final int LAYOUT_DIALOGLOGOUT = 16;

  private static final int LAYOUT_DIALOGSERVICE = 17;

  private static final int LAYOUT_FRAGMENTPARAM = 18;

  private static final int LAYOUT_FRAGMENTPROCESS = 19;

  private static final int LAYOUT_FRAGMENTSPECIALSERVICE = 20;

  private static final int LAYOUT_VIEWMAINPOPMENU = 21;

  /**
   * Maps each R.layout resource id to its local key, sized for the 21 entries put in the static
   * block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a resource id with the constant whose switch case builds that layout's
    // binding. An id left out here makes getDataBinder return null even if a matching case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_about_mine, LAYOUT_ACTIVITYABOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_buy_exchange, LAYOUT_ACTIVITYBUYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_car_info, LAYOUT_ACTIVITYCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_car_news_info, LAYOUT_ACTIVITYCARNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_destine_car, LAYOUT_ACTIVITYDESTINECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_luxury_car_select, LAYOUT_ACTIVITYLUXURYCARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_problem, LAYOUT_ACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_problem_info, LAYOUT_ACTIVITYPROBLEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_quick_register, LAYOUT_ACTIVITYQUICKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.dialog_car_notice, LAYOUT_DIALOGCARNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.fragment_param, LAYOUT_FRAGMENTPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.fragment_process, LAYOUT_FRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.fragment_special_service, LAYOUT_FRAGMENTSPECIALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivivio.luxury.R.layout.view_main_pop_menu, LAYOUT_VIEWMAINPOPMENU);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_main looks up key 9,
   * the view's tag must equal "layout/activity_main_0", and a new ActivityMainBindingImpl wrapping
   * that view is returned. An unlisted layout id returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted resource id yields 0, and every real key is at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keys 1 to 21 pass this check, so only this module's layouts go on to the tag checks.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed view itself, so the caller must pass the layout's tagged
      // root. A missing tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every key in the table has a case here, and each case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTMINE: {
          // Only the exact tag string with the _0 suffix is accepted. Any other value, including
          // another layout's tag, falls through to the IllegalArgumentException.
          if ("layout/activity_about_mine_0".equals(tag)) {
            return new ActivityAboutMineBindingImpl(component, view);
          }
          // The message names the layout that was expected and shows the tag that was actually
          // found, so a mismatched view can be spotted from the log.
          throw new IllegalArgumentException("The tag for activity_about_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYEXCHANGE: {
          if ("layout/activity_buy_exchange_0".equals(tag)) {
            return new ActivityBuyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARINFO: {
          if ("layout/activity_car_info_0".equals(tag)) {
            return new ActivityCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARNEWSINFO: {
          if ("layout/activity_car_news_info_0".equals(tag)) {
            return new ActivityCarNewsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_news_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESTINECAR: {
          if ("layout/activity_destine_car_0".equals(tag)) {
            return new ActivityDestineCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destine_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUXURYCARSELECT: {
          if ("layout/activity_luxury_car_select_0".equals(tag)) {
            return new ActivityLuxuryCarSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_luxury_car_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEM: {
          if ("layout/activity_problem_0".equals(tag)) {
            return new ActivityProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMINFO: {
          if ("layout/activity_problem_info_0".equals(tag)) {
            return new ActivityProblemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKREGISTER: {
          if ("layout/activity_quick_register_0".equals(tag)) {
            return new ActivityQuickRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARNOTICE: {
          if ("layout/dialog_car_notice_0".equals(tag)) {
            return new DialogCarNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARAM: {
          if ("layout/fragment_param_0".equals(tag)) {
            return new FragmentParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_param is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESS: {
          if ("layout/fragment_process_0".equals(tag)) {
            return new FragmentProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALSERVICE: {
          if ("layout/fragment_special_service_0".equals(tag)) {
            return new FragmentSpecialServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_service is invalid. Received: " + tag);
        }
        // The last case uses key 21, the highest constant. A new layout would take key 22 here and
        // also need entries in both lookup tables.
        case  LAYOUT_VIEWMAINPOPMENU: {
          if ("layout/view_main_pop_menu_0".equals(tag)) {
            return new ViewMainPopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_pop_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Callers get null rather than
    // an exception for layouts this mapper does not own.
    return null;
  }

  /**
   * Reverses the tag scheme: "layout/dialog_logout_0" yields R.layout.dialog_logout. A null tag
   * and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the null check on the next line guards the
    // unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a listed layout, the first view
   * must carry a tag or a RuntimeException is thrown. Every other path returns null, because no
   * case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of any later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a bindable property index to its name through InnerBrLookup. An index outside 0 to 13
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. It holds a new instance of the baseAdapters
   * library's mapper, and no other dependency is listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable properties. Index 0 is "_all", and indices 1 to 13 name the
   * handler properties.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "destineHandler");
      sKeys.put(2, "quickRegisterHandler");
      sKeys.put(3, "settingHandler");
      sKeys.put(4, "releaseHandler");
      sKeys.put(5, "aboutMineHandler");
      sKeys.put(6, "mainMenuHandler");
      sKeys.put(7, "loginOutHandler");
      sKeys.put(8, "problemHandler");
      sKeys.put(9, "mainHandler");
      sKeys.put(10, "informationHandler");
      sKeys.put(11, "feedbackHandler");
      sKeys.put(12, "carInfoHandler");
      sKeys.put(13, "serviceHandler");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys are the same strings the switch in
   * getDataBinder compares tags against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys follow the form "layout/<layout name>_0", matching the tag that getDataBinder checks
      // for that layout.
      sKeys.put("layout/activity_about_mine_0", com.mivivio.luxury.R.layout.activity_about_mine);
      sKeys.put("layout/activity_buy_exchange_0", com.mivivio.luxury.R.layout.activity_buy_exchange);
      sKeys.put("layout/activity_car_info_0", com.mivivio.luxury.R.layout.activity_car_info);
      sKeys.put("layout/activity_car_news_info_0", com.mivivio.luxury.R.layout.activity_car_news_info);
      sKeys.put("layout/activity_destine_car_0", com.mivivio.luxury.R.layout.activity_destine_car);
      sKeys.put("layout/activity_feedback_0", com.mivivio.luxury.R.layout.activity_feedback);
      sKeys.put("layout/activity_information_0", com.mivivio.luxury.R.layout.activity_information);
      sKeys.put("layout/activity_luxury_car_select_0", com.mivivio.luxury.R.layout.activity_luxury_car_select);
      sKeys.put("layout/activity_main_0", com.mivivio.luxury.R.layout.activity_main);
      sKeys.put("layout/activity_problem_0", com.mivivio.luxury.R.layout.activity_problem);
      sKeys.put("layout/activity_problem_info_0", com.mivivio.luxury.R.layout.activity_problem_info);
      sKeys.put("layout/activity_quick_register_0", com.mivivio.luxury.R.layout.activity_quick_register);
      sKeys.put("layout/activity_release_0", com.mivivio.luxury.R.layout.activity_release);
      sKeys.put("layout/activity_setting_0", com.mivivio.luxury.R.layout.activity_setting);
      sKeys.put("layout/dialog_car_notice_0", com.mivivio.luxury.R.layout.dialog_car_notice);
      sKeys.put("layout/dialog_logout_0", com.mivivio.luxury.R.layout.dialog_logout);
      sKeys.put("layout/dialog_service_0", com.mivivio.luxury.R.layout.dialog_service);
      sKeys.put("layout/fragment_param_0", com.mivivio.luxury.R.layout.fragment_param);
      sKeys.put("layout/fragment_process_0", com.mivivio.luxury.R.layout.fragment_process);
      sKeys.put("layout/fragment_special_service_0", com.mivivio.luxury.R.layout.fragment_special_service);
      sKeys.put("layout/view_main_pop_menu_0", com.mivivio.luxury.R.layout.view_main_pop_menu);
    }
  }
}
