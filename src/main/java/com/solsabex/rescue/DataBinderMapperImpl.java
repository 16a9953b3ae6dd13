/*
 * Maps layout resource ids to binding objects for the Android data binding library. A static
 * SparseIntArray turns each of the 24 registered R.layout ids into a small local number from 1 to
 * 24. getDataBinder switches on that number, checks the root view's tag string and builds the
 * matching binding. getLayoutId goes the other way, from a tag string back to the resource id,
 * through the map in InnerLayoutIdLookup. collectDependencies names the library mappers that are
 * consulted alongside this one.
 */
package com.solsabex.rescue;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivitySettingBinding;
import app.binding.ActivitySplashBindingImpl;
import app.binding.AgreementFormBinding;
import app.binding.CardItemBinding;
import app.binding.CarInfoBinding;
import app.binding.ConfirmUseBindingImpl;
import app.binding.DriverFormBinding;
import app.binding.HomeMapBinding;
import app.binding.LabelPairBinding;
import app.binding.ListBinding;
import app.binding.ListPageBinding;
import app.binding.LoginBinding;
import app.binding.LogoBinding;
import app.binding.OrderBinding;
import app.binding.PersonEditBinding;
import app.binding.PhotoBinding;
import app.binding.PrivacyBinding;
import app.binding.RescueDetailBinding;
import app.binding.SearchBinding;
import app.binding.SimpleListBinding;
import app.binding.SwipeCarItemBinding;
import app.binding.SwipeItemBinding;
import app.binding.TagItemBinding;
import app.binding.TipItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not registered here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCARADD = 2;

  private static final int LAYOUT_ACTIVITYCARLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYREQUEST = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMUSE = 5;

  private static final int LAYOUT_ACTIVITYEVALUATE = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLINKMANADD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYPAYUI = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYTERM = 14;

  private static final int LAYOUT_FRAGMENTLINKMANLIST = 15;

  private static final int LAYOUT_FRAGMENTORDERLIST = 16;

  private static final int LAYOUT_ITEMCAR = 17;

  private static final int LAYOUT_ITEMCAREMPTY = 18;

  private static final int LAYOUT_ITEMLINKMAN = 19;

  private static final int LAYOUT_ITEMOPTION = 20;

  private static final int LAYOUT_ITEMORDER = 21;

  private static final int LAYOUT_ITEMORDERMESSAGE = 22;

  private static final int LAYOUT_ITEMPHOTO = 23;

  private static final int LAYOUT_ITEMSEARCHRESULT = 24;

  /**
   * Keyed by R.layout id, with the local constant as value. Capacity 24 equals the number of
   * entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once, when the class is loaded. For example, R.layout.activity_home maps to 7, which
    // getDataBinder turns into a HomeMapBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_add, LAYOUT_ACTIVITYCARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_request, LAYOUT_ACTIVITYCOMPANYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_use, LAYOUT_ACTIVITYCONFIRMUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_man_add, LAYOUT_ACTIVITYLINKMANADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_ui, LAYOUT_ACTIVITYPAYUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term, LAYOUT_ACTIVITYTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_man_list, LAYOUT_FRAGMENTLINKMANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_empty, LAYOUT_ITEMCAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_man, LAYOUT_ITEMLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_message, LAYOUT_ITEMORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Together with this class's own table, they cover
    // layouts declared outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new net.lorbeno.libmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, so the whole switch is skipped and the method returns
    // null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only registered layouts reach this point, and their root view must carry a tag, so a null
      // tag is treated as a broken view and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", and otherwise throws
      // IllegalArgumentException naming the received tag. Trace: id R.layout.item_photo gives 23,
      // and tag "layout/item_photo_0" gives a new PhotoBinding; any other tag for that id throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new LogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARADD: {
          if ("layout/activity_car_add_0".equals(tag)) {
            return new CarInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLIST: {
          if ("layout/activity_car_list_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYREQUEST: {
          if ("layout/activity_company_request_0".equals(tag)) {
            return new AgreementFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMUSE: {
          if ("layout/activity_confirm_use_0".equals(tag)) {
            return new ConfirmUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATE: {
          if ("layout/activity_evaluate_0".equals(tag)) {
            return new DriverFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKMANADD: {
          if ("layout/activity_link_man_add_0".equals(tag)) {
            return new PersonEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_man_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYUI: {
          if ("layout/activity_pay_ui_0".equals(tag)) {
            return new OrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERM: {
          if ("layout/activity_term_0".equals(tag)) {
            return new PrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKMANLIST: {
          if ("layout/fragment_link_man_list_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_man_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new SwipeCarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREMPTY: {
          if ("layout/item_car_empty_0".equals(tag)) {
            return new LabelPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKMAN: {
          if ("layout/item_link_man_0".equals(tag)) {
            return new SwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new RescueDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERMESSAGE: {
          if ("layout/item_order_message_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new PhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new TipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed. A registered id whose first view has a tag therefore falls through to
      // return null, while a null tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, so callers get one "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class means it is built on the first access to sKeys, which
   * getLayoutId triggers, rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 24 gives a 32-slot table with a resize threshold of 24 at the default
     * 0.75 load factor, so all 24 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must equal the tag string that getDataBinder compares against for the same
      // layout; otherwise getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_car_add_0", R.layout.activity_car_add);
      sKeys.put("layout/activity_car_list_0", R.layout.activity_car_list);
      sKeys.put("layout/activity_company_request_0", R.layout.activity_company_request);
      sKeys.put("layout/activity_confirm_use_0", R.layout.activity_confirm_use);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_link_man_add_0", R.layout.activity_link_man_add);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pay_ui_0", R.layout.activity_pay_ui);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_term_0", R.layout.activity_term);
      sKeys.put("layout/fragment_link_man_list_0", R.layout.fragment_link_man_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/item_car_0", R.layout.item_car);
      sKeys.put("layout/item_car_empty_0", R.layout.item_car_empty);
      sKeys.put("layout/item_link_man_0", R.layout.item_link_man);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_message_0", R.layout.item_order_message);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
    }
  }
}
