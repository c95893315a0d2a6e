/*
 * Maps Android layout resource IDs and root-view tags to the binding class for each data-bound
 * layout, and maps binding-variable IDs back to their names. In getDataBinder, the caller passes a
 * layout resource ID and an inflated root view. The ID is first narrowed to a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks the view's tag string and
 * builds the matching BindingImpl. getLayoutId goes the other way, from tag string to layout
 * resource ID, through the InnerLayoutIdLookup table, which is built on first use. Every table is
 * static, filled once during class initialization and only read afterwards, so for each layout the
 * constant, both tables, the switch case and the import have to agree.
 */
package jp.torravo.jtbhawaiiapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.torravo.jtbhawaiiapp.databinding.ActivityFreeWordSearchResultMapBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityImageSlideGalleryBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityLoginBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityLoginContentBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityMainBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityPhoneCallBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityPhoneIncomingCallBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityQrcodeBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivitySplashBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ActivityTutorialBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.DialogOpeningBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.DialogQrcodeBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentAppInfoBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentBusSpotDiagramBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentBusStopsListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentCancelDetailBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentCategorySpotListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentDatetimePickerBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentDigitalScheduleBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFeedbackBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFeedbackConfirmBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFifthBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFirstBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentForthBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFreeWordAddressResultBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFreeWordSpotResultBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentFreeWordSpotSearchBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentHotelListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentMenuBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentNotificationBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentOkirakuDetailBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentPaymentBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentPdfViewBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentPhoneDetailBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentPhoneTopBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentRouteSearchBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentRouteSearchDetailBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentRouteSectionDetailMapBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentSecondBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentSecondTabFirstPageBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentSecondTabSecondPageBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentSpotDetailBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentThirdBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketDetailBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketDetailMapSpotBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentTopHomeBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentTopMapBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.FragmentWebViewBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemAnyCodeBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemBannerPagerImageBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemBannerPagerMovieBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemBusStopDiagramBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemBusStopPagerImageBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemBusStopsBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemDatepickerPagerBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordAddressSearchResultBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordSearchResultAddressPagerBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordSearchResultSpotPagerBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordSpotSearchResultBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemHotelListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemImageSlideGallaryBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemMenuListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemMenuListSwitchBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemNotificationDividerSpaceBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemNotificationListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemOliveNotificationListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemPhoneTopContactBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemPhoneTopHistoryBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemRouteEdgePointBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemRouteMoveBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemRoutePointBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemRouteSectionCardBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemSearchSpotCardListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemSearchSpotRecyclerListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemSpotCategoryBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemSpotDetailGridBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemSpotPagerImageBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketCautionBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketDetailCautionBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketDetailMapBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketDetailSummaryBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketInformationBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketListBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketListCancelBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTopHomeGirdBindingImpl;
import jp.torravo.jtbhawaiiapp.databinding.ItemTutorialPageBindingImpl;

/**
 * Extends the androidx DataBinderMapper. An instance keeps no state of its own, because every
 * table it reads is a static field, so separate instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 88 with no gaps and no 0. SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder reads 0 as "not one of these layouts", so a layout given the
   * value 0 could never be reached. The values must also be distinct, because they serve as case
   * labels in getDataBinder, and duplicate case labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYFREEWORDSEARCHRESULTMAP = 1;

  /**
   * The numbers follow the alphabetical order of the layout names. The import list, the lookup
   * puts, the switch cases and the tag table keep the same order, so the lists can be compared
   * line by line. The order has no effect on how lookups behave.
   */
  private static final int LAYOUT_ACTIVITYIMAGESLIDEGALLERY = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINCONTENT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPHONECALL = 6;

  private static final int LAYOUT_ACTIVITYPHONEINCOMINGCALL = 7;

  private static final int LAYOUT_ACTIVITYQRCODE = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  /**
   * This is the last of the ten activity_ layouts. common_toolbar and the two dialog_ layouts
   * follow as 11 to 13.
   */
  private static final int LAYOUT_ACTIVITYTUTORIAL = 10;

  private static final int LAYOUT_COMMONTOOLBAR = 11;

  private static final int LAYOUT_DIALOGOPENING = 12;

  private static final int LAYOUT_DIALOGQRCODE = 13;

  /**
   * The fragment_ layouts take 14 through 50, which is 37 entries.
   */
  private static final int LAYOUT_FRAGMENTAPPINFO = 14;

  private static final int LAYOUT_FRAGMENTBUSSPOTDIAGRAM = 15;

  private static final int LAYOUT_FRAGMENTBUSSTOPSLIST = 16;

  private static final int LAYOUT_FRAGMENTCANCELDETAIL = 17;

  private static final int LAYOUT_FRAGMENTCATEGORYSPOTLIST = 18;

  private static final int LAYOUT_FRAGMENTDATETIMEPICKER = 19;

  private static final int LAYOUT_FRAGMENTDIGITALSCHEDULE = 20;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 21;

  private static final int LAYOUT_FRAGMENTFEEDBACKCONFIRM = 22;

  private static final int LAYOUT_FRAGMENTFIFTH = 23;

  private static final int LAYOUT_FRAGMENTFIRST = 24;

  private static final int LAYOUT_FRAGMENTFORTH = 25;

  private static final int LAYOUT_FRAGMENTFREEWORDADDRESSRESULT = 26;

  private static final int LAYOUT_FRAGMENTFREEWORDSPOTRESULT = 27;

  private static final int LAYOUT_FRAGMENTFREEWORDSPOTSEARCH = 28;

  private static final int LAYOUT_FRAGMENTHOTELLIST = 29;

  private static final int LAYOUT_FRAGMENTMENU = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 31;

  private static final int LAYOUT_FRAGMENTOKIRAKUDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPAYMENT = 33;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 34;

  private static final int LAYOUT_FRAGMENTPHONEDETAIL = 35;

  private static final int LAYOUT_FRAGMENTPHONETOP = 36;

  private static final int LAYOUT_FRAGMENTROUTESEARCH = 37;

  private static final int LAYOUT_FRAGMENTROUTESEARCHDETAIL = 38;

  private static final int LAYOUT_FRAGMENTROUTESECTIONDETAILMAP = 39;

  private static final int LAYOUT_FRAGMENTSECOND = 40;

  private static final int LAYOUT_FRAGMENTSECONDTABFIRSTPAGE = 41;

  private static final int LAYOUT_FRAGMENTSECONDTABSECONDPAGE = 42;

  private static final int LAYOUT_FRAGMENTSPOTDETAIL = 43;

  private static final int LAYOUT_FRAGMENTTHIRD = 44;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 45;

  private static final int LAYOUT_FRAGMENTTICKETDETAILMAPSPOT = 46;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 47;

  private static final int LAYOUT_FRAGMENTTOPHOME = 48;

  private static final int LAYOUT_FRAGMENTTOPMAP = 49;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 50;

  /**
   * The item_ layouts take 51 through 88, which is 38 entries. A new layout needs a number not yet
   * in use, and for the lookup's greater-than-zero test to hold that number must be positive. The
   * next free value is 89, which also means raising the capacities of both lookup tables.
   */
  private static final int LAYOUT_ITEMANYCODE = 51;

  private static final int LAYOUT_ITEMBANNERPAGERIMAGE = 52;

  private static final int LAYOUT_ITEMBANNERPAGERMOVIE = 53;

  private static final int LAYOUT_ITEMBUSSTOPDIAGRAM = 54;

  private static final int LAYOUT_ITEMBUSSTOPPAGERIMAGE = 55;

  private static final int LAYOUT_ITEMBUSSTOPS = 56;

  private static final int LAYOUT_ITEMDATEPICKERPAGER = 57;

  private static final int LAYOUT_ITEMFREEWORDADDRESSSEARCHRESULT = 58;

  private static final int LAYOUT_ITEMFREEWORDSEARCHRESULTADDRESSPAGER = 59;

  private static final int LAYOUT_ITEMFREEWORDSEARCHRESULTSPOTPAGER = 60;

  private static final int LAYOUT_ITEMFREEWORDSPOTSEARCHRESULT = 61;

  private static final int LAYOUT_ITEMHOTELLIST = 62;

  private static final int LAYOUT_ITEMIMAGESLIDEGALLARY = 63;

  private static final int LAYOUT_ITEMMENULIST = 64;

  private static final int LAYOUT_ITEMMENULISTSWITCH = 65;

  private static final int LAYOUT_ITEMNOTIFICATIONDIVIDERSPACE = 66;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 67;

  private static final int LAYOUT_ITEMOLIVENOTIFICATIONLIST = 68;

  private static final int LAYOUT_ITEMPHONETOPCONTACT = 69;

  private static final int LAYOUT_ITEMPHONETOPHISTORY = 70;

  private static final int LAYOUT_ITEMROUTEEDGEPOINT = 71;

  private static final int LAYOUT_ITEMROUTEMOVE = 72;

  private static final int LAYOUT_ITEMROUTEPOINT = 73;

  private static final int LAYOUT_ITEMROUTESECTIONCARD = 74;

  private static final int LAYOUT_ITEMSEARCHSPOTCARDLIST = 75;

  private static final int LAYOUT_ITEMSEARCHSPOTRECYCLERLIST = 76;

  private static final int LAYOUT_ITEMSPOTCATEGORY = 77;

  private static final int LAYOUT_ITEMSPOTDETAILGRID = 78;

  private static final int LAYOUT_ITEMSPOTPAGERIMAGE = 79;

  private static final int LAYOUT_ITEMTICKETCAUTION = 80;

  private static final int LAYOUT_ITEMTICKETDETAILCAUTION = 81;

  private static final int LAYOUT_ITEMTICKETDETAILMAP = 82;

  private static final int LAYOUT_ITEMTICKETDETAILSUMMARY = 83;

  private static final int LAYOUT_ITEMTICKETINFORMATION = 84;

  private static final int LAYOUT_ITEMTICKETLIST = 85;

  private static final int LAYOUT_ITEMTICKETLISTCANCEL = 86;

  private static final int LAYOUT_ITEMTOPHOMEGIRD = 87;

  /**
   * 88 is both the highest local number and the count of layouts handled here. The capacity passed
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys is this same count.
   */
  private static final int LAYOUT_ITEMTUTORIALPAGE = 88;

  /**
   * Translates an R.layout resource ID into the local number above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a get over 88 entries needs about seven
   * comparisons, since 2^7 = 128 ≥ 88, and the int key is never boxed. The argument 88 is the
   * initial capacity, which holds the 88 puts below without the backing arrays having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // The static block runs once, during class initialization, before any method can read the
    // table. Each put uses an R.layout ID as the key, and these IDs arrive in no numeric order, so
    // SparseIntArray inserts each one at its sorted position. If the same key were put twice, only
    // the later local number would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_free_word_search_result_map, LAYOUT_ACTIVITYFREEWORDSEARCHRESULTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_image_slide_gallery, LAYOUT_ACTIVITYIMAGESLIDEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_login_content, LAYOUT_ACTIVITYLOGINCONTENT);
    // Worked example: the key R.layout.activity_main stores 5, so getDataBinder(component, view,
    // R.layout.activity_main) jumps to case LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_phone_call, LAYOUT_ACTIVITYPHONECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_phone_incoming_call, LAYOUT_ACTIVITYPHONEINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    // common_toolbar gets local number 11 and is handled exactly like the activity_ and fragment_
    // layouts: the lookup gives 11, and its case checks for the tag "layout/common_toolbar_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.dialog_opening, LAYOUT_DIALOGOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.dialog_qrcode, LAYOUT_DIALOGQRCODE);
    // This is the first fragment_ key. From here down to fragment_web_view, the R.layout IDs map
    // to local numbers 14 through 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_bus_spot_diagram, LAYOUT_FRAGMENTBUSSPOTDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_bus_stops_list, LAYOUT_FRAGMENTBUSSTOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_cancel_detail, LAYOUT_FRAGMENTCANCELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_category_spot_list, LAYOUT_FRAGMENTCATEGORYSPOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_datetime_picker, LAYOUT_FRAGMENTDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_digital_schedule, LAYOUT_FRAGMENTDIGITALSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_feedback_confirm, LAYOUT_FRAGMENTFEEDBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_fifth, LAYOUT_FRAGMENTFIFTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_forth, LAYOUT_FRAGMENTFORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_free_word_address_result, LAYOUT_FRAGMENTFREEWORDADDRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_free_word_spot_result, LAYOUT_FRAGMENTFREEWORDSPOTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_free_word_spot_search, LAYOUT_FRAGMENTFREEWORDSPOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_hotel_list, LAYOUT_FRAGMENTHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_okiraku_detail, LAYOUT_FRAGMENTOKIRAKUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_phone_detail, LAYOUT_FRAGMENTPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_phone_top, LAYOUT_FRAGMENTPHONETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_route_search, LAYOUT_FRAGMENTROUTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_route_search_detail, LAYOUT_FRAGMENTROUTESEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_route_section_detail_map, LAYOUT_FRAGMENTROUTESECTIONDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_second_tab_first_page, LAYOUT_FRAGMENTSECONDTABFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_second_tab_second_page, LAYOUT_FRAGMENTSECONDTABSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_spot_detail, LAYOUT_FRAGMENTSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_ticket_detail_map_spot, LAYOUT_FRAGMENTTICKETDETAILMAPSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_top_home, LAYOUT_FRAGMENTTOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_top_map, LAYOUT_FRAGMENTTOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // This is the first item_ key. It maps to 51, and the item_ keys run up to item_tutorial_page
    // at 88.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_any_code, LAYOUT_ITEMANYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_banner_pager_image, LAYOUT_ITEMBANNERPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_banner_pager_movie, LAYOUT_ITEMBANNERPAGERMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_bus_stop_diagram, LAYOUT_ITEMBUSSTOPDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_bus_stop_pager_image, LAYOUT_ITEMBUSSTOPPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_bus_stops, LAYOUT_ITEMBUSSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_datepicker_pager, LAYOUT_ITEMDATEPICKERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_free_word_address_search_result, LAYOUT_ITEMFREEWORDADDRESSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_free_word_search_result_address_pager, LAYOUT_ITEMFREEWORDSEARCHRESULTADDRESSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_free_word_search_result_spot_pager, LAYOUT_ITEMFREEWORDSEARCHRESULTSPOTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_free_word_spot_search_result, LAYOUT_ITEMFREEWORDSPOTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_hotel_list, LAYOUT_ITEMHOTELLIST);
    // The resource name item_image_slide_gallary is used here exactly as spelled. The same
    // spelling appears in the tag literal in the switch and in the InnerLayoutIdLookup key. Both
    // lookups compare by exact key, so changing the spelling in one place alone breaks this
    // layout's lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_image_slide_gallary, LAYOUT_ITEMIMAGESLIDEGALLARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_menu_list_switch, LAYOUT_ITEMMENULISTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_notification_divider_space, LAYOUT_ITEMNOTIFICATIONDIVIDERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_olive_notification_list, LAYOUT_ITEMOLIVENOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_phone_top_contact, LAYOUT_ITEMPHONETOPCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_phone_top_history, LAYOUT_ITEMPHONETOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_route_edge_point, LAYOUT_ITEMROUTEEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_route_move, LAYOUT_ITEMROUTEMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_route_point, LAYOUT_ITEMROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_route_section_card, LAYOUT_ITEMROUTESECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_search_spot_card_list, LAYOUT_ITEMSEARCHSPOTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_search_spot_recycler_list, LAYOUT_ITEMSEARCHSPOTRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_spot_category, LAYOUT_ITEMSPOTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_spot_detail_grid, LAYOUT_ITEMSPOTDETAILGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_spot_pager_image, LAYOUT_ITEMSPOTPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_caution, LAYOUT_ITEMTICKETCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_detail_caution, LAYOUT_ITEMTICKETDETAILCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_detail_map, LAYOUT_ITEMTICKETDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_detail_summary, LAYOUT_ITEMTICKETDETAILSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_information, LAYOUT_ITEMTICKETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_list, LAYOUT_ITEMTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_ticket_list_cancel, LAYOUT_ITEMTICKETLISTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_top_home_gird, LAYOUT_ITEMTOPHOMEGIRD);
    // This is the last entry. After the block, the table holds 88 keys, one for each local number
    // from 1 to 88, and none of them maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.torravo.jtbhawaiiapp.R.layout.item_tutorial_page, LAYOUT_ITEMTUTORIALPAGE);
  }

  /**
   * Builds the binding for a layout with a single root view. The method translates layoutId to a
   * local number, where 0 means the layout is not one of these and the method returns null without
   * touching the view. Otherwise the root's tag must be present and must equal the exact tag
   * string for that layout, and the matching BindingImpl is built from the given component and
   * view. If view is null and the layout is one of the 88, the getTag call throws
   * NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0 from SparseIntArray.get, and the next check uses 0 as the
    // "unknown layout" signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup can only produce the numbers 1 to 88, and each of them has a case below that
    // either returns or throws. So once this branch is taken, the method never reaches the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views belonging to layouts outside this
      // table are never inspected.
      final Object tag = view.getTag();
      // A missing tag ends here with a plain RuntimeException. A wrong tag instead ends in
      // IllegalArgumentException, which keeps "no tag at all" distinct from "tag for some other
      // layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case body is a braced block that ends in return or throw, so no case can fall through
      // into the next one. No default label is needed, because every value the lookup can produce
      // has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFREEWORDSEARCHRESULTMAP: {
          // The literal is on the left of equals, so a tag of any other type, or a String that
          // differs in spelling, letter case or suffix, fails the test and reaches the throw.
          // Worked example: R.layout.activity_free_word_search_result_map gives local 1, and a
          // root tagged "layout/activity_free_word_search_result_map_0" gets an
          // ActivityFreeWordSearchResultMapBindingImpl.
          if ("layout/activity_free_word_search_result_map_0".equals(tag)) {
            // A new binding object is built on every call. This mapper keeps no cache, so keeping
            // the result is left to the caller.
            return new ActivityFreeWordSearchResultMapBindingImpl(component, view);
          }
          // The message joins the received tag through string concatenation, so the tag's toString
          // text appears in it. For example, a root tagged "layout/activity_login_0" passed with
          // this layout's ID yields "The tag for activity_free_word_search_result_map is invalid.
          // Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_free_word_search_result_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESLIDEGALLERY: {
          if ("layout/activity_image_slide_gallery_0".equals(tag)) {
            return new ActivityImageSlideGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_slide_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Worked example of a mismatch: a view inflated from activity_login_content carries
          // "layout/activity_login_content_0". Passing it with R.layout.activity_login lands in
          // case 3, fails this exact comparison, and throws, even though the first part of the tag
          // matches.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONTENT: {
          if ("layout/activity_login_content_0".equals(tag)) {
            return new ActivityLoginContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Worked example: R.layout.activity_main gives 5 and the switch jumps here. Only the tag
          // "layout/activity_main_0" yields ActivityMainBindingImpl. The same view passed with the
          // ID of activity_splash would reach case 9 and throw, because its tag names
          // activity_main.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECALL: {
          if ("layout/activity_phone_call_0".equals(tag)) {
            return new ActivityPhoneCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINCOMINGCALL: {
          if ("layout/activity_phone_incoming_call_0".equals(tag)) {
            return new ActivityPhoneIncomingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_incoming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENING: {
          if ("layout/dialog_opening_0".equals(tag)) {
            return new DialogOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opening is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qrcode_0".equals(tag)) {
            return new DialogQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + tag);
        }
        // This is the first fragment_ case, local 14. The tag rule and the two outcomes, a new
        // binding or IllegalArgumentException, are the same as for the activity_ cases above.
        case  LAYOUT_FRAGMENTAPPINFO: {
          if ("layout/fragment_app_info_0".equals(tag)) {
            return new FragmentAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSSPOTDIAGRAM: {
          if ("layout/fragment_bus_spot_diagram_0".equals(tag)) {
            return new FragmentBusSpotDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_spot_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSSTOPSLIST: {
          if ("layout/fragment_bus_stops_list_0".equals(tag)) {
            return new FragmentBusStopsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_stops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELDETAIL: {
          if ("layout/fragment_cancel_detail_0".equals(tag)) {
            return new FragmentCancelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYSPOTLIST: {
          if ("layout/fragment_category_spot_list_0".equals(tag)) {
            return new FragmentCategorySpotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_spot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATETIMEPICKER: {
          if ("layout/fragment_datetime_picker_0".equals(tag)) {
            return new FragmentDatetimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datetime_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALSCHEDULE: {
          if ("layout/fragment_digital_schedule_0".equals(tag)) {
            return new FragmentDigitalScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKCONFIRM: {
          if ("layout/fragment_feedback_confirm_0".equals(tag)) {
            return new FragmentFeedbackConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIFTH: {
          if ("layout/fragment_fifth_0".equals(tag)) {
            return new FragmentFifthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fifth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        // The tag literal, the error message, the table key and the class FragmentForthBindingImpl
        // all use the name fragment_forth as it stands. Any rename has to change all of them
        // together.
        case  LAYOUT_FRAGMENTFORTH: {
          if ("layout/fragment_forth_0".equals(tag)) {
            return new FragmentForthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEWORDADDRESSRESULT: {
          if ("layout/fragment_free_word_address_result_0".equals(tag)) {
            return new FragmentFreeWordAddressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_word_address_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEWORDSPOTRESULT: {
          if ("layout/fragment_free_word_spot_result_0".equals(tag)) {
            return new FragmentFreeWordSpotResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_word_spot_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEWORDSPOTSEARCH: {
          if ("layout/fragment_free_word_spot_search_0".equals(tag)) {
            return new FragmentFreeWordSpotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_word_spot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELLIST: {
          if ("layout/fragment_hotel_list_0".equals(tag)) {
            return new FragmentHotelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOKIRAKUDETAIL: {
          if ("layout/fragment_okiraku_detail_0".equals(tag)) {
            return new FragmentOkirakuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_okiraku_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdf_view_0".equals(tag)) {
            return new FragmentPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEDETAIL: {
          if ("layout/fragment_phone_detail_0".equals(tag)) {
            return new FragmentPhoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETOP: {
          if ("layout/fragment_phone_top_0".equals(tag)) {
            return new FragmentPhoneTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTESEARCH: {
          if ("layout/fragment_route_search_0".equals(tag)) {
            return new FragmentRouteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTESEARCHDETAIL: {
          if ("layout/fragment_route_search_detail_0".equals(tag)) {
            return new FragmentRouteSearchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_search_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTESECTIONDETAILMAP: {
          if ("layout/fragment_route_section_detail_map_0".equals(tag)) {
            return new FragmentRouteSectionDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_section_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDTABFIRSTPAGE: {
          if ("layout/fragment_second_tab_first_page_0".equals(tag)) {
            return new FragmentSecondTabFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_tab_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDTABSECONDPAGE: {
          if ("layout/fragment_second_tab_second_page_0".equals(tag)) {
            return new FragmentSecondTabSecondPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_tab_second_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTDETAIL: {
          if ("layout/fragment_spot_detail_0".equals(tag)) {
            return new FragmentSpotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAIL: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            return new FragmentTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAILMAPSPOT: {
          if ("layout/fragment_ticket_detail_map_spot_0".equals(tag)) {
            return new FragmentTicketDetailMapSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail_map_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        // Round trip for one layout: getLayoutId("layout/fragment_top_home_0") returns
        // R.layout.fragment_top_home. INTERNAL_LAYOUT_ID_LOOKUP takes that ID to 48, and this case
        // accepts the same tag string, so both directions agree.
        case  LAYOUT_FRAGMENTTOPHOME: {
          if ("layout/fragment_top_home_0".equals(tag)) {
            return new FragmentTopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPMAP: {
          if ("layout/fragment_top_map_0".equals(tag)) {
            return new FragmentTopMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // The item_ cases begin here at local 51 and follow the same tag-then-construct pattern.
        // Each one builds its own BindingImpl type, so the caller must cast the returned
        // ViewDataBinding to the class matching the layout it asked for.
        case  LAYOUT_ITEMANYCODE: {
          if ("layout/item_any_code_0".equals(tag)) {
            return new ItemAnyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_any_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERPAGERIMAGE: {
          if ("layout/item_banner_pager_image_0".equals(tag)) {
            return new ItemBannerPagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_pager_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERPAGERMOVIE: {
          if ("layout/item_banner_pager_movie_0".equals(tag)) {
            return new ItemBannerPagerMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_pager_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTOPDIAGRAM: {
          if ("layout/item_bus_stop_diagram_0".equals(tag)) {
            return new ItemBusStopDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_stop_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTOPPAGERIMAGE: {
          if ("layout/item_bus_stop_pager_image_0".equals(tag)) {
            return new ItemBusStopPagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_stop_pager_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTOPS: {
          if ("layout/item_bus_stops_0".equals(tag)) {
            return new ItemBusStopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKERPAGER: {
          if ("layout/item_datepicker_pager_0".equals(tag)) {
            return new ItemDatepickerPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_datepicker_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEWORDADDRESSSEARCHRESULT: {
          if ("layout/item_free_word_address_search_result_0".equals(tag)) {
            return new ItemFreeWordAddressSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_word_address_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEWORDSEARCHRESULTADDRESSPAGER: {
          if ("layout/item_free_word_search_result_address_pager_0".equals(tag)) {
            return new ItemFreeWordSearchResultAddressPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_word_search_result_address_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEWORDSEARCHRESULTSPOTPAGER: {
          if ("layout/item_free_word_search_result_spot_pager_0".equals(tag)) {
            return new ItemFreeWordSearchResultSpotPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_word_search_result_spot_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEWORDSPOTSEARCHRESULT: {
          if ("layout/item_free_word_spot_search_result_0".equals(tag)) {
            return new ItemFreeWordSpotSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_word_spot_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELLIST: {
          if ("layout/item_hotel_list_0".equals(tag)) {
            return new ItemHotelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_list is invalid. Received: " + tag);
        }
        // Here the tag literal and the class name ItemImageSlideGallaryBindingImpl both use the
        // spelling of the resource name item_image_slide_gallary. A tag built from a different
        // spelling lands in the throw below.
        case  LAYOUT_ITEMIMAGESLIDEGALLARY: {
          if ("layout/item_image_slide_gallary_0".equals(tag)) {
            return new ItemImageSlideGallaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_slide_gallary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULIST: {
          if ("layout/item_menu_list_0".equals(tag)) {
            return new ItemMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULISTSWITCH: {
          if ("layout/item_menu_list_switch_0".equals(tag)) {
            return new ItemMenuListSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDIVIDERSPACE: {
          if ("layout/item_notification_divider_space_0".equals(tag)) {
            return new ItemNotificationDividerSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_divider_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new ItemNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOLIVENOTIFICATIONLIST: {
          if ("layout/item_olive_notification_list_0".equals(tag)) {
            return new ItemOliveNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_olive_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONETOPCONTACT: {
          if ("layout/item_phone_top_contact_0".equals(tag)) {
            return new ItemPhoneTopContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_top_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONETOPHISTORY: {
          if ("layout/item_phone_top_history_0".equals(tag)) {
            return new ItemPhoneTopHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_top_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEEDGEPOINT: {
          if ("layout/item_route_edge_point_0".equals(tag)) {
            return new ItemRouteEdgePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_edge_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEMOVE: {
          if ("layout/item_route_move_0".equals(tag)) {
            return new ItemRouteMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEPOINT: {
          if ("layout/item_route_point_0".equals(tag)) {
            return new ItemRoutePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTESECTIONCARD: {
          if ("layout/item_route_section_card_0".equals(tag)) {
            return new ItemRouteSectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_section_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSPOTCARDLIST: {
          if ("layout/item_search_spot_card_list_0".equals(tag)) {
            return new ItemSearchSpotCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_spot_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSPOTRECYCLERLIST: {
          if ("layout/item_search_spot_recycler_list_0".equals(tag)) {
            return new ItemSearchSpotRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_spot_recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTCATEGORY: {
          if ("layout/item_spot_category_0".equals(tag)) {
            return new ItemSpotCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spot_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTDETAILGRID: {
          if ("layout/item_spot_detail_grid_0".equals(tag)) {
            return new ItemSpotDetailGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spot_detail_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTPAGERIMAGE: {
          if ("layout/item_spot_pager_image_0".equals(tag)) {
            return new ItemSpotPagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spot_pager_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCAUTION: {
          if ("layout/item_ticket_caution_0".equals(tag)) {
            return new ItemTicketCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_caution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDETAILCAUTION: {
          if ("layout/item_ticket_detail_caution_0".equals(tag)) {
            return new ItemTicketDetailCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_detail_caution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDETAILMAP: {
          if ("layout/item_ticket_detail_map_0".equals(tag)) {
            return new ItemTicketDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDETAILSUMMARY: {
          if ("layout/item_ticket_detail_summary_0".equals(tag)) {
            return new ItemTicketDetailSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_detail_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETINFORMATION: {
          if ("layout/item_ticket_information_0".equals(tag)) {
            return new ItemTicketInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETLIST: {
          if ("layout/item_ticket_list_0".equals(tag)) {
            return new ItemTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETLISTCANCEL: {
          if ("layout/item_ticket_list_cancel_0".equals(tag)) {
            return new ItemTicketListCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_list_cancel is invalid. Received: " + tag);
        }
        // The layout name item_top_home_gird is used as it stands in the tag literal, the error
        // message and the class name ItemTopHomeGirdBindingImpl. It matches the key at
        // R.layout.item_top_home_gird in both lookup tables.
        case  LAYOUT_ITEMTOPHOMEGIRD: {
          if ("layout/item_top_home_gird_0".equals(tag)) {
            return new ItemTopHomeGirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_home_gird is invalid. Received: " + tag);
        }
        // This is the last case, local 88. With it, every number from 1 to 88 is covered.
        case  LAYOUT_ITEMTUTORIALPAGE: {
          if ("layout/item_tutorial_page_0".equals(tag)) {
            return new ItemTutorialPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup returned 0, meaning layoutId is not one of the 88
    // R.layout keys. Returning null instead of throwing lets a caller that holds several mappers
    // go on to the next one.
    return null;
  }

  /**
   * Overload for layouts whose root consists of several views, where the first view carries the
   * tag. A null or empty array returns null at once. For one of the 88 layouts, a missing tag on
   * views[0] throws. There is no switch here, so every other path ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, which would otherwise throw NullPointerException
    // for a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as in the single-view overload applies: 0 means the layout is unknown, and an
    // unknown layout skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined, and the rest of the array is never read. A null
      // element at index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout whose first view has a tag and an unknown layout end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/fragment_menu_0" to its R.layout
   * resource ID. It returns 0 when the tag is null or not in the table, and 0 works as "not found"
   * because Android never gives a valid resource that ID.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag neither triggers initialization of InnerLayoutIdLookup nor
    // reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, which fills the
    // 88-entry map once. The JVM's class-initialization locking keeps that fill to a single run,
    // even when several threads make their first call at the same moment. The lookup is an exact
    // string match: "layout/fragment_menu_0" gives R.layout.fragment_menu, while
    // "layout/fragment_menu" or "Layout/fragment_menu_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing the null from a missed lookup
    // without this check would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable ID into its name through InnerBrLookup. Only IDs 0 through 11 are
   * defined: for example, 5 gives "onClick" and 11 gives "vm". Any other value, negatives
   * included, gets null from SparseArray.get, so callers must handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys triggers the one-time fill of InnerBrLookup, the same first-use
    // pattern that getLayoutId relies on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one new instance of the androidx base-adapters mapper,
   * and the capacity of 1 matches that single element. Listing that mapper lets the data binding
   * library register it next to this one, so an ID this class answers with null or 0 can still be
   * tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables. Because it is a private static nested class, it is
   * initialized only when sKeys is first read, so its array is built only once convertBrIdToString
   * is called.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 12 matches the twelve entries, IDs 0 through 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // ID 0 is "_all", set apart from the named variables. IDs 1 through 11 pair with the names
      // in alphabetical order. Each ID appears in exactly one put, so no later put replaces an
      // earlier one.
      sKeys.put(0, "_all");
      sKeys.put(1, "callInfo");
      sKeys.put(2, "detailText");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "olioli");
      sKeys.put(5, "onClick");
      sKeys.put(6, "onClickCallPhone");
      sKeys.put(7, "onClickPDF");
      sKeys.put(8, "onClickUse");
      sKeys.put(9, "spot");
      sKeys.put(10, "version");
      // 11 is the highest ID, so convertBrIdToString(12) returns null.
      sKeys.put(11, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-ID map used by getLayoutId. Like InnerBrLookup, it is initialized on
   * the first read of sKeys, so the map is never built if getLayoutId is never called with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 88 rounds up to a table of 128 buckets. With the default load factor
     * of 0.75, the resize threshold is 96, so the 88 puts below fit without a rehash. The values
     * are boxed Integers holding R.layout IDs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key is "layout/", then the resource name, then "_0", which is the same string
      // getDataBinder compares against. This line links
      // "layout/activity_free_word_search_result_map_0" to
      // R.layout.activity_free_word_search_result_map, which INTERNAL_LAYOUT_ID_LOOKUP then takes
      // to local 1.
      sKeys.put("layout/activity_free_word_search_result_map_0", jp.torravo.jtbhawaiiapp.R.layout.activity_free_word_search_result_map);
      sKeys.put("layout/activity_image_slide_gallery_0", jp.torravo.jtbhawaiiapp.R.layout.activity_image_slide_gallery);
      sKeys.put("layout/activity_login_0", jp.torravo.jtbhawaiiapp.R.layout.activity_login);
      sKeys.put("layout/activity_login_content_0", jp.torravo.jtbhawaiiapp.R.layout.activity_login_content);
      sKeys.put("layout/activity_main_0", jp.torravo.jtbhawaiiapp.R.layout.activity_main);
      sKeys.put("layout/activity_phone_call_0", jp.torravo.jtbhawaiiapp.R.layout.activity_phone_call);
      sKeys.put("layout/activity_phone_incoming_call_0", jp.torravo.jtbhawaiiapp.R.layout.activity_phone_incoming_call);
      sKeys.put("layout/activity_qrcode_0", jp.torravo.jtbhawaiiapp.R.layout.activity_qrcode);
      sKeys.put("layout/activity_splash_0", jp.torravo.jtbhawaiiapp.R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", jp.torravo.jtbhawaiiapp.R.layout.activity_tutorial);
      // Worked example: getLayoutId("layout/common_toolbar_0") returns R.layout.common_toolbar,
      // and getDataBinder with that ID and a root carrying the same tag returns a
      // CommonToolbarBindingImpl.
      sKeys.put("layout/common_toolbar_0", jp.torravo.jtbhawaiiapp.R.layout.common_toolbar);
      sKeys.put("layout/dialog_opening_0", jp.torravo.jtbhawaiiapp.R.layout.dialog_opening);
      sKeys.put("layout/dialog_qrcode_0", jp.torravo.jtbhawaiiapp.R.layout.dialog_qrcode);
      // From this key on, the fragment_ tags map to their R.layout IDs in the same order as local
      // numbers 14 to 50.
      sKeys.put("layout/fragment_app_info_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_app_info);
      sKeys.put("layout/fragment_bus_spot_diagram_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_bus_spot_diagram);
      sKeys.put("layout/fragment_bus_stops_list_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_bus_stops_list);
      sKeys.put("layout/fragment_cancel_detail_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_cancel_detail);
      sKeys.put("layout/fragment_category_spot_list_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_category_spot_list);
      sKeys.put("layout/fragment_datetime_picker_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_datetime_picker);
      sKeys.put("layout/fragment_digital_schedule_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_digital_schedule);
      sKeys.put("layout/fragment_feedback_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_confirm_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_feedback_confirm);
      sKeys.put("layout/fragment_fifth_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_fifth);
      sKeys.put("layout/fragment_first_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_first);
      sKeys.put("layout/fragment_forth_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_forth);
      sKeys.put("layout/fragment_free_word_address_result_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_free_word_address_result);
      sKeys.put("layout/fragment_free_word_spot_result_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_free_word_spot_result);
      sKeys.put("layout/fragment_free_word_spot_search_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_free_word_spot_search);
      sKeys.put("layout/fragment_hotel_list_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_hotel_list);
      sKeys.put("layout/fragment_menu_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_menu);
      sKeys.put("layout/fragment_notification_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_notification);
      sKeys.put("layout/fragment_okiraku_detail_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_okiraku_detail);
      sKeys.put("layout/fragment_payment_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_payment);
      sKeys.put("layout/fragment_pdf_view_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_pdf_view);
      sKeys.put("layout/fragment_phone_detail_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_phone_detail);
      sKeys.put("layout/fragment_phone_top_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_phone_top);
      sKeys.put("layout/fragment_route_search_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_route_search);
      sKeys.put("layout/fragment_route_search_detail_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_route_search_detail);
      sKeys.put("layout/fragment_route_section_detail_map_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_route_section_detail_map);
      sKeys.put("layout/fragment_second_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_second);
      sKeys.put("layout/fragment_second_tab_first_page_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_second_tab_first_page);
      sKeys.put("layout/fragment_second_tab_second_page_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_second_tab_second_page);
      sKeys.put("layout/fragment_spot_detail_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_spot_detail);
      sKeys.put("layout/fragment_third_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_third);
      sKeys.put("layout/fragment_ticket_detail_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_detail_map_spot_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_ticket_detail_map_spot);
      sKeys.put("layout/fragment_ticket_list_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_top_home_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_top_home);
      sKeys.put("layout/fragment_top_map_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_top_map);
      sKeys.put("layout/fragment_web_view_0", jp.torravo.jtbhawaiiapp.R.layout.fragment_web_view);
      // From this key on, the item_ tags map to the R.layout IDs that INTERNAL_LAYOUT_ID_LOOKUP
      // takes to local numbers 51 to 88.
      sKeys.put("layout/item_any_code_0", jp.torravo.jtbhawaiiapp.R.layout.item_any_code);
      sKeys.put("layout/item_banner_pager_image_0", jp.torravo.jtbhawaiiapp.R.layout.item_banner_pager_image);
      sKeys.put("layout/item_banner_pager_movie_0", jp.torravo.jtbhawaiiapp.R.layout.item_banner_pager_movie);
      sKeys.put("layout/item_bus_stop_diagram_0", jp.torravo.jtbhawaiiapp.R.layout.item_bus_stop_diagram);
      sKeys.put("layout/item_bus_stop_pager_image_0", jp.torravo.jtbhawaiiapp.R.layout.item_bus_stop_pager_image);
      sKeys.put("layout/item_bus_stops_0", jp.torravo.jtbhawaiiapp.R.layout.item_bus_stops);
      sKeys.put("layout/item_datepicker_pager_0", jp.torravo.jtbhawaiiapp.R.layout.item_datepicker_pager);
      sKeys.put("layout/item_free_word_address_search_result_0", jp.torravo.jtbhawaiiapp.R.layout.item_free_word_address_search_result);
      sKeys.put("layout/item_free_word_search_result_address_pager_0", jp.torravo.jtbhawaiiapp.R.layout.item_free_word_search_result_address_pager);
      sKeys.put("layout/item_free_word_search_result_spot_pager_0", jp.torravo.jtbhawaiiapp.R.layout.item_free_word_search_result_spot_pager);
      sKeys.put("layout/item_free_word_spot_search_result_0", jp.torravo.jtbhawaiiapp.R.layout.item_free_word_spot_search_result);
      sKeys.put("layout/item_hotel_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_hotel_list);
      sKeys.put("layout/item_image_slide_gallary_0", jp.torravo.jtbhawaiiapp.R.layout.item_image_slide_gallary);
      sKeys.put("layout/item_menu_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_menu_list);
      sKeys.put("layout/item_menu_list_switch_0", jp.torravo.jtbhawaiiapp.R.layout.item_menu_list_switch);
      sKeys.put("layout/item_notification_divider_space_0", jp.torravo.jtbhawaiiapp.R.layout.item_notification_divider_space);
      sKeys.put("layout/item_notification_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_notification_list);
      sKeys.put("layout/item_olive_notification_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_olive_notification_list);
      sKeys.put("layout/item_phone_top_contact_0", jp.torravo.jtbhawaiiapp.R.layout.item_phone_top_contact);
      sKeys.put("layout/item_phone_top_history_0", jp.torravo.jtbhawaiiapp.R.layout.item_phone_top_history);
      sKeys.put("layout/item_route_edge_point_0", jp.torravo.jtbhawaiiapp.R.layout.item_route_edge_point);
      sKeys.put("layout/item_route_move_0", jp.torravo.jtbhawaiiapp.R.layout.item_route_move);
      sKeys.put("layout/item_route_point_0", jp.torravo.jtbhawaiiapp.R.layout.item_route_point);
      sKeys.put("layout/item_route_section_card_0", jp.torravo.jtbhawaiiapp.R.layout.item_route_section_card);
      sKeys.put("layout/item_search_spot_card_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_search_spot_card_list);
      sKeys.put("layout/item_search_spot_recycler_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_search_spot_recycler_list);
      sKeys.put("layout/item_spot_category_0", jp.torravo.jtbhawaiiapp.R.layout.item_spot_category);
      sKeys.put("layout/item_spot_detail_grid_0", jp.torravo.jtbhawaiiapp.R.layout.item_spot_detail_grid);
      sKeys.put("layout/item_spot_pager_image_0", jp.torravo.jtbhawaiiapp.R.layout.item_spot_pager_image);
      sKeys.put("layout/item_ticket_caution_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_caution);
      sKeys.put("layout/item_ticket_detail_caution_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_detail_caution);
      sKeys.put("layout/item_ticket_detail_map_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_detail_map);
      sKeys.put("layout/item_ticket_detail_summary_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_detail_summary);
      sKeys.put("layout/item_ticket_information_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_information);
      sKeys.put("layout/item_ticket_list_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_list);
      sKeys.put("layout/item_ticket_list_cancel_0", jp.torravo.jtbhawaiiapp.R.layout.item_ticket_list_cancel);
      sKeys.put("layout/item_top_home_gird_0", jp.torravo.jtbhawaiiapp.R.layout.item_top_home_gird);
      // This is the last put, after which the map holds 88 keys, one per local layout number. A
      // repeated key in this block would silently replace the earlier value and leave only 87
      // entries.
      sKeys.put("layout/item_tutorial_page_0", jp.torravo.jtbhawaiiapp.R.layout.item_tutorial_page);
    }
  }
}
