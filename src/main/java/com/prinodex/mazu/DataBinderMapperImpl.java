/*
 * Turns a layout resource id plus the root view inflated from it into the matching data-binding
 * object, and answers the reverse questions the binding runtime asks: which layout a root-view tag
 * names, and which property name a numeric binding id stands for. getDataBinder first maps the
 * resource id through a static table to a small internal constant, then checks the root view's tag
 * against the one string accepted for that layout before constructing the binding. getLayoutId and
 * convertBrIdToString read two holder tables that are built on first use. collectDependencies
 * hands back the library's base-adapters mapper, so ids this class does not hold can be resolved
 * there.
 */
package com.prinodex.mazu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.WebPageBinding;
import app.databinding.PassengerInfoBinding;
import app.databinding.PassengerFareBinding;
import app.databinding.WebViewBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityWebViewBindingImpl;
import app.databinding.DialogScreenshotBindingImpl;
import app.databinding.SeatListBinding;
import app.databinding.FragmentAddPassengerBinding;
import app.databinding.GroupPnrBinding;
import app.databinding.NotesBinding;
import app.databinding.FragmentAdvPaxInfoBinding;
import app.databinding.FragmentAncillaryServiceBindingImpl;
import app.databinding.FragmentAwardPaxInfoBindingImpl;
import app.databinding.CreditCardPaymentBinding;
import app.databinding.WebViewScreenBinding;
import app.databinding.FragmentBookingBinding;
import app.databinding.BookingDetailsFragmentBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.CalendarBinding;
import app.databinding.ResendEmailBinding;
import app.databinding.FragmentCmsImagesBinding;
import app.databinding.BookingConfirmationBinding;
import app.databinding.FlightSelectBinding;
import app.databinding.FamilyProofBinding;
import app.databinding.MembershipBinding;
import app.databinding.CurrentEmailBinding;
import app.databinding.FragmentObtenixChangeEmailCheckEmailBinding;
import app.databinding.ReEnterPasswordBinding;
import app.databinding.FragmentObtenixTalvoVioBinding;
import app.databinding.LoadingContainerBinding;
import app.databinding.AddFamilyMemberBinding;
import app.databinding.CardNotesBinding;
import app.databinding.FlightNotesBinding;
import app.databinding.OptInCheckBinding;
import app.databinding.PreferenceFormBinding;
import app.databinding.HintEditBinding;
import app.databinding.PasswordBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.MemberHomeBinding;
import app.databinding.ListBinding;
import app.databinding.FlightSummaryBinding;
import app.databinding.ScrollClaimBinding;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.AppBarContainerBinding;
import app.databinding.TripEditBindingImpl;
import app.databinding.NameRulesBinding;
import app.databinding.FragmentFirstClassWebViewBinding;
import app.databinding.InfoPanelBinding;
import app.databinding.FlightDetailBinding;
import app.databinding.FragmentFlightDetailsBindingImpl;
import app.databinding.InfoPageBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ReasonContentBinding;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.TransferResultBinding;
import app.databinding.MazuButtonsBinding;
import app.databinding.FragmentMealDetailBindingImpl;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.MealSelectBinding;
import app.databinding.FragmentMealMainBindingImpl;
import app.databinding.AllergyMealBinding;
import app.databinding.MealListBinding;
import app.databinding.FragmentMealSpecialBindingImpl;
import app.databinding.DateRangeTabBinding;
import app.databinding.MileageInfoBinding;
import app.databinding.FragmentMileagePurchaseAndTransferPaymentBindingImpl;
import app.databinding.LoadingButtonsBinding;
import app.databinding.LoadingFormBinding;
import app.databinding.GreetingContentBinding;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.PassengerInfoBindingImpl;
import app.databinding.ItemPassengerInfoAdditionalContactBindingImpl;
import app.databinding.MilesPaymentBindingImpl;
import app.databinding.FragmentPrivacyBindingImpl;
import app.databinding.PurchaseServiceDetailBinding;
import app.databinding.CompletedTripBinding;
import app.databinding.FlightDetailsBinding;
import app.databinding.AccountOverviewBindingImpl;
import app.databinding.SeatMapBinding;
import app.databinding.SecretLockBinding;
import app.databinding.FragmentFlightDateBinding;
import app.databinding.EditTextFormBinding;
import app.databinding.FamilySelectBinding;
import app.databinding.FragmentServiceAssistanceWheelchairBinding;
import app.databinding.FragmentServiceBaggageBindingImpl;
import app.databinding.LoadingRecyclerBinding;
import app.databinding.FragmentServiceDetailBindingImpl;
import app.databinding.InternetPassengerBinding;
import app.databinding.ResultBinding;
import app.databinding.GreetingHeaderBinding;
import app.databinding.PlaygroundBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.UploadFormBinding;
import app.databinding.TripDetailBinding;
import app.databinding.ContainerBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.HybridViewpagerBindingImpl;
import app.databinding.IncludeAdvPaxInfoFormBindingImpl;
import app.databinding.IncludeAncillaryServiceBindingImpl;
import app.databinding.IncludeAppBarBindingImpl;
import app.databinding.PrimaryMemberInfoBinding;
import app.databinding.NameSampleBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.FlightCardItemBindingImpl;
import app.databinding.IncludeLoadingViewBindingImpl;
import app.databinding.SingleButtonBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.EditTextBinding;
import app.databinding.IncludeMazuEditTextDarkWithoutImportantAutofillBinding;
import app.databinding.IncludeMazuEditTextPasswordDarkBindingImpl;
import app.databinding.IncludeMazuEditTextWithFlightNumViewBindingImpl;
import app.databinding.IncludeMazuEditTextWithoutImportantAutofillBindingImpl;
import app.databinding.DropDownEditTextBinding;
import app.databinding.ActionItemBinding;
import app.databinding.ContainerEditBinding;
import app.databinding.IncludeMazuPickerViewBindingImpl;
import app.databinding.HeaderLayoutBinding;
import app.databinding.StatusTextBinding;
import app.databinding.IncludeMazuTextViewNoBottomLineBindingImpl;
import app.databinding.IncludePassengerInfoContactBindingImpl;
import app.databinding.IncludePassengerInfoInputBindingImpl;
import app.databinding.IncludePassengerInfoMemberBinding;
import app.databinding.IncludePassengerTopBindingImpl;
import app.databinding.IncludeServiceWheelchairSelectionBindingImpl;
import app.databinding.IncludeTaxItemBindingImpl;
import app.databinding.IncludeTotalPriceButtonBindingImpl;
import app.databinding.ToggleTabsBinding;
import app.databinding.TextPairBinding;
import app.databinding.ItemAirportTitleBindingImpl;
import app.databinding.CalendarDayBinding;
import app.databinding.FormBinding;
import app.databinding.ItemAwardPaxInfoContentBindingImpl;
import app.databinding.ItemTalvaViaPageBindingImpl;
import app.databinding.BenefitsBinding;
import app.databinding.ItemBookingDateQualaLioBindingImpl;
import app.databinding.ItemBookingMultiCityBindingImpl;
import app.databinding.ItemBookingMultiCityBottomBindingImpl;
import app.databinding.ItemBookingMultiCityItemBindingImpl;
import app.databinding.CabinCardBinding;
import app.databinding.ItemCabinInfoEquipmentBindingImpl;
import app.databinding.ItemCabinClassBindingImpl;
import app.databinding.ItemCabinSoldOutClassBindingImpl;
import app.databinding.ItemCalendarItemBindingImpl;
import app.databinding.CalendarMonthBinding;
import app.databinding.ImageBinding;
import app.databinding.ItemConfirmFlightCardBindingImpl;
import app.databinding.FlightSkeletonBinding;
import app.databinding.ItemObtenixAccountAddNewFamilyBindingImpl;
import app.databinding.ItemObtenixAccountEmailAndPasswordBindingImpl;
import app.databinding.ItemObtenixAccountFamilyMemberBindingImpl;
import app.databinding.ItemObtenixAccountFamilySkeletonBindingImpl;
import app.databinding.ItemObtenixAccountFamilyWithSubMemberHeaderBindingImpl;
import app.databinding.ZalveTixBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ItemObtenixFamilyAddMemberBindingImpl;
import app.databinding.ItemObtenixFamilyDeleteMemberBindingImpl;
import app.databinding.CardImageBinding;
import app.databinding.CountryCodeItemBindingImpl;
import app.databinding.OrderItemBinding;
import app.databinding.ItemDeleteFamilyCardBindingImpl;
import app.databinding.ItemDummyBindingImpl;
import app.databinding.ItemFareProductBindingImpl;
import app.databinding.ItemFareProductDetailsBindingImpl;
import app.databinding.ItemFareProductUpgradeBindingImpl;
import app.databinding.ItemFlightDetailBindingImpl;
import app.databinding.FlightDividerBinding;
import app.databinding.DepArrTitleBinding;
import app.databinding.PassengerItemBinding;
import app.databinding.ItemHomeComingFlightCardSkeletonBindingImpl;
import app.databinding.CoBrandPromoBinding;
import app.databinding.ComingFlightBinding;
import app.databinding.DestinationItemBinding;
import app.databinding.ItemInputFrequentFlyerInfoBindingImpl;
import app.databinding.ItemMealCancelNoticeBindingImpl;
import app.databinding.ItemMealChoiceBindingImpl;
import app.databinding.ItemMealDetailContentBindingImpl;
import app.databinding.ItemMealDetailMainBindingImpl;
import app.databinding.PagerTabContentBinding;
import app.databinding.RootOnlyBinding;
import app.databinding.ItemMealDetailPictureBindingImpl;
import app.databinding.ItemMealDetailSetBindingImpl;
import app.databinding.ItemMealDetailSetContentBindingImpl;
import app.databinding.OrLabelBinding;
import app.databinding.TextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ItemMealOfflineNoticeBindingImpl;
import app.databinding.ItemMealSelectCheckboxBindingImpl;
import app.databinding.ItemMealSelectChoiceBindingImpl;
import app.databinding.ItemMealSelectConfirmBtnBindingImpl;
import app.databinding.ItemMealSelectResultBindingImpl;
import app.databinding.SpecialAppliedTitleBinding;
import app.databinding.MealSpecialCheckBoxBinding;
import app.databinding.ConfirmButtonBinding;
import app.databinding.ItemMealSelectSpecialTitleBindingImpl;
import app.databinding.ItemMealSelectSubtitleBindingImpl;
import app.databinding.MealSelectTitleBinding;
import app.databinding.MealTitleBinding;
import app.databinding.TicketItemBinding;
import app.databinding.ItemMileageDetailNoResultBindingImpl;
import app.databinding.ItemMileageDetailNoteBindingImpl;
import app.databinding.ItemMileageDetailSearchBindingImpl;
import app.databinding.ItemMileageDetailSkeletonBindingImpl;
import app.databinding.ItemIxroBexBindingImpl;
import app.databinding.SingleViewBinding;
import app.databinding.AddTripBinding;
import app.databinding.ItemMytripListFlightCardBindingImpl;
import app.databinding.AssignedEmailItemBindingImpl;
import app.databinding.FlightCardBinding;
import app.databinding.ItemMytripListFlightCardSkeletonBindingImpl;
import app.databinding.ItemNotificationBindingImpl;
import app.databinding.BaggageInfoBinding;
import app.databinding.ItemPassangerBaggageInfoTitleBindingImpl;
import app.databinding.NumberedNameBinding;
import app.databinding.ItemPassengerInfoBindingImpl;
import app.databinding.EditTextFieldBinding;
import app.databinding.ItemPassengerTopBindingImpl;
import app.databinding.MazuContactBinding;
import app.databinding.TaxPriceBinding;
import app.databinding.FlightInfoItemBinding;
import app.databinding.ItemPurchaseServiceAncillaryServiceBtnBindingImpl;
import app.databinding.ServiceOrderBinding;
import app.databinding.ItemPurchaseServiceTalvaviaTitleBindingImpl;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ItemPurchaseServiceDetailOrderDetailBindingImpl;
import app.databinding.MealContentBinding;
import app.databinding.MealsContentBinding;
import app.databinding.ItemResendETicketEmailBindingImpl;
import app.databinding.DeletableEditTextBinding;
import app.databinding.ItemSeatIntroBindingImpl;
import app.databinding.BackgroundTextBinding;
import app.databinding.PriceBreakdownBinding;
import app.databinding.ServiceCardBinding;
import app.databinding.ItemSeatMapFooterBindingImpl;
import app.databinding.PriceSummaryBinding;
import app.databinding.ItemSeatMapSeatBindingImpl;
import app.databinding.FareDetailBinding;
import app.databinding.ItemSelectFlightFooterBindingImpl;
import app.databinding.ContactSelectionBinding;
import app.databinding.ItemQuareTiaPassengerBindingImpl;
import app.databinding.ItemQuareTiaPaymentBindingImpl;
import app.databinding.ServiceDetailBinding;
import app.databinding.ItemServiceDetailServiceBindingImpl;
import app.databinding.ItemServiceDetailServiceTitleBindingImpl;
import app.databinding.TotalPriceBinding;
import app.databinding.ItemServiceDetailTravelerBindingImpl;
import app.databinding.ItemServiceFlightBarItemBindingImpl;
import app.databinding.ObtenixCardInfoBindingImpl;
import app.databinding.ItemServiceInternetSelectionBindingImpl;
import app.databinding.ItemStateCodeBindingImpl;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemTripFlightDetailFlightCardBindingImpl;
import app.databinding.ItemTripFlightDetailTitleBindingImpl;
import app.databinding.ItemTripFlightDetailTransferTimeBindingImpl;
import app.databinding.AchievementBinding;
import app.databinding.ItemTellaNorIsBindingImpl;
import app.databinding.MealSelectionBinding;
import app.databinding.LiveCountBinding;
import app.databinding.NoteItemBinding;
import app.databinding.LayoutUpgradeAndRenewalBindingImpl;
import app.databinding.BoundCityCabinBinding;
import app.databinding.PurchaseServiceDetailFragmentBindingImpl;
import app.databinding.AppCompatRadioButtonBinding;

/**
 * All state is static and is filled once in static initializers, and no method here writes to the
 * tables afterwards, so any instance behaves like any other. Four places must stay in step for
 * every layout: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup. If a layout is dropped from any one of them, the others give a different
 * answer: null, 0, or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 and are never 0, because SparseIntArray.get returns 0 for a key
   * it does not hold. getDataBinder relies on this to tell an unknown resource id (0) from a known
   * one (any positive value). A new constant must be positive and must not reuse a value, since
   * two case labels with the same value would not compile.
   */
  private static final int LAYOUT_ACTIVITYCHECKIN = 1;

  /**
   * Value 2 belongs to activity_custom_web, whose case builds WebViewBinding.
   * LAYOUT_ACTIVITYWEBVIEW (4) builds ActivityWebViewBindingImpl instead, so the two web layouts
   * are separate keys with separate classes.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMWEB = 2;

  /**
   * Value 3 belongs to activity_main. A call with R.layout.activity_main and a root tagged
   * "layout/activity_main_0" resolves to 3 and returns a new ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  /**
   * The dialog layouts take values 5 and 6 in the same run as the activities and fragments. The
   * prefix in a constant's name has no effect on behaviour; only its number selects a case.
   */
  private static final int LAYOUT_DIALOGSCREENSHOT = 5;

  private static final int LAYOUT_DIALOGSEATINTRO = 6;

  /**
   * Values 7 to 9 belong to the three fragment_add_passenger layouts. Each has its own tag string,
   * so a list or notes root cannot be bound as the plain add-passenger layout.
   */
  private static final int LAYOUT_FRAGMENTADDPASSENGER = 7;

  private static final int LAYOUT_FRAGMENTADDPASSENGERLIST = 8;

  private static final int LAYOUT_FRAGMENTADDPASSENGERNOTES = 9;

  private static final int LAYOUT_FRAGMENTADVPAXINFO = 10;

  private static final int LAYOUT_FRAGMENTANCILLARYSERVICE = 11;

  private static final int LAYOUT_FRAGMENTAWARDPAXINFO = 12;

  private static final int LAYOUT_FRAGMENTAWARDPAYMENT = 13;

  /**
   * Value 14 is keyed by fragment_be_shopping_webview, where the BESHOPPING in the constant
   * matches the resource name. Some other BESHOPPING constants are registered against talvavia
   * resources instead.
   */
  private static final int LAYOUT_FRAGMENTBESHOPPINGWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTBOOKING = 15;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAILS = 16;

  /**
   * Value 17 belongs to fragment_cabin_intro, and its case builds TabbedPagerBinding, a class name
   * that does not mention cabins.
   */
  private static final int LAYOUT_FRAGMENTCABININTRO = 17;

  private static final int LAYOUT_FRAGMENTCALENDAR = 18;

  private static final int LAYOUT_FRAGMENTCHECKEMAIL = 19;

  private static final int LAYOUT_FRAGMENTCMSIMAGES = 20;

  private static final int LAYOUT_FRAGMENTCOMPLETED = 21;

  private static final int LAYOUT_FRAGMENTCONFIRMFLIGHT = 22;

  /**
   * Values 23 to 36 carry COSMILE in their names but are registered against fragment_obtenix_*
   * resources. To find one of them, search the static block or the switch by resource name, not by
   * constant name.
   */
  private static final int LAYOUT_FRAGMENTCOSMILEADDFAMILY = 23;

  private static final int LAYOUT_FRAGMENTCOSMILECARDINFO = 24;

  private static final int LAYOUT_FRAGMENTCOSMILECHANGEEMAIL = 25;

  /**
   * Value 26 is fragment_obtenix_change_email_check_email, which builds
   * FragmentObtenixChangeEmailCheckEmailBinding. It is distinct from LAYOUT_FRAGMENTCHECKEMAIL
   * (19), the separate fragment_check_email layout bound to ResendEmailBinding.
   */
  private static final int LAYOUT_FRAGMENTCOSMILECHANGEEMAILCHECKEMAIL = 26;

  private static final int LAYOUT_FRAGMENTCOSMILECHANGEEMAILREVALIDATESECRET = 27;

  private static final int LAYOUT_FRAGMENTCOSMILECHANGESECRET = 28;

  private static final int LAYOUT_FRAGMENTCOSMILEDEEPLINKHOME = 29;

  private static final int LAYOUT_FRAGMENTCOSMILEDELETEFAMILY = 30;

  private static final int LAYOUT_FRAGMENTCOSMILELEVELINFO = 31;

  private static final int LAYOUT_FRAGMENTCOSMILEREGISTEREMAIL = 32;

  private static final int LAYOUT_FRAGMENTCOSMILEREGISTERINFO = 33;

  private static final int LAYOUT_FRAGMENTCOSMILEREGISTERNAME = 34;

  private static final int LAYOUT_FRAGMENTCOSMILESETTINGSECRET = 35;

  private static final int LAYOUT_FRAGMENTCOSMILEUPDATEPROFILE = 36;

  /**
   * Values 37 to 40 cover the four fragment_dashboard layouts. They build four unrelated classes:
   * MemberHomeBinding, ListBinding, FlightSummaryBinding and ScrollClaimBinding, in that order.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 37;

  private static final int LAYOUT_FRAGMENTDASHBOARDACCOUNT = 38;

  private static final int LAYOUT_FRAGMENTDASHBOARDHOME = 39;

  private static final int LAYOUT_FRAGMENTDASHBOARDRETROCLAIM = 40;

  private static final int LAYOUT_FRAGMENTDATETIMEFORMATSHOWCASE = 41;

  private static final int LAYOUT_FRAGMENTDEEPLINKFAIL = 42;

  private static final int LAYOUT_FRAGMENTEDITMEMBERCARDINFO = 43;

  private static final int LAYOUT_FRAGMENTENTERNAMEGUIDE = 44;

  private static final int LAYOUT_FRAGMENTFIRSTCLASSWEBVIEW = 45;

  private static final int LAYOUT_FRAGMENTFLIGHTBANKDISCOUNTINFO = 46;

  private static final int LAYOUT_FRAGMENTFLIGHTDETAILPLAYGROUND = 47;

  /**
   * Value 48 is fragment_flight_details, bound to FragmentFlightDetailsBindingImpl.
   * LAYOUT_FRAGMENTRETROCLAIM (74) builds a class named FlightDetailsBinding, so the two similar
   * class names serve different layouts.
   */
  private static final int LAYOUT_FRAGMENTFLIGHTDETAILS = 48;

  private static final int LAYOUT_FRAGMENTFLIGHTPROMOTIONINFO = 49;

  private static final int LAYOUT_FRAGMENTFORGETSECRET = 50;

  private static final int LAYOUT_FRAGMENTGATHERREASON = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTMANAGEFAMILYSUCCESS = 53;

  private static final int LAYOUT_FRAGMENTMATERIALDIALOG = 54;

  /**
   * Values 55 to 61 are the fragment_meal screens. Value 56 (fragment_meal_detail_set) builds
   * HomeTabsBindingImpl, whose name has no meal wording, so look the layout up in the switch
   * before renaming either one.
   */
  private static final int LAYOUT_FRAGMENTMEALDETAIL = 55;

  private static final int LAYOUT_FRAGMENTMEALDETAILSET = 56;

  private static final int LAYOUT_FRAGMENTMEALENTER = 57;

  private static final int LAYOUT_FRAGMENTMEALMAIN = 58;

  private static final int LAYOUT_FRAGMENTMEALNOTE = 59;

  private static final int LAYOUT_FRAGMENTMEALREGULAR = 60;

  private static final int LAYOUT_FRAGMENTMEALSPECIAL = 61;

  private static final int LAYOUT_FRAGMENTMILEAGEDETAIL = 62;

  private static final int LAYOUT_FRAGMENTMILEAGEPURCHASEANDTRANSFER = 63;

  private static final int LAYOUT_FRAGMENTMILEAGEPURCHASEANDTRANSFERPAYMENT = 64;

  /**
   * Values 65 to 68 are the fragment_my_trip screens. In order, they build LoadingButtonsBinding,
   * LoadingFormBinding, GreetingContentBinding and PaymentMethodBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMYTRIPHOME = 65;

  private static final int LAYOUT_FRAGMENTMYTRIPINQUIRY = 66;

  private static final int LAYOUT_FRAGMENTMYTRIPLIST = 67;

  private static final int LAYOUT_FRAGMENTMYTRIPPAYMENT = 68;

  /**
   * Value 69 builds PassengerInfoBindingImpl. Value 79 (fragment_select_pax_cabin) builds
   * PassengerInfoBinding, which is a different class even though the two names share a stem.
   */
  private static final int LAYOUT_FRAGMENTPASSENGERINFO = 69;

  private static final int LAYOUT_FRAGMENTPAYMENT = 70;

  private static final int LAYOUT_FRAGMENTPRIVACY = 71;

  private static final int LAYOUT_FRAGMENTRESENDETICKET = 72;

  private static final int LAYOUT_FRAGMENTRESENDRECEIPTEMAILFRAGMENT = 73;

  private static final int LAYOUT_FRAGMENTRETROCLAIM = 74;

  /**
   * Value 75 is fragment_seat_map and builds SeatMapBinding. The seat intro dialog (6) builds
   * SeatListBinding, and the item_seat_map cells (227 to 232) each have their own constants.
   */
  private static final int LAYOUT_FRAGMENTSEATMAP = 75;

  private static final int LAYOUT_FRAGMENTSECRETEXPIRED = 76;

  private static final int LAYOUT_FRAGMENTSELECTFLIGHT = 77;

  private static final int LAYOUT_FRAGMENTSELECTLIST = 78;

  private static final int LAYOUT_FRAGMENTSELECTPAXCABIN = 79;

  private static final int LAYOUT_FRAGMENTSELECTTODELETEFAMILY = 80;

  private static final int LAYOUT_FRAGMENTSERVICEASSISTANCEWHEELCHAIR = 81;

  private static final int LAYOUT_FRAGMENTSERVICEBAGGAGE = 82;

  private static final int LAYOUT_FRAGMENTSERVICECONFIRM = 83;

  private static final int LAYOUT_FRAGMENTSERVICEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTSERVICEINTERNET = 85;

  private static final int LAYOUT_FRAGMENTSETTINGSECRETSUCCESS = 86;

  private static final int LAYOUT_FRAGMENTSPLASH = 87;

  /**
   * Values 88 to 90 are keyed by fragment_test, fragment_test_b and fragment_tim_playground. They
   * are mapped and tag-checked exactly like every other layout.
   */
  private static final int LAYOUT_FRAGMENTTEST = 88;

  private static final int LAYOUT_FRAGMENTTESTB = 89;

  private static final int LAYOUT_FRAGMENTTIMPLAYGROUND = 90;

  private static final int LAYOUT_FRAGMENTTRIPFLIGHTDETAIL = 91;

  private static final int LAYOUT_FRAGMENTUNIONPAYWEBVIEW = 92;

  private static final int LAYOUT_FRAGMENTVALIDATE3DSWEBVIEW = 93;

  /**
   * Value 94 starts the non-fragment layouts. Values 95 to 124 are include layouts, 125 to 252 are
   * item layouts, and 253 to 259 are the layout_, mixed, purchase and radio layouts.
   */
  private static final int LAYOUT_HYBRIDVIEWPAGER = 94;

  private static final int LAYOUT_INCLUDEADVPAXINFOFORM = 95;

  private static final int LAYOUT_INCLUDEANCILLARYSERVICE = 96;

  private static final int LAYOUT_INCLUDEAPPBAR = 97;

  /**
   * Value 98 carries COSMILE but is keyed by include_obtenix_family_primary_member, and its case
   * builds PrimaryMemberInfoBinding.
   */
  private static final int LAYOUT_INCLUDECOSMILEFAMILYPRIMARYMEMBER = 98;

  private static final int LAYOUT_INCLUDEENTERNAMESAMPLELAYOUT = 99;

  private static final int LAYOUT_INCLUDEEXPANDHEADER = 100;

  private static final int LAYOUT_INCLUDEHOMECOMINGFLIGHTCARD = 101;

  private static final int LAYOUT_INCLUDELOADINGVIEW = 102;

  /**
   * Values 103 to 117 are the include_mazu widgets. Light and dark variants often build unrelated
   * class names: 105 builds EditTextFieldBinding and 106 builds EditTextBinding. The tag, not the
   * class, decides the variant.
   */
  private static final int LAYOUT_INCLUDEMAZUBUTTONVIEW = 103;

  private static final int LAYOUT_INCLUDEMAZUCHECKBOX = 104;

  private static final int LAYOUT_INCLUDEMAZUEDITTEXT = 105;

  private static final int LAYOUT_INCLUDEMAZUEDITTEXTDARK = 106;

  /**
   * Value 107 builds IncludeMazuEditTextDarkWithoutImportantAutofillBinding, which has no Impl
   * suffix. Its light sibling, 110, builds IncludeMazuEditTextWithoutImportantAutofillBindingImpl.
   */
  private static final int LAYOUT_INCLUDEMAZUEDITTEXTDARKWITHOUTIMPORTANTAUTOFILL = 107;

  private static final int LAYOUT_INCLUDEMAZUEDITTEXTPASSWORDDARK = 108;

  private static final int LAYOUT_INCLUDEMAZUEDITTEXTWITHFLIGHTNUMVIEW = 109;

  private static final int LAYOUT_INCLUDEMAZUEDITTEXTWITHOUTIMPORTANTAUTOFILL = 110;

  private static final int LAYOUT_INCLUDEMAZUPICKERDARKVIEW = 111;

  private static final int LAYOUT_INCLUDEMAZUPICKEREDITTEXT = 112;

  private static final int LAYOUT_INCLUDEMAZUPICKEREDITTEXTDARK = 113;

  private static final int LAYOUT_INCLUDEMAZUPICKERVIEW = 114;

  private static final int LAYOUT_INCLUDEMAZUTEXTVIEW = 115;

  private static final int LAYOUT_INCLUDEMAZUTEXTVIEWDARK = 116;

  private static final int LAYOUT_INCLUDEMAZUTEXTVIEWNOBOTTOMLINE = 117;

  private static final int LAYOUT_INCLUDEPASSENGERINFOCONTACT = 118;

  /**
   * Values 118 to 121 are the include_passenger pieces. Value 120 builds
   * IncludePassengerInfoMemberBinding, the only one of the four whose class has no Impl suffix.
   */
  private static final int LAYOUT_INCLUDEPASSENGERINFOINPUT = 119;

  private static final int LAYOUT_INCLUDEPASSENGERINFOMEMBER = 120;

  private static final int LAYOUT_INCLUDEPASSENGERTOP = 121;

  private static final int LAYOUT_INCLUDESERVICEWHEELCHAIRSELECTION = 122;

  private static final int LAYOUT_INCLUDETAXITEM = 123;

  private static final int LAYOUT_INCLUDETOTALPRICEBUTTON = 124;

  private static final int LAYOUT_ITEMAIRCALENDAR = 125;

  private static final int LAYOUT_ITEMAIRPORT = 126;

  private static final int LAYOUT_ITEMAIRPORTTITLE = 127;

  /**
   * Values 128 to 130 are the item_award_pax_info rows. Value 128 builds CalendarDayBinding and
   * 129 builds FormBinding, and neither name points back to the layout.
   */
  private static final int LAYOUT_ITEMAWARDPAXINFO = 128;

  private static final int LAYOUT_ITEMAWARDPAXINFOCONTACT = 129;

  private static final int LAYOUT_ITEMAWARDPAXINFOCONTENT = 130;

  private static final int LAYOUT_ITEMBESHOPPINGPAGE = 131;

  private static final int LAYOUT_ITEMBENEFITSOFCARD = 132;

  private static final int LAYOUT_ITEMBOOKINGDATEPAXCABIN = 133;

  private static final int LAYOUT_ITEMBOOKINGMULTICITY = 134;

  private static final int LAYOUT_ITEMBOOKINGMULTICITYBOTTOM = 135;

  private static final int LAYOUT_ITEMBOOKINGMULTICITYITEM = 136;

  private static final int LAYOUT_ITEMCABINCLASS = 137;

  private static final int LAYOUT_ITEMCABININFOEQUIPMENT = 138;

  private static final int LAYOUT_ITEMCABINSOLDOUTCLASS = 139;

  private static final int LAYOUT_ITEMCALENDARITEM = 140;

  private static final int LAYOUT_ITEMCALENDARWEEK = 141;

  private static final int LAYOUT_ITEMCMSIMAGE = 142;

  private static final int LAYOUT_ITEMCONFIRMFLIGHTCARD = 143;

  private static final int LAYOUT_ITEMCONFIRMFLIGHTCARDSKELETON = 144;

  /**
   * Values 145 to 155 carry COSMILE but map to item_obtenix_* resources. Value 150 builds
   * ZalveTixBinding, while several of its neighbours build ItemObtenix*BindingImpl classes.
   */
  private static final int LAYOUT_ITEMCOSMILEACCOUNTADDNEWFAMILY = 145;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTEMAILANDPASSWORD = 146;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTFAMILYMEMBER = 147;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTFAMILYSKELETON = 148;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTFAMILYWITHSUBMEMBERHEADER = 149;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTFAMILYWITHOUTSUBMEMBERHEADER = 150;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTNOTES = 151;

  private static final int LAYOUT_ITEMCOSMILEACCOUNTPROFILE = 152;

  private static final int LAYOUT_ITEMCOSMILEFAMILYADDMEMBER = 153;

  private static final int LAYOUT_ITEMCOSMILEFAMILYDELETEMEMBER = 154;

  private static final int LAYOUT_ITEMCOSMILELEVELINFOCARD = 155;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 156;

  /**
   * Value 157 is registered against item_dashboard_talvavia rather than a be_shopping resource,
   * and its case builds OrderItemBinding.
   */
  private static final int LAYOUT_ITEMDASHBOARDBESHOPPING = 157;

  private static final int LAYOUT_ITEMDELETEFAMILYCARD = 158;

  /**
   * Value 159 is item_dummy, which builds ItemDummyBindingImpl. Its root must still carry
   * "layout/item_dummy_0", or the case throws like any other.
   */
  private static final int LAYOUT_ITEMDUMMY = 159;

  private static final int LAYOUT_ITEMFAREPRODUCT = 160;

  private static final int LAYOUT_ITEMFAREPRODUCTDETAILS = 161;

  private static final int LAYOUT_ITEMFAREPRODUCTUPGRADE = 162;

  private static final int LAYOUT_ITEMFLIGHTDETAIL = 163;

  private static final int LAYOUT_ITEMFLIGHTDETAILCONNECTINGTIME = 164;

  private static final int LAYOUT_ITEMFLIGHTDETAILSDEPARRTITLE = 165;

  private static final int LAYOUT_ITEMGROUPPNRTRAVELER = 166;

  private static final int LAYOUT_ITEMHOMECOMINGFLIGHTCARDSKELETON = 167;

  private static final int LAYOUT_ITEMHOMEDESTCOBRAND = 168;

  private static final int LAYOUT_ITEMHOMEDESTTRIP = 169;

  private static final int LAYOUT_ITEMHOMEDESTTRIPHYBRID = 170;

  private static final int LAYOUT_ITEMINPUTFREQUENTFLYERINFO = 171;

  private static final int LAYOUT_ITEMMEALCANCELNOTICE = 172;

  private static final int LAYOUT_ITEMMEALCHOICE = 173;

  private static final int LAYOUT_ITEMMEALDETAILCONTENT = 174;

  private static final int LAYOUT_ITEMMEALDETAILMAIN = 175;

  private static final int LAYOUT_ITEMMEALDETAILMAINLIST = 176;

  private static final int LAYOUT_ITEMMEALDETAILOR = 177;

  private static final int LAYOUT_ITEMMEALDETAILPICTURE = 178;

  private static final int LAYOUT_ITEMMEALDETAILSET = 179;

  private static final int LAYOUT_ITEMMEALDETAILSETCONTENT = 180;

  private static final int LAYOUT_ITEMMEALDETAILSETOR = 181;

  private static final int LAYOUT_ITEMMEALDETAILSETTITLE = 182;

  private static final int LAYOUT_ITEMMEALDETAILTITLE = 183;

  private static final int LAYOUT_ITEMMEALOFFLINENOTICE = 184;

  private static final int LAYOUT_ITEMMEALSELECTCHECKBOX = 185;

  private static final int LAYOUT_ITEMMEALSELECTCHOICE = 186;

  private static final int LAYOUT_ITEMMEALSELECTCONFIRMBTN = 187;

  private static final int LAYOUT_ITEMMEALSELECTRESULT = 188;

  private static final int LAYOUT_ITEMMEALSELECTSPECIALAPPLIEDTITLE = 189;

  private static final int LAYOUT_ITEMMEALSELECTSPECIALCHECKBOX = 190;

  private static final int LAYOUT_ITEMMEALSELECTSPECIALCONFIRMBTN = 191;

  private static final int LAYOUT_ITEMMEALSELECTSPECIALTITLE = 192;

  private static final int LAYOUT_ITEMMEALSELECTSUBTITLE = 193;

  private static final int LAYOUT_ITEMMEALSELECTTITLE = 194;

  private static final int LAYOUT_ITEMMEALTITLE = 195;

  private static final int LAYOUT_ITEMMILEAGEDETAIL = 196;

  private static final int LAYOUT_ITEMMILEAGEDETAILNORESULT = 197;

  private static final int LAYOUT_ITEMMILEAGEDETAILNOTE = 198;

  private static final int LAYOUT_ITEMMILEAGEDETAILSEARCH = 199;

  private static final int LAYOUT_ITEMMILEAGEDETAILSKELETON = 200;

  private static final int LAYOUT_ITEMMILESSERVICES = 201;

  /**
   * Value 202 (item_my_trip_list_header_dummy) comes before 203 to 205 (item_mytrip_list_*).
   * Values follow resource-name order, and the underscore in "my_" sorts before the "t" in "myt".
   */
  private static final int LAYOUT_ITEMMYTRIPLISTHEADERDUMMY = 202;

  private static final int LAYOUT_ITEMMYTRIPLISTADDMORE = 203;

  private static final int LAYOUT_ITEMMYTRIPLISTFLIGHTCARD = 204;

  private static final int LAYOUT_ITEMMYTRIPLISTFLIGHTCARDSKELETON = 205;

  private static final int LAYOUT_ITEMNOTIFICATION = 206;

  private static final int LAYOUT_ITEMPASSANGERBAGGAGEINFO = 207;

  private static final int LAYOUT_ITEMPASSANGERBAGGAGEINFOTITLE = 208;

  /**
   * Value 209 is item_passenger, which builds NumberedNameBinding. It is unrelated to the
   * item_passenger_info (210) and item_passenger_top (213) classes.
   */
  private static final int LAYOUT_ITEMPASSENGER = 209;

  private static final int LAYOUT_ITEMPASSENGERINFO = 210;

  private static final int LAYOUT_ITEMPASSENGERINFOADDITIONALCONTACT = 211;

  private static final int LAYOUT_ITEMPASSENGERPRICELAYOUT = 212;

  private static final int LAYOUT_ITEMPASSENGERTOP = 213;

  /**
   * Value 214 (item_pax_info_additional_contact) builds MazuContactBinding. Value 211
   * (item_passenger_info_additional_contact) builds ItemPassengerInfoAdditionalContactBindingImpl,
   * so the two additional-contact rows use different classes.
   */
  private static final int LAYOUT_ITEMPAXINFOADDITIONALCONTACT = 214;

  private static final int LAYOUT_ITEMPRICEDETAILTAXLAYOUT = 215;

  private static final int LAYOUT_ITEMPROOFFAMILYDOCUMENT = 216;

  private static final int LAYOUT_ITEMPURCHASESERVICEANCILLARYSERVICEBTN = 217;

  /**
   * Values 218 and 219 say BESHOPPING but are keyed by item_purchase_service_talvavia_order and
   * item_purchase_service_talvavia_title.
   */
  private static final int LAYOUT_ITEMPURCHASESERVICEBESHOPPINGORDER = 218;

  private static final int LAYOUT_ITEMPURCHASESERVICEBESHOPPINGTITLE = 219;

  private static final int LAYOUT_ITEMPURCHASESERVICEDETAILORDERASSISTANCE = 220;

  private static final int LAYOUT_ITEMPURCHASESERVICEDETAILORDERDETAIL = 221;

  private static final int LAYOUT_ITEMPURCHASESERVICEMEAL = 222;

  private static final int LAYOUT_ITEMPURCHASESERVICEMEALS = 223;

  private static final int LAYOUT_ITEMRESENDETICKETEMAIL = 224;

  private static final int LAYOUT_ITEMRESENDRECEIPTEMAIL = 225;

  private static final int LAYOUT_ITEMSEATINTRO = 226;

  /**
   * Values 227 to 232 are the item_seat_map cells. Four of them build classes not named after
   * seats: BackgroundTextBinding, PriceBreakdownBinding, ServiceCardBinding and
   * PriceSummaryBinding.
   */
  private static final int LAYOUT_ITEMSEATMAPAISLE = 227;

  private static final int LAYOUT_ITEMSEATMAPEXIT = 228;

  private static final int LAYOUT_ITEMSEATMAPFACILITY = 229;

  private static final int LAYOUT_ITEMSEATMAPFOOTER = 230;

  private static final int LAYOUT_ITEMSEATMAPHEADER = 231;

  private static final int LAYOUT_ITEMSEATMAPSEAT = 232;

  private static final int LAYOUT_ITEMSELECTFLIGHTCARD = 233;

  private static final int LAYOUT_ITEMSELECTFLIGHTFOOTER = 234;

  /**
   * Values 235 to 237 are the item_service_confirm rows. Value 235 builds ContactSelectionBinding,
   * and 236 and 237 build ItemQuareTiaPassengerBindingImpl and ItemQuareTiaPaymentBindingImpl.
   */
  private static final int LAYOUT_ITEMSERVICECONFIRMCONTACT = 235;

  private static final int LAYOUT_ITEMSERVICECONFIRMPASSENGER = 236;

  private static final int LAYOUT_ITEMSERVICECONFIRMPAYMENT = 237;

  private static final int LAYOUT_ITEMSERVICEDETAILFLIGHT = 238;

  private static final int LAYOUT_ITEMSERVICEDETAILSERVICE = 239;

  private static final int LAYOUT_ITEMSERVICEDETAILSERVICETITLE = 240;

  private static final int LAYOUT_ITEMSERVICEDETAILTOTALPRICE = 241;

  private static final int LAYOUT_ITEMSERVICEDETAILTRAVELER = 242;

  private static final int LAYOUT_ITEMSERVICEFLIGHTBARITEM = 243;

  private static final int LAYOUT_ITEMSERVICEINTERNETBAGGAGETOP = 244;

  private static final int LAYOUT_ITEMSERVICEINTERNETSELECTION = 245;

  private static final int LAYOUT_ITEMSTATECODE = 246;

  private static final int LAYOUT_ITEMTEXT = 247;

  private static final int LAYOUT_ITEMTRIPFLIGHTDETAILFLIGHTCARD = 248;

  private static final int LAYOUT_ITEMTRIPFLIGHTDETAILTITLE = 249;

  private static final int LAYOUT_ITEMTRIPFLIGHTDETAILTRANSFERTIME = 250;

  private static final int LAYOUT_ITEMUPGRADECONDITION = 251;

  private static final int LAYOUT_ITEMWHATTHISIS = 252;

  /**
   * The double LAYOUT_LAYOUT in the name follows a resource whose own name starts with layout_.
   * Its tag is therefore "layout/layout_meal_skeleton_0", with "layout" once as the prefix and
   * once inside the name.
   */
  private static final int LAYOUT_LAYOUTMEALSKELETON = 253;

  private static final int LAYOUT_LAYOUTOTHERBENEFITS = 254;

  private static final int LAYOUT_LAYOUTTEXTNOTE = 255;

  private static final int LAYOUT_LAYOUTUPGRADEANDRENEWAL = 256;

  private static final int LAYOUT_MIXEDCABINDESCRIPTION = 257;

  /**
   * Value 258 is purchase_service_detail_fragment, which builds
   * PurchaseServiceDetailFragmentBindingImpl. The similarly named PurchaseServiceDetailBinding is
   * built for fragment_resend_e_ticket (72) instead.
   */
  private static final int LAYOUT_PURCHASESERVICEDETAILFRAGMENT = 258;

  /**
   * Value 259 ends the run ordered by resource name. The values after it do not follow that order.
   */
  private static final int LAYOUT_RADIOBTNCABIN = 259;

  /**
   * Values 260 to 263 sit outside the ordered run, and their puts come first in the static block.
   * Neither fact affects lookups, because SparseIntArray keeps its keys sorted and the switch
   * matches on value alone.
   */
  private static final int LAYOUT_ACCOUNTOVERVIEW = 260;

  private static final int LAYOUT_ITEMASSIGNEDEMAIL = 261;

  private static final int LAYOUT_ITEMFAREPRODUCTCARD = 262;

  /**
   * Value 263 is the highest constant. A new layout needs an unused positive value.
   */
  private static final int LAYOUT_FLIGHTNOTES = 263;

  /**
   * Maps R.layout resource ids (keys) to the LAYOUT_ constants above (values). SparseIntArray
   * keeps the int keys unboxed. get on a missing key returns 0, which no constant uses. The
   * constructor argument is only a starting capacity, and puts beyond it grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Putting the same resource id twice would keep only the last value, so each resource id
    // resolves to one case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    // R.layout.account_overview resolves to 260. With the tag "layout/account_overview_0", the
    // switch then builds AccountOverviewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_overview, LAYOUT_ACCOUNTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assigned_email, LAYOUT_ITEMASSIGNEDEMAIL);
    // item_fare_product_card resolves to 262 and builds FlightCardBinding. item_fare_product (160)
    // and its details and upgrade rows are separate entries with their own Impl classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fare_product_card, LAYOUT_ITEMFAREPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_notes, LAYOUT_FLIGHTNOTES);
    // activity_custom_web resolves to 2, and activity_web_view, two puts later, resolves to 4. The
    // two similar names never share a constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_web, LAYOUT_ACTIVITYCUSTOMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screenshot, LAYOUT_DIALOGSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seat_intro, LAYOUT_DIALOGSEATINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_passenger, LAYOUT_FRAGMENTADDPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_passenger_list, LAYOUT_FRAGMENTADDPASSENGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_passenger_notes, LAYOUT_FRAGMENTADDPASSENGERNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_pax_info, LAYOUT_FRAGMENTADVPAXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ancillary_service, LAYOUT_FRAGMENTANCILLARYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_award_pax_info, LAYOUT_FRAGMENTAWARDPAXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_award_payment, LAYOUT_FRAGMENTAWARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_be_shopping_webview, LAYOUT_FRAGMENTBESHOPPINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_details, LAYOUT_FRAGMENTBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cabin_intro, LAYOUT_FRAGMENTCABININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cms_images, LAYOUT_FRAGMENTCMSIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_flight, LAYOUT_FRAGMENTCONFIRMFLIGHT);
    // From here the fragment_obtenix resources are paired with COSMILE constants. Callers pass the
    // resource id on the left; the constant on the right only selects a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_add_family, LAYOUT_FRAGMENTCOSMILEADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_card_info, LAYOUT_FRAGMENTCOSMILECARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_change_email, LAYOUT_FRAGMENTCOSMILECHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_change_email_check_email, LAYOUT_FRAGMENTCOSMILECHANGEEMAILCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_change_email_revalidate_secret, LAYOUT_FRAGMENTCOSMILECHANGEEMAILREVALIDATESECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_change_secret, LAYOUT_FRAGMENTCOSMILECHANGESECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_deep_link_home, LAYOUT_FRAGMENTCOSMILEDEEPLINKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_delete_family, LAYOUT_FRAGMENTCOSMILEDELETEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_level_info, LAYOUT_FRAGMENTCOSMILELEVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_register_email, LAYOUT_FRAGMENTCOSMILEREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_register_info, LAYOUT_FRAGMENTCOSMILEREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_register_name, LAYOUT_FRAGMENTCOSMILEREGISTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_setting_secret, LAYOUT_FRAGMENTCOSMILESETTINGSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtenix_update_profile, LAYOUT_FRAGMENTCOSMILEUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_account, LAYOUT_FRAGMENTDASHBOARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_home, LAYOUT_FRAGMENTDASHBOARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_retro_claim, LAYOUT_FRAGMENTDASHBOARDRETROCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_time_format_showcase, LAYOUT_FRAGMENTDATETIMEFORMATSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deep_link_fail, LAYOUT_FRAGMENTDEEPLINKFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_member_card_info, LAYOUT_FRAGMENTEDITMEMBERCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_name_guide, LAYOUT_FRAGMENTENTERNAMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_class_web_view, LAYOUT_FRAGMENTFIRSTCLASSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_bank_discount_info, LAYOUT_FRAGMENTFLIGHTBANKDISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_detail_playground, LAYOUT_FRAGMENTFLIGHTDETAILPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_details, LAYOUT_FRAGMENTFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_promotion_info, LAYOUT_FRAGMENTFLIGHTPROMOTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_secret, LAYOUT_FRAGMENTFORGETSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gather_reason, LAYOUT_FRAGMENTGATHERREASON);
    // fragment_home resolves to 52. That value plus the tag "layout/fragment_home_0" yields
    // FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_family_success, LAYOUT_FRAGMENTMANAGEFAMILYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_dialog, LAYOUT_FRAGMENTMATERIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_detail, LAYOUT_FRAGMENTMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_detail_set, LAYOUT_FRAGMENTMEALDETAILSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_enter, LAYOUT_FRAGMENTMEALENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_main, LAYOUT_FRAGMENTMEALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_note, LAYOUT_FRAGMENTMEALNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_regular, LAYOUT_FRAGMENTMEALREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_special, LAYOUT_FRAGMENTMEALSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_detail, LAYOUT_FRAGMENTMILEAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_purchase_and_transfer, LAYOUT_FRAGMENTMILEAGEPURCHASEANDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_purchase_and_transfer_payment, LAYOUT_FRAGMENTMILEAGEPURCHASEANDTRANSFERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip_home, LAYOUT_FRAGMENTMYTRIPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip_inquiry, LAYOUT_FRAGMENTMYTRIPINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip_list, LAYOUT_FRAGMENTMYTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip_payment, LAYOUT_FRAGMENTMYTRIPPAYMENT);
    // fragment_passenger_info resolves to 69 (PassengerInfoBindingImpl).
    // fragment_select_pax_cabin, further down, resolves to 79 (PassengerInfoBinding).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger_info, LAYOUT_FRAGMENTPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resend_e_ticket, LAYOUT_FRAGMENTRESENDETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resend_receipt_email_fragment, LAYOUT_FRAGMENTRESENDRECEIPTEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retro_claim, LAYOUT_FRAGMENTRETROCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_map, LAYOUT_FRAGMENTSEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_expired, LAYOUT_FRAGMENTSECRETEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_flight, LAYOUT_FRAGMENTSELECTFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_list, LAYOUT_FRAGMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pax_cabin, LAYOUT_FRAGMENTSELECTPAXCABIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_to_delete_family, LAYOUT_FRAGMENTSELECTTODELETEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_assistance_wheelchair, LAYOUT_FRAGMENTSERVICEASSISTANCEWHEELCHAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_baggage, LAYOUT_FRAGMENTSERVICEBAGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_confirm, LAYOUT_FRAGMENTSERVICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_detail, LAYOUT_FRAGMENTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_internet, LAYOUT_FRAGMENTSERVICEINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_secret_success, LAYOUT_FRAGMENTSETTINGSECRETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    // fragment_test resolves to 88 and builds PlaygroundBinding. fragment_test_b resolves to 89
    // and builds LanguageSelectBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_b, LAYOUT_FRAGMENTTESTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tim_playground, LAYOUT_FRAGMENTTIMPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_flight_detail, LAYOUT_FRAGMENTTRIPFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_pay_web_view, LAYOUT_FRAGMENTUNIONPAYWEBVIEW);
    // The resource name contains a digit (validate_3ds). The tag literal in the switch and the key
    // in InnerLayoutIdLookup spell it the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_3ds_web_view, LAYOUT_FRAGMENTVALIDATE3DSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_viewpager, LAYOUT_HYBRIDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_adv_pax_info_form, LAYOUT_INCLUDEADVPAXINFOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ancillary_service, LAYOUT_INCLUDEANCILLARYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_bar, LAYOUT_INCLUDEAPPBAR);
    // include_obtenix_family_primary_member is paired with the COSMILE constant 98, one of several
    // places where the constant's wording differs from the resource's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_obtenix_family_primary_member, LAYOUT_INCLUDECOSMILEFAMILYPRIMARYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_enter_name_sample_layout, LAYOUT_INCLUDEENTERNAMESAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_expand_header, LAYOUT_INCLUDEEXPANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_coming_flight_card, LAYOUT_INCLUDEHOMECOMINGFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_view, LAYOUT_INCLUDELOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_button_view, LAYOUT_INCLUDEMAZUBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_checkbox, LAYOUT_INCLUDEMAZUCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_edit_text, LAYOUT_INCLUDEMAZUEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_edit_text_dark, LAYOUT_INCLUDEMAZUEDITTEXTDARK);
    // The longest include name resolves to 107. Its tag literal repeats the whole name, so
    // renaming the resource means changing the tag string, the exception text and the
    // InnerLayoutIdLookup key together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_edit_text_dark_without_important_autofill, LAYOUT_INCLUDEMAZUEDITTEXTDARKWITHOUTIMPORTANTAUTOFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_edit_text_password_dark, LAYOUT_INCLUDEMAZUEDITTEXTPASSWORDDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_edit_text_with_flight_num_view, LAYOUT_INCLUDEMAZUEDITTEXTWITHFLIGHTNUMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_edit_text_without_important_autofill, LAYOUT_INCLUDEMAZUEDITTEXTWITHOUTIMPORTANTAUTOFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_picker_dark_view, LAYOUT_INCLUDEMAZUPICKERDARKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_picker_edit_text, LAYOUT_INCLUDEMAZUPICKEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_picker_edit_text_dark, LAYOUT_INCLUDEMAZUPICKEREDITTEXTDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_picker_view, LAYOUT_INCLUDEMAZUPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_text_view, LAYOUT_INCLUDEMAZUTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_text_view_dark, LAYOUT_INCLUDEMAZUTEXTVIEWDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mazu_text_view_no_bottom_line, LAYOUT_INCLUDEMAZUTEXTVIEWNOBOTTOMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_passenger_info_contact, LAYOUT_INCLUDEPASSENGERINFOCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_passenger_info_input, LAYOUT_INCLUDEPASSENGERINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_passenger_info_member, LAYOUT_INCLUDEPASSENGERINFOMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_passenger_top, LAYOUT_INCLUDEPASSENGERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_wheelchair_selection, LAYOUT_INCLUDESERVICEWHEELCHAIRSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tax_item, LAYOUT_INCLUDETAXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_total_price_button, LAYOUT_INCLUDETOTALPRICEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_calendar, LAYOUT_ITEMAIRCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport, LAYOUT_ITEMAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_title, LAYOUT_ITEMAIRPORTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_pax_info, LAYOUT_ITEMAWARDPAXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_pax_info_contact, LAYOUT_ITEMAWARDPAXINFOCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_pax_info_content, LAYOUT_ITEMAWARDPAXINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_be_shopping_page, LAYOUT_ITEMBESHOPPINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefits_of_card, LAYOUT_ITEMBENEFITSOFCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_date_pax_cabin, LAYOUT_ITEMBOOKINGDATEPAXCABIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_multi_city, LAYOUT_ITEMBOOKINGMULTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_multi_city_bottom, LAYOUT_ITEMBOOKINGMULTICITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_multi_city_item, LAYOUT_ITEMBOOKINGMULTICITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cabin_class, LAYOUT_ITEMCABINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cabin_info_equipment, LAYOUT_ITEMCABININFOEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cabin_sold_out_class, LAYOUT_ITEMCABINSOLDOUTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_item, LAYOUT_ITEMCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_week, LAYOUT_ITEMCALENDARWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_image, LAYOUT_ITEMCMSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_flight_card, LAYOUT_ITEMCONFIRMFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_flight_card_skeleton, LAYOUT_ITEMCONFIRMFLIGHTCARDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_add_new_family, LAYOUT_ITEMCOSMILEACCOUNTADDNEWFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_email_and_password, LAYOUT_ITEMCOSMILEACCOUNTEMAILANDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_family_member, LAYOUT_ITEMCOSMILEACCOUNTFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_family_skeleton, LAYOUT_ITEMCOSMILEACCOUNTFAMILYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_family_with_sub_member_header, LAYOUT_ITEMCOSMILEACCOUNTFAMILYWITHSUBMEMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_family_without_sub_member_header, LAYOUT_ITEMCOSMILEACCOUNTFAMILYWITHOUTSUBMEMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_notes, LAYOUT_ITEMCOSMILEACCOUNTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_account_profile, LAYOUT_ITEMCOSMILEACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_family_add_member, LAYOUT_ITEMCOSMILEFAMILYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_family_delete_member, LAYOUT_ITEMCOSMILEFAMILYDELETEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtenix_level_info_card, LAYOUT_ITEMCOSMILELEVELINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    // item_dashboard_talvavia is paired with the BESHOPPING constant 157, so searching by the
    // resource name, not the constant name, leads here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_talvavia, LAYOUT_ITEMDASHBOARDBESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_family_card, LAYOUT_ITEMDELETEFAMILYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dummy, LAYOUT_ITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fare_product, LAYOUT_ITEMFAREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fare_product_details, LAYOUT_ITEMFAREPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fare_product_upgrade, LAYOUT_ITEMFAREPRODUCTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_detail, LAYOUT_ITEMFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_detail_connecting_time, LAYOUT_ITEMFLIGHTDETAILCONNECTINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_details_dep_arr_title, LAYOUT_ITEMFLIGHTDETAILSDEPARRTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_pnr_traveler, LAYOUT_ITEMGROUPPNRTRAVELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_coming_flight_card_skeleton, LAYOUT_ITEMHOMECOMINGFLIGHTCARDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dest_co_brand, LAYOUT_ITEMHOMEDESTCOBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dest_trip, LAYOUT_ITEMHOMEDESTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dest_trip_hybrid, LAYOUT_ITEMHOMEDESTTRIPHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_frequent_flyer_info, LAYOUT_ITEMINPUTFREQUENTFLYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_cancel_notice, LAYOUT_ITEMMEALCANCELNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_choice, LAYOUT_ITEMMEALCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_content, LAYOUT_ITEMMEALDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_main, LAYOUT_ITEMMEALDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_main_list, LAYOUT_ITEMMEALDETAILMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_or, LAYOUT_ITEMMEALDETAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_picture, LAYOUT_ITEMMEALDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_set, LAYOUT_ITEMMEALDETAILSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_set_content, LAYOUT_ITEMMEALDETAILSETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_set_or, LAYOUT_ITEMMEALDETAILSETOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_set_title, LAYOUT_ITEMMEALDETAILSETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_detail_title, LAYOUT_ITEMMEALDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_offline_notice, LAYOUT_ITEMMEALOFFLINENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_checkbox, LAYOUT_ITEMMEALSELECTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_choice, LAYOUT_ITEMMEALSELECTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_confirm_btn, LAYOUT_ITEMMEALSELECTCONFIRMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_result, LAYOUT_ITEMMEALSELECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_special_applied_title, LAYOUT_ITEMMEALSELECTSPECIALAPPLIEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_special_checkbox, LAYOUT_ITEMMEALSELECTSPECIALCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_special_confirm_btn, LAYOUT_ITEMMEALSELECTSPECIALCONFIRMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_special_title, LAYOUT_ITEMMEALSELECTSPECIALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_subtitle, LAYOUT_ITEMMEALSELECTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_select_title, LAYOUT_ITEMMEALSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_title, LAYOUT_ITEMMEALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_detail, LAYOUT_ITEMMILEAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_detail_no_result, LAYOUT_ITEMMILEAGEDETAILNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_detail_note, LAYOUT_ITEMMILEAGEDETAILNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_detail_search, LAYOUT_ITEMMILEAGEDETAILSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_detail_skeleton, LAYOUT_ITEMMILEAGEDETAILSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miles_services, LAYOUT_ITEMMILESSERVICES);
    // The my_trip spelling here and the mytrip spelling in the next three puts are different
    // resource names. Each must be written exactly as its resource is named.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_trip_list_header_dummy, LAYOUT_ITEMMYTRIPLISTHEADERDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mytrip_list_add_more, LAYOUT_ITEMMYTRIPLISTADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mytrip_list_flight_card, LAYOUT_ITEMMYTRIPLISTFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mytrip_list_flight_card_skeleton, LAYOUT_ITEMMYTRIPLISTFLIGHTCARDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passanger_baggage_info, LAYOUT_ITEMPASSANGERBAGGAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passanger_baggage_info_title, LAYOUT_ITEMPASSANGERBAGGAGEINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger, LAYOUT_ITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_info, LAYOUT_ITEMPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_info_additional_contact, LAYOUT_ITEMPASSENGERINFOADDITIONALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_price_layout, LAYOUT_ITEMPASSENGERPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_top, LAYOUT_ITEMPASSENGERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pax_info_additional_contact, LAYOUT_ITEMPAXINFOADDITIONALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_detail_tax_layout, LAYOUT_ITEMPRICEDETAILTAXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proof_family_document, LAYOUT_ITEMPROOFFAMILYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_ancillary_service_btn, LAYOUT_ITEMPURCHASESERVICEANCILLARYSERVICEBTN);
    // The two talvavia purchase-service resources are paired with BESHOPPING constants 218 and
    // 219.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_talvavia_order, LAYOUT_ITEMPURCHASESERVICEBESHOPPINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_talvavia_title, LAYOUT_ITEMPURCHASESERVICEBESHOPPINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_detail_order_assistance, LAYOUT_ITEMPURCHASESERVICEDETAILORDERASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_detail_order_detail, LAYOUT_ITEMPURCHASESERVICEDETAILORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_meal, LAYOUT_ITEMPURCHASESERVICEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_service_meals, LAYOUT_ITEMPURCHASESERVICEMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resend_e_ticket_email, LAYOUT_ITEMRESENDETICKETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resend_receipt_email, LAYOUT_ITEMRESENDRECEIPTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_intro, LAYOUT_ITEMSEATINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_map_aisle, LAYOUT_ITEMSEATMAPAISLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_map_exit, LAYOUT_ITEMSEATMAPEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_map_facility, LAYOUT_ITEMSEATMAPFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_map_footer, LAYOUT_ITEMSEATMAPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_map_header, LAYOUT_ITEMSEATMAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_map_seat, LAYOUT_ITEMSEATMAPSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_flight_card, LAYOUT_ITEMSELECTFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_flight_footer, LAYOUT_ITEMSELECTFLIGHTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_confirm_contact, LAYOUT_ITEMSERVICECONFIRMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_confirm_passenger, LAYOUT_ITEMSERVICECONFIRMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_confirm_payment, LAYOUT_ITEMSERVICECONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_flight, LAYOUT_ITEMSERVICEDETAILFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_service, LAYOUT_ITEMSERVICEDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_service_title, LAYOUT_ITEMSERVICEDETAILSERVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_total_price, LAYOUT_ITEMSERVICEDETAILTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_traveler, LAYOUT_ITEMSERVICEDETAILTRAVELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_flight_bar_item, LAYOUT_ITEMSERVICEFLIGHTBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_internet_baggage_top, LAYOUT_ITEMSERVICEINTERNETBAGGAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_internet_selection, LAYOUT_ITEMSERVICEINTERNETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_code, LAYOUT_ITEMSTATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_flight_detail_flight_card, LAYOUT_ITEMTRIPFLIGHTDETAILFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_flight_detail_title, LAYOUT_ITEMTRIPFLIGHTDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_flight_detail_transfer_time, LAYOUT_ITEMTRIPFLIGHTDETAILTRANSFERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upgrade_condition, LAYOUT_ITEMUPGRADECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_what_this_is, LAYOUT_ITEMWHATTHISIS);
    // layout_meal_skeleton resolves to 253, the first of the entries after the item run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meal_skeleton, LAYOUT_LAYOUTMEALSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_benefits, LAYOUT_LAYOUTOTHERBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_note, LAYOUT_LAYOUTTEXTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upgrade_and_renewal, LAYOUT_LAYOUTUPGRADEANDRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mixed_cabin_description, LAYOUT_MIXEDCABINDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_service_detail_fragment, LAYOUT_PURCHASESERVICEDETAILFRAGMENT);
    // radio_btn_cabin resolves to 259 and is the last put. Once this block finishes, the table is
    // only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_btn_cabin, LAYOUT_RADIOBTNCABIN);
  }

  /**
   * Builds the binding for a single root view. An unknown resource id returns null without
   * touching the view. A known id needs a non-null tag equal to the one string accepted for that
   * layout, or an exception is thrown. Example: R.layout.fragment_home with a root tagged
   * "layout/fragment_home_0" gives 52 and a new FragmentHomeBindingImpl. The same id with the tag
   * "layout/fragment_home_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not held in the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a layout this mapper owns. For 0, the whole block is skipped and
    // the method falls through to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so views of layouts this
      // mapper does not hold are never inspected.
      final Object tag = view.getTag();
      // An untagged root for a known id throws rather than returning null. So null never comes
      // back for an id this class owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and then either returns a new binding or
      // throws, so no case falls through to the next and case order has no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTOVERVIEW: {
          // Calling equals on the literal rather than on tag keeps the comparison from failing on
          // the tag's own type. A non-String tag simply compares unequal and reaches the throw.
          if ("layout/account_overview_0".equals(tag)) {
            // A fresh binding is constructed on every call and nothing is cached here, so two
            // calls for the same view yield two separate objects. component and view are passed
            // through unchanged.
            return new AccountOverviewBindingImpl(component, view);
          }
          // The message names the layout resource and the received tag's string form, so a
          // mismatch such as "layout/account_overview_1" appears verbatim in the exception.
          throw new IllegalArgumentException("The tag for account_overview is invalid. Received: " + tag);
        }
        // item_assigned_email builds AssignedEmailItemBindingImpl, whose name reorders the
        // layout's words. A search by layout name will not find the class.
        case  LAYOUT_ITEMASSIGNEDEMAIL: {
          if ("layout/item_assigned_email_0".equals(tag)) {
            return new AssignedEmailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assigned_email is invalid. Received: " + tag);
        }
        // item_fare_product_card builds FlightCardBinding, not an ItemFareProduct class.
        // include_home_coming_flight_card builds the similarly named FlightCardItemBindingImpl,
        // which is a different class.
        case  LAYOUT_ITEMFAREPRODUCTCARD: {
          if ("layout/item_fare_product_card_0".equals(tag)) {
            return new FlightCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fare_product_card is invalid. Received: " + tag);
        }
        // flight_notes builds FlightNotesBinding; only the "layout/flight_notes_0" form of the tag
        // is accepted.
        case  LAYOUT_FLIGHTNOTES: {
          if ("layout/flight_notes_0".equals(tag)) {
            return new FlightNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_notes is invalid. Received: " + tag);
        }
        // activity_check_in builds WebPageBinding, so changes to that layout's variables show up
        // in a class whose name does not mention check-in.
        case  LAYOUT_ACTIVITYCHECKIN: {
          if ("layout/activity_check_in_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        // activity_custom_web builds WebViewBinding. activity_web_view, two cases down, builds
        // ActivityWebViewBindingImpl, and neither view can stand in for the other.
        case  LAYOUT_ACTIVITYCUSTOMWEB: {
          if ("layout/activity_custom_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENSHOT: {
          if ("layout/dialog_screenshot_0".equals(tag)) {
            return new DialogScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screenshot is invalid. Received: " + tag);
        }
        // dialog_seat_intro builds SeatListBinding, while item_seat_intro builds
        // ItemSeatIntroBindingImpl. The dialog and its rows have unrelated class names.
        case  LAYOUT_DIALOGSEATINTRO: {
          if ("layout/dialog_seat_intro_0".equals(tag)) {
            return new SeatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seat_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPASSENGER: {
          if ("layout/fragment_add_passenger_0".equals(tag)) {
            return new FragmentAddPassengerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_passenger is invalid. Received: " + tag);
        }
        // fragment_add_passenger_list builds GroupPnrBinding, while item_group_pnr_traveler builds
        // PassengerItemBinding. The passenger and group-pnr wording is swapped between layout and
        // class.
        case  LAYOUT_FRAGMENTADDPASSENGERLIST: {
          if ("layout/fragment_add_passenger_list_0".equals(tag)) {
            return new GroupPnrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_passenger_list is invalid. Received: " + tag);
        }
        // fragment_add_passenger_notes builds NotesBinding. Its tag differs from
        // fragment_add_passenger's only by the "_notes" part, so the two roots are never confused.
        case  LAYOUT_FRAGMENTADDPASSENGERNOTES: {
          if ("layout/fragment_add_passenger_notes_0".equals(tag)) {
            return new NotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_passenger_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVPAXINFO: {
          if ("layout/fragment_adv_pax_info_0".equals(tag)) {
            return new FragmentAdvPaxInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_pax_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCILLARYSERVICE: {
          if ("layout/fragment_ancillary_service_0".equals(tag)) {
            return new FragmentAncillaryServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ancillary_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAWARDPAXINFO: {
          if ("layout/fragment_award_pax_info_0".equals(tag)) {
            return new FragmentAwardPaxInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_award_pax_info is invalid. Received: " + tag);
        }
        // fragment_award_payment builds CreditCardPaymentBinding, and fragment_payment builds
        // MilesPaymentBindingImpl. The class names do not follow which layout says award.
        case  LAYOUT_FRAGMENTAWARDPAYMENT: {
          if ("layout/fragment_award_payment_0".equals(tag)) {
            return new CreditCardPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_award_payment is invalid. Received: " + tag);
        }
        // fragment_be_shopping_webview builds WebViewScreenBinding, one of several web-view
        // layouts here that each have a differently named class.
        case  LAYOUT_FRAGMENTBESHOPPINGWEBVIEW: {
          if ("layout/fragment_be_shopping_webview_0".equals(tag)) {
            return new WebViewScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_be_shopping_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new FragmentBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        // fragment_booking_details builds BookingDetailsFragmentBinding, which puts "Fragment" at
        // the end where the layout name puts it first.
        case  LAYOUT_FRAGMENTBOOKINGDETAILS: {
          if ("layout/fragment_booking_details_0".equals(tag)) {
            return new BookingDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_details is invalid. Received: " + tag);
        }
        // fragment_cabin_intro builds TabbedPagerBinding, a class name that mentions neither
        // cabins nor an intro.
        case  LAYOUT_FRAGMENTCABININTRO: {
          if ("layout/fragment_cabin_intro_0".equals(tag)) {
            return new TabbedPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cabin_intro is invalid. Received: " + tag);
        }
        // fragment_calendar builds CalendarBinding. The calendar item layouts build
        // ToggleTabsBinding, ItemCalendarItemBindingImpl and CalendarMonthBinding.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        // fragment_check_email builds ResendEmailBinding. The obtenix change-email check layout is
        // a separate case that builds FragmentObtenixChangeEmailCheckEmailBinding.
        case  LAYOUT_FRAGMENTCHECKEMAIL: {
          if ("layout/fragment_check_email_0".equals(tag)) {
            return new ResendEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMSIMAGES: {
          if ("layout/fragment_cms_images_0".equals(tag)) {
            return new FragmentCmsImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms_images is invalid. Received: " + tag);
        }
        // fragment_completed builds BookingConfirmationBinding, while
        // fragment_resend_receipt_email_fragment builds CompletedTripBinding. The word "completed"
        // crosses over between the two.
        case  LAYOUT_FRAGMENTCOMPLETED: {
          if ("layout/fragment_completed_0".equals(tag)) {
            return new BookingConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
        }
        // fragment_confirm_flight builds FlightSelectBinding, and fragment_select_flight builds
        // FragmentFlightDateBinding. "Select" appears in the class for the confirm layout, not for
        // the select layout.
        case  LAYOUT_FRAGMENTCONFIRMFLIGHT: {
          if ("layout/fragment_confirm_flight_0".equals(tag)) {
            return new FlightSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_flight is invalid. Received: " + tag);
        }
        // fragment_obtenix_add_family builds FamilyProofBinding. item_proof_family_document builds
        // FlightInfoItemBinding, so "proof" appears on opposite sides.
        case  LAYOUT_FRAGMENTCOSMILEADDFAMILY: {
          if ("layout/fragment_obtenix_add_family_0".equals(tag)) {
            return new FamilyProofBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_add_family is invalid. Received: " + tag);
        }
        // fragment_obtenix_card_info builds MembershipBinding. The
        // item_service_internet_baggage_top case builds a class named ObtenixCardInfoBindingImpl.
        case  LAYOUT_FRAGMENTCOSMILECARDINFO: {
          if ("layout/fragment_obtenix_card_info_0".equals(tag)) {
            return new MembershipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_card_info is invalid. Received: " + tag);
        }
        // fragment_obtenix_change_email builds CurrentEmailBinding.
        case  LAYOUT_FRAGMENTCOSMILECHANGEEMAIL: {
          if ("layout/fragment_obtenix_change_email_0".equals(tag)) {
            return new CurrentEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSMILECHANGEEMAILCHECKEMAIL: {
          if ("layout/fragment_obtenix_change_email_check_email_0".equals(tag)) {
            return new FragmentObtenixChangeEmailCheckEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_change_email_check_email is invalid. Received: " + tag);
        }
        // fragment_obtenix_change_email_revalidate_secret builds ReEnterPasswordBinding.
        case  LAYOUT_FRAGMENTCOSMILECHANGEEMAILREVALIDATESECRET: {
          if ("layout/fragment_obtenix_change_email_revalidate_secret_0".equals(tag)) {
            return new ReEnterPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_change_email_revalidate_secret is invalid. Received: " + tag);
        }
        // fragment_obtenix_change_secret builds FragmentObtenixTalvoVioBinding, whose name keeps
        // the obtenix wording but not the change-secret wording.
        case  LAYOUT_FRAGMENTCOSMILECHANGESECRET: {
          if ("layout/fragment_obtenix_change_secret_0".equals(tag)) {
            return new FragmentObtenixTalvoVioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_change_secret is invalid. Received: " + tag);
        }
        // fragment_obtenix_deep_link_home builds LoadingContainerBinding, while
        // fragment_deep_link_fail builds AppBarContainerBinding.
        case  LAYOUT_FRAGMENTCOSMILEDEEPLINKHOME: {
          if ("layout/fragment_obtenix_deep_link_home_0".equals(tag)) {
            return new LoadingContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_deep_link_home is invalid. Received: " + tag);
        }
        // fragment_obtenix_delete_family builds a class named AddFamilyMemberBinding, while the
        // add-family layout builds FamilyProofBinding. Check the tag, not the class name, when
        // editing either flow.
        case  LAYOUT_FRAGMENTCOSMILEDELETEFAMILY: {
          if ("layout/fragment_obtenix_delete_family_0".equals(tag)) {
            return new AddFamilyMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_delete_family is invalid. Received: " + tag);
        }
        // fragment_obtenix_level_info builds CardNotesBinding, and item_obtenix_level_info_card
        // builds CardImageBinding.
        case  LAYOUT_FRAGMENTCOSMILELEVELINFO: {
          if ("layout/fragment_obtenix_level_info_0".equals(tag)) {
            return new CardNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_level_info is invalid. Received: " + tag);
        }
        // fragment_obtenix_register_email builds OptInCheckBinding.
        case  LAYOUT_FRAGMENTCOSMILEREGISTEREMAIL: {
          if ("layout/fragment_obtenix_register_email_0".equals(tag)) {
            return new OptInCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_register_email is invalid. Received: " + tag);
        }
        // The register_info, register_name, setting_secret and update_profile cases build
        // PreferenceFormBinding, HintEditBinding, PasswordBinding and ContactInfoBinding
        // respectively.
        case  LAYOUT_FRAGMENTCOSMILEREGISTERINFO: {
          if ("layout/fragment_obtenix_register_info_0".equals(tag)) {
            return new PreferenceFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSMILEREGISTERNAME: {
          if ("layout/fragment_obtenix_register_name_0".equals(tag)) {
            return new HintEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_register_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSMILESETTINGSECRET: {
          if ("layout/fragment_obtenix_setting_secret_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_setting_secret is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSMILEUPDATEPROFILE: {
          if ("layout/fragment_obtenix_update_profile_0".equals(tag)) {
            return new ContactInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obtenix_update_profile is invalid. Received: " + tag);
        }
        // fragment_dashboard builds MemberHomeBinding. Its tag "layout/fragment_dashboard_0" does
        // not match the longer fragment_dashboard_* tags, which have their own cases.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new MemberHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDACCOUNT: {
          if ("layout/fragment_dashboard_account_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDHOME: {
          if ("layout/fragment_dashboard_home_0".equals(tag)) {
            return new FlightSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDRETROCLAIM: {
          if ("layout/fragment_dashboard_retro_claim_0".equals(tag)) {
            return new ScrollClaimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_retro_claim is invalid. Received: " + tag);
        }
        // fragment_date_time_format_showcase builds AppBarRecyclerBinding, and
        // fragment_deep_link_fail, the next case, builds AppBarContainerBinding.
        case  LAYOUT_FRAGMENTDATETIMEFORMATSHOWCASE: {
          if ("layout/fragment_date_time_format_showcase_0".equals(tag)) {
            return new AppBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_time_format_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEEPLINKFAIL: {
          if ("layout/fragment_deep_link_fail_0".equals(tag)) {
            return new AppBarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deep_link_fail is invalid. Received: " + tag);
        }
        // fragment_edit_member_card_info builds TripEditBindingImpl, a name with no member or card
        // wording.
        case  LAYOUT_FRAGMENTEDITMEMBERCARDINFO: {
          if ("layout/fragment_edit_member_card_info_0".equals(tag)) {
            return new TripEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_member_card_info is invalid. Received: " + tag);
        }
        // fragment_enter_name_guide builds NameRulesBinding, and include_enter_name_sample_layout
        // builds NameSampleBinding.
        case  LAYOUT_FRAGMENTENTERNAMEGUIDE: {
          if ("layout/fragment_enter_name_guide_0".equals(tag)) {
            return new NameRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_name_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTCLASSWEBVIEW: {
          if ("layout/fragment_first_class_web_view_0".equals(tag)) {
            return new FragmentFirstClassWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_class_web_view is invalid. Received: " + tag);
        }
        // fragment_flight_bank_discount_info builds InfoPanelBinding, and
        // fragment_flight_promotion_info builds InfoPageBinding. The two class names differ by one
        // word.
        case  LAYOUT_FRAGMENTFLIGHTBANKDISCOUNTINFO: {
          if ("layout/fragment_flight_bank_discount_info_0".equals(tag)) {
            return new InfoPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_bank_discount_info is invalid. Received: " + tag);
        }
        // fragment_flight_detail_playground builds FlightDetailBinding, fragment_retro_claim
        // builds FlightDetailsBinding, and item_flight_detail builds ItemFlightDetailBindingImpl.
        // These are three near-identical names for three layouts.
        case  LAYOUT_FRAGMENTFLIGHTDETAILPLAYGROUND: {
          if ("layout/fragment_flight_detail_playground_0".equals(tag)) {
            return new FlightDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_detail_playground is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTDETAILS: {
          if ("layout/fragment_flight_details_0".equals(tag)) {
            return new FragmentFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTPROMOTIONINFO: {
          if ("layout/fragment_flight_promotion_info_0".equals(tag)) {
            return new InfoPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_promotion_info is invalid. Received: " + tag);
        }
        // fragment_forget_secret builds ScrollFormBinding.
        case  LAYOUT_FRAGMENTFORGETSECRET: {
          if ("layout/fragment_forget_secret_0".equals(tag)) {
            return new ScrollFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_secret is invalid. Received: " + tag);
        }
        // fragment_gather_reason builds ReasonContentBinding.
        case  LAYOUT_FRAGMENTGATHERREASON: {
          if ("layout/fragment_gather_reason_0".equals(tag)) {
            return new ReasonContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gather_reason is invalid. Received: " + tag);
        }
        // Traced example: R.layout.fragment_home resolves to 52, and the tag
        // "layout/fragment_home_0" matches, so a new FragmentHomeBindingImpl is returned.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_manage_family_success builds TransferResultBinding.
        case  LAYOUT_FRAGMENTMANAGEFAMILYSUCCESS: {
          if ("layout/fragment_manage_family_success_0".equals(tag)) {
            return new TransferResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_family_success is invalid. Received: " + tag);
        }
        // fragment_material_dialog builds MazuButtonsBinding.
        case  LAYOUT_FRAGMENTMATERIALDIALOG: {
          if ("layout/fragment_material_dialog_0".equals(tag)) {
            return new MazuButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALDETAIL: {
          if ("layout/fragment_meal_detail_0".equals(tag)) {
            return new FragmentMealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_detail is invalid. Received: " + tag);
        }
        // fragment_meal_detail_set builds HomeTabsBindingImpl, while fragment_meal_detail, the
        // case above, builds FragmentMealDetailBindingImpl.
        case  LAYOUT_FRAGMENTMEALDETAILSET: {
          if ("layout/fragment_meal_detail_set_0".equals(tag)) {
            return new HomeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_detail_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALENTER: {
          if ("layout/fragment_meal_enter_0".equals(tag)) {
            return new MealSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALMAIN: {
          if ("layout/fragment_meal_main_0".equals(tag)) {
            return new FragmentMealMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_main is invalid. Received: " + tag);
        }
        // fragment_meal_note builds AllergyMealBinding, and fragment_meal_regular builds
        // MealListBinding.
        case  LAYOUT_FRAGMENTMEALNOTE: {
          if ("layout/fragment_meal_note_0".equals(tag)) {
            return new AllergyMealBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALREGULAR: {
          if ("layout/fragment_meal_regular_0".equals(tag)) {
            return new MealListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALSPECIAL: {
          if ("layout/fragment_meal_special_0".equals(tag)) {
            return new FragmentMealSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_special is invalid. Received: " + tag);
        }
        // fragment_mileage_detail builds DateRangeTabBinding, while its row item_mileage_detail
        // builds TicketItemBinding.
        case  LAYOUT_FRAGMENTMILEAGEDETAIL: {
          if ("layout/fragment_mileage_detail_0".equals(tag)) {
            return new DateRangeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mileage_detail is invalid. Received: " + tag);
        }
        // fragment_mileage_purchase_and_transfer builds MileageInfoBinding. The payment variant in
        // the next case builds FragmentMileagePurchaseAndTransferPaymentBindingImpl.
        case  LAYOUT_FRAGMENTMILEAGEPURCHASEANDTRANSFER: {
          if ("layout/fragment_mileage_purchase_and_transfer_0".equals(tag)) {
            return new MileageInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mileage_purchase_and_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILEAGEPURCHASEANDTRANSFERPAYMENT: {
          if ("layout/fragment_mileage_purchase_and_transfer_payment_0".equals(tag)) {
            return new FragmentMileagePurchaseAndTransferPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mileage_purchase_and_transfer_payment is invalid. Received: " + tag);
        }
        // fragment_my_trip_home builds LoadingButtonsBinding, and fragment_my_trip_inquiry builds
        // LoadingFormBinding.
        case  LAYOUT_FRAGMENTMYTRIPHOME: {
          if ("layout/fragment_my_trip_home_0".equals(tag)) {
            return new LoadingButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trip_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRIPINQUIRY: {
          if ("layout/fragment_my_trip_inquiry_0".equals(tag)) {
            return new LoadingFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trip_inquiry is invalid. Received: " + tag);
        }
        // fragment_my_trip_list builds GreetingContentBinding, while fragment_splash builds
        // GreetingHeaderBinding.
        case  LAYOUT_FRAGMENTMYTRIPLIST: {
          if ("layout/fragment_my_trip_list_0".equals(tag)) {
            return new GreetingContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trip_list is invalid. Received: " + tag);
        }
        // fragment_my_trip_payment builds PaymentMethodBindingImpl.
        case  LAYOUT_FRAGMENTMYTRIPPAYMENT: {
          if ("layout/fragment_my_trip_payment_0".equals(tag)) {
            return new PaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trip_payment is invalid. Received: " + tag);
        }
        // fragment_passenger_info builds PassengerInfoBindingImpl. fragment_select_pax_cabin
        // builds PassengerInfoBinding, a different class imported separately.
        case  LAYOUT_FRAGMENTPASSENGERINFO: {
          if ("layout/fragment_passenger_info_0".equals(tag)) {
            return new PassengerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passenger_info is invalid. Received: " + tag);
        }
        // fragment_payment builds MilesPaymentBindingImpl.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new MilesPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        // fragment_resend_e_ticket builds PurchaseServiceDetailBinding. The
        // purchase_service_detail_fragment layout builds PurchaseServiceDetailFragmentBindingImpl
        // instead.
        case  LAYOUT_FRAGMENTRESENDETICKET: {
          if ("layout/fragment_resend_e_ticket_0".equals(tag)) {
            return new PurchaseServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resend_e_ticket is invalid. Received: " + tag);
        }
        // fragment_resend_receipt_email_fragment builds CompletedTripBinding, and its tag keeps
        // the trailing "_fragment" before "_0".
        case  LAYOUT_FRAGMENTRESENDRECEIPTEMAILFRAGMENT: {
          if ("layout/fragment_resend_receipt_email_fragment_0".equals(tag)) {
            return new CompletedTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resend_receipt_email_fragment is invalid. Received: " + tag);
        }
        // fragment_retro_claim builds FlightDetailsBinding, while fragment_dashboard_retro_claim
        // builds ScrollClaimBinding.
        case  LAYOUT_FRAGMENTRETROCLAIM: {
          if ("layout/fragment_retro_claim_0".equals(tag)) {
            return new FlightDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retro_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEATMAP: {
          if ("layout/fragment_seat_map_0".equals(tag)) {
            return new SeatMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_map is invalid. Received: " + tag);
        }
        // fragment_secret_expired builds SecretLockBinding.
        case  LAYOUT_FRAGMENTSECRETEXPIRED: {
          if ("layout/fragment_secret_expired_0".equals(tag)) {
            return new SecretLockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_expired is invalid. Received: " + tag);
        }
        // fragment_select_flight builds FragmentFlightDateBinding, whose name says date rather
        // than select.
        case  LAYOUT_FRAGMENTSELECTFLIGHT: {
          if ("layout/fragment_select_flight_0".equals(tag)) {
            return new FragmentFlightDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_flight is invalid. Received: " + tag);
        }
        // fragment_select_list builds EditTextFormBinding.
        case  LAYOUT_FRAGMENTSELECTLIST: {
          if ("layout/fragment_select_list_0".equals(tag)) {
            return new EditTextFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_list is invalid. Received: " + tag);
        }
        // fragment_select_pax_cabin builds PassengerInfoBinding (no Impl). Keep it distinct from
        // PassengerInfoBindingImpl, which is built for fragment_passenger_info.
        case  LAYOUT_FRAGMENTSELECTPAXCABIN: {
          if ("layout/fragment_select_pax_cabin_0".equals(tag)) {
            return new PassengerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_pax_cabin is invalid. Received: " + tag);
        }
        // fragment_select_to_delete_family builds FamilySelectBinding.
        case  LAYOUT_FRAGMENTSELECTTODELETEFAMILY: {
          if ("layout/fragment_select_to_delete_family_0".equals(tag)) {
            return new FamilySelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_to_delete_family is invalid. Received: " + tag);
        }
        // fragment_service_assistance_wheelchair builds
        // FragmentServiceAssistanceWheelchairBinding, while include_service_wheelchair_selection
        // builds IncludeServiceWheelchairSelectionBindingImpl.
        case  LAYOUT_FRAGMENTSERVICEASSISTANCEWHEELCHAIR: {
          if ("layout/fragment_service_assistance_wheelchair_0".equals(tag)) {
            return new FragmentServiceAssistanceWheelchairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_assistance_wheelchair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEBAGGAGE: {
          if ("layout/fragment_service_baggage_0".equals(tag)) {
            return new FragmentServiceBaggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_baggage is invalid. Received: " + tag);
        }
        // fragment_service_confirm builds LoadingRecyclerBinding, and fragment_service_internet
        // builds InternetPassengerBinding.
        case  LAYOUT_FRAGMENTSERVICECONFIRM: {
          if ("layout/fragment_service_confirm_0".equals(tag)) {
            return new LoadingRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAIL: {
          if ("layout/fragment_service_detail_0".equals(tag)) {
            return new FragmentServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEINTERNET: {
          if ("layout/fragment_service_internet_0".equals(tag)) {
            return new InternetPassengerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_internet is invalid. Received: " + tag);
        }
        // fragment_setting_secret_success builds ResultBinding.
        case  LAYOUT_FRAGMENTSETTINGSECRETSUCCESS: {
          if ("layout/fragment_setting_secret_success_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_secret_success is invalid. Received: " + tag);
        }
        // fragment_splash builds GreetingHeaderBinding.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new GreetingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // fragment_test builds PlaygroundBinding and fragment_tim_playground builds
        // UploadFormBinding. Only one of the playground-named layouts has a playground-named
        // class.
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new PlaygroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTB: {
          if ("layout/fragment_test_b_0".equals(tag)) {
            return new LanguageSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMPLAYGROUND: {
          if ("layout/fragment_tim_playground_0".equals(tag)) {
            return new UploadFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tim_playground is invalid. Received: " + tag);
        }
        // fragment_trip_flight_detail builds TripDetailBinding. Its item rows build
        // ItemTripFlightDetail*BindingImpl classes.
        case  LAYOUT_FRAGMENTTRIPFLIGHTDETAIL: {
          if ("layout/fragment_trip_flight_detail_0".equals(tag)) {
            return new TripDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_flight_detail is invalid. Received: " + tag);
        }
        // fragment_union_pay_web_view builds ContainerBinding, and fragment_validate_3ds_web_view
        // builds FrameContainerBinding.
        case  LAYOUT_FRAGMENTUNIONPAYWEBVIEW: {
          if ("layout/fragment_union_pay_web_view_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_union_pay_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATE3DSWEBVIEW: {
          if ("layout/fragment_validate_3ds_web_view_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_3ds_web_view is invalid. Received: " + tag);
        }
        // hybrid_viewpager builds HybridViewpagerBindingImpl, while item_home_dest_trip_hybrid
        // builds DestinationItemBinding.
        case  LAYOUT_HYBRIDVIEWPAGER: {
          if ("layout/hybrid_viewpager_0".equals(tag)) {
            return new HybridViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADVPAXINFOFORM: {
          if ("layout/include_adv_pax_info_form_0".equals(tag)) {
            return new IncludeAdvPaxInfoFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_adv_pax_info_form is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEANCILLARYSERVICE: {
          if ("layout/include_ancillary_service_0".equals(tag)) {
            return new IncludeAncillaryServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ancillary_service is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPBAR: {
          if ("layout/include_app_bar_0".equals(tag)) {
            return new IncludeAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar is invalid. Received: " + tag);
        }
        // include_obtenix_family_primary_member builds PrimaryMemberInfoBinding.
        case  LAYOUT_INCLUDECOSMILEFAMILYPRIMARYMEMBER: {
          if ("layout/include_obtenix_family_primary_member_0".equals(tag)) {
            return new PrimaryMemberInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_obtenix_family_primary_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEENTERNAMESAMPLELAYOUT: {
          if ("layout/include_enter_name_sample_layout_0".equals(tag)) {
            return new NameSampleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_enter_name_sample_layout is invalid. Received: " + tag);
        }
        // include_expand_header builds ArrowItemBinding.
        case  LAYOUT_INCLUDEEXPANDHEADER: {
          if ("layout/include_expand_header_0".equals(tag)) {
            return new ArrowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_expand_header is invalid. Received: " + tag);
        }
        // include_home_coming_flight_card builds FlightCardItemBindingImpl, while its skeleton row
        // builds ItemHomeComingFlightCardSkeletonBindingImpl.
        case  LAYOUT_INCLUDEHOMECOMINGFLIGHTCARD: {
          if ("layout/include_home_coming_flight_card_0".equals(tag)) {
            return new FlightCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_coming_flight_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADINGVIEW: {
          if ("layout/include_loading_view_0".equals(tag)) {
            return new IncludeLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_view is invalid. Received: " + tag);
        }
        // include_mazu_button_view builds SingleButtonBinding, and include_mazu_checkbox builds
        // CheckBoxBinding.
        case  LAYOUT_INCLUDEMAZUBUTTONVIEW: {
          if ("layout/include_mazu_button_view_0".equals(tag)) {
            return new SingleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUCHECKBOX: {
          if ("layout/include_mazu_checkbox_0".equals(tag)) {
            return new CheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_checkbox is invalid. Received: " + tag);
        }
        // include_mazu_edit_text builds EditTextFieldBinding and the dark variant builds
        // EditTextBinding. Swapping the two class names would bind the wrong variant.
        case  LAYOUT_INCLUDEMAZUEDITTEXT: {
          if ("layout/include_mazu_edit_text_0".equals(tag)) {
            return new EditTextFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUEDITTEXTDARK: {
          if ("layout/include_mazu_edit_text_dark_0".equals(tag)) {
            return new EditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_edit_text_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUEDITTEXTDARKWITHOUTIMPORTANTAUTOFILL: {
          if ("layout/include_mazu_edit_text_dark_without_important_autofill_0".equals(tag)) {
            return new IncludeMazuEditTextDarkWithoutImportantAutofillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_edit_text_dark_without_important_autofill is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUEDITTEXTPASSWORDDARK: {
          if ("layout/include_mazu_edit_text_password_dark_0".equals(tag)) {
            return new IncludeMazuEditTextPasswordDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_edit_text_password_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUEDITTEXTWITHFLIGHTNUMVIEW: {
          if ("layout/include_mazu_edit_text_with_flight_num_view_0".equals(tag)) {
            return new IncludeMazuEditTextWithFlightNumViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_edit_text_with_flight_num_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUEDITTEXTWITHOUTIMPORTANTAUTOFILL: {
          if ("layout/include_mazu_edit_text_without_important_autofill_0".equals(tag)) {
            return new IncludeMazuEditTextWithoutImportantAutofillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_edit_text_without_important_autofill is invalid. Received: " + tag);
        }
        // The four picker layouts build DropDownEditTextBinding (dark view), ActionItemBinding
        // (edit text), ContainerEditBinding (dark edit text) and IncludeMazuPickerViewBindingImpl
        // (view).
        case  LAYOUT_INCLUDEMAZUPICKERDARKVIEW: {
          if ("layout/include_mazu_picker_dark_view_0".equals(tag)) {
            return new DropDownEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_picker_dark_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUPICKEREDITTEXT: {
          if ("layout/include_mazu_picker_edit_text_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_picker_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUPICKEREDITTEXTDARK: {
          if ("layout/include_mazu_picker_edit_text_dark_0".equals(tag)) {
            return new ContainerEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_picker_edit_text_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUPICKERVIEW: {
          if ("layout/include_mazu_picker_view_0".equals(tag)) {
            return new IncludeMazuPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_picker_view is invalid. Received: " + tag);
        }
        // include_mazu_text_view builds HeaderLayoutBinding, the dark variant builds
        // StatusTextBinding, and the no-bottom-line variant builds an Include*BindingImpl.
        case  LAYOUT_INCLUDEMAZUTEXTVIEW: {
          if ("layout/include_mazu_text_view_0".equals(tag)) {
            return new HeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUTEXTVIEWDARK: {
          if ("layout/include_mazu_text_view_dark_0".equals(tag)) {
            return new StatusTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_text_view_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAZUTEXTVIEWNOBOTTOMLINE: {
          if ("layout/include_mazu_text_view_no_bottom_line_0".equals(tag)) {
            return new IncludeMazuTextViewNoBottomLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mazu_text_view_no_bottom_line is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPASSENGERINFOCONTACT: {
          if ("layout/include_passenger_info_contact_0".equals(tag)) {
            return new IncludePassengerInfoContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_passenger_info_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPASSENGERINFOINPUT: {
          if ("layout/include_passenger_info_input_0".equals(tag)) {
            return new IncludePassengerInfoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_passenger_info_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPASSENGERINFOMEMBER: {
          if ("layout/include_passenger_info_member_0".equals(tag)) {
            return new IncludePassengerInfoMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_passenger_info_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPASSENGERTOP: {
          if ("layout/include_passenger_top_0".equals(tag)) {
            return new IncludePassengerTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_passenger_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESERVICEWHEELCHAIRSELECTION: {
          if ("layout/include_service_wheelchair_selection_0".equals(tag)) {
            return new IncludeServiceWheelchairSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_service_wheelchair_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETAXITEM: {
          if ("layout/include_tax_item_0".equals(tag)) {
            return new IncludeTaxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tax_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOTALPRICEBUTTON: {
          if ("layout/include_total_price_button_0".equals(tag)) {
            return new IncludeTotalPriceButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_total_price_button is invalid. Received: " + tag);
        }
        // item_air_calendar builds ToggleTabsBinding.
        case  LAYOUT_ITEMAIRCALENDAR: {
          if ("layout/item_air_calendar_0".equals(tag)) {
            return new ToggleTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_calendar is invalid. Received: " + tag);
        }
        // item_airport builds TextPairBinding, while item_airport_title builds
        // ItemAirportTitleBindingImpl.
        case  LAYOUT_ITEMAIRPORT: {
          if ("layout/item_airport_0".equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRPORTTITLE: {
          if ("layout/item_airport_title_0".equals(tag)) {
            return new ItemAirportTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_airport_title is invalid. Received: " + tag);
        }
        // item_award_pax_info builds CalendarDayBinding, and item_award_pax_info_contact builds
        // FormBinding.
        case  LAYOUT_ITEMAWARDPAXINFO: {
          if ("layout/item_award_pax_info_0".equals(tag)) {
            return new CalendarDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_pax_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWARDPAXINFOCONTACT: {
          if ("layout/item_award_pax_info_contact_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_pax_info_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWARDPAXINFOCONTENT: {
          if ("layout/item_award_pax_info_content_0".equals(tag)) {
            return new ItemAwardPaxInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_pax_info_content is invalid. Received: " + tag);
        }
        // item_be_shopping_page builds ItemTalvaViaPageBindingImpl.
        case  LAYOUT_ITEMBESHOPPINGPAGE: {
          if ("layout/item_be_shopping_page_0".equals(tag)) {
            return new ItemTalvaViaPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_be_shopping_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBENEFITSOFCARD: {
          if ("layout/item_benefits_of_card_0".equals(tag)) {
            return new BenefitsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefits_of_card is invalid. Received: " + tag);
        }
        // item_booking_date_pax_cabin builds ItemBookingDateQualaLioBindingImpl.
        case  LAYOUT_ITEMBOOKINGDATEPAXCABIN: {
          if ("layout/item_booking_date_pax_cabin_0".equals(tag)) {
            return new ItemBookingDateQualaLioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_date_pax_cabin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGMULTICITY: {
          if ("layout/item_booking_multi_city_0".equals(tag)) {
            return new ItemBookingMultiCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_multi_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGMULTICITYBOTTOM: {
          if ("layout/item_booking_multi_city_bottom_0".equals(tag)) {
            return new ItemBookingMultiCityBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_multi_city_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGMULTICITYITEM: {
          if ("layout/item_booking_multi_city_item_0".equals(tag)) {
            return new ItemBookingMultiCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_multi_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCABINCLASS: {
          if ("layout/item_cabin_class_0".equals(tag)) {
            return new ItemCabinClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cabin_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCABININFOEQUIPMENT: {
          if ("layout/item_cabin_info_equipment_0".equals(tag)) {
            return new ItemCabinInfoEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cabin_info_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCABINSOLDOUTCLASS: {
          if ("layout/item_cabin_sold_out_class_0".equals(tag)) {
            return new ItemCabinSoldOutClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cabin_sold_out_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARITEM: {
          if ("layout/item_calendar_item_0".equals(tag)) {
            return new ItemCalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_item is invalid. Received: " + tag);
        }
        // item_calendar_week builds CalendarMonthBinding, whose name says month where the layout
        // says week.
        case  LAYOUT_ITEMCALENDARWEEK: {
          if ("layout/item_calendar_week_0".equals(tag)) {
            return new CalendarMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_week is invalid. Received: " + tag);
        }
        // item_cms_image builds ImageBinding, while fragment_cms_images builds
        // FragmentCmsImagesBinding.
        case  LAYOUT_ITEMCMSIMAGE: {
          if ("layout/item_cms_image_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cms_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMFLIGHTCARD: {
          if ("layout/item_confirm_flight_card_0".equals(tag)) {
            return new ItemConfirmFlightCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_flight_card is invalid. Received: " + tag);
        }
        // item_confirm_flight_card_skeleton builds FlightSkeletonBinding, while the non-skeleton
        // card builds ItemConfirmFlightCardBindingImpl.
        case  LAYOUT_ITEMCONFIRMFLIGHTCARDSKELETON: {
          if ("layout/item_confirm_flight_card_skeleton_0".equals(tag)) {
            return new FlightSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_flight_card_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEACCOUNTADDNEWFAMILY: {
          if ("layout/item_obtenix_account_add_new_family_0".equals(tag)) {
            return new ItemObtenixAccountAddNewFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_add_new_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEACCOUNTEMAILANDPASSWORD: {
          if ("layout/item_obtenix_account_email_and_password_0".equals(tag)) {
            return new ItemObtenixAccountEmailAndPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_email_and_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEACCOUNTFAMILYMEMBER: {
          if ("layout/item_obtenix_account_family_member_0".equals(tag)) {
            return new ItemObtenixAccountFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEACCOUNTFAMILYSKELETON: {
          if ("layout/item_obtenix_account_family_skeleton_0".equals(tag)) {
            return new ItemObtenixAccountFamilySkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_family_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEACCOUNTFAMILYWITHSUBMEMBERHEADER: {
          if ("layout/item_obtenix_account_family_with_sub_member_header_0".equals(tag)) {
            return new ItemObtenixAccountFamilyWithSubMemberHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_family_with_sub_member_header is invalid. Received: " + tag);
        }
        // item_obtenix_account_family_without_sub_member_header builds ZalveTixBinding. The
        // with-sub-member header, one case above, builds an ItemObtenix*BindingImpl.
        case  LAYOUT_ITEMCOSMILEACCOUNTFAMILYWITHOUTSUBMEMBERHEADER: {
          if ("layout/item_obtenix_account_family_without_sub_member_header_0".equals(tag)) {
            return new ZalveTixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_family_without_sub_member_header is invalid. Received: " + tag);
        }
        // item_obtenix_account_notes builds TextOnlyBinding, and item_obtenix_account_profile
        // builds ProfileDetailsBinding.
        case  LAYOUT_ITEMCOSMILEACCOUNTNOTES: {
          if ("layout/item_obtenix_account_notes_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEACCOUNTPROFILE: {
          if ("layout/item_obtenix_account_profile_0".equals(tag)) {
            return new ProfileDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_account_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEFAMILYADDMEMBER: {
          if ("layout/item_obtenix_family_add_member_0".equals(tag)) {
            return new ItemObtenixFamilyAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_family_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSMILEFAMILYDELETEMEMBER: {
          if ("layout/item_obtenix_family_delete_member_0".equals(tag)) {
            return new ItemObtenixFamilyDeleteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_family_delete_member is invalid. Received: " + tag);
        }
        // item_obtenix_level_info_card builds CardImageBinding.
        case  LAYOUT_ITEMCOSMILELEVELINFOCARD: {
          if ("layout/item_obtenix_level_info_card_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obtenix_level_info_card is invalid. Received: " + tag);
        }
        // item_country_code builds CountryCodeItemBindingImpl, while item_state_code builds
        // ItemStateCodeBindingImpl.
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new CountryCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        // item_dashboard_talvavia builds OrderItemBinding.
        case  LAYOUT_ITEMDASHBOARDBESHOPPING: {
          if ("layout/item_dashboard_talvavia_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_talvavia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELETEFAMILYCARD: {
          if ("layout/item_delete_family_card_0".equals(tag)) {
            return new ItemDeleteFamilyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delete_family_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUMMY: {
          if ("layout/item_dummy_0".equals(tag)) {
            return new ItemDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAREPRODUCT: {
          if ("layout/item_fare_product_0".equals(tag)) {
            return new ItemFareProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fare_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAREPRODUCTDETAILS: {
          if ("layout/item_fare_product_details_0".equals(tag)) {
            return new ItemFareProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fare_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAREPRODUCTUPGRADE: {
          if ("layout/item_fare_product_upgrade_0".equals(tag)) {
            return new ItemFareProductUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fare_product_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTDETAIL: {
          if ("layout/item_flight_detail_0".equals(tag)) {
            return new ItemFlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_detail is invalid. Received: " + tag);
        }
        // item_flight_detail_connecting_time builds FlightDividerBinding, and
        // item_flight_details_dep_arr_title builds DepArrTitleBinding.
        case  LAYOUT_ITEMFLIGHTDETAILCONNECTINGTIME: {
          if ("layout/item_flight_detail_connecting_time_0".equals(tag)) {
            return new FlightDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_detail_connecting_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTDETAILSDEPARRTITLE: {
          if ("layout/item_flight_details_dep_arr_title_0".equals(tag)) {
            return new DepArrTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_details_dep_arr_title is invalid. Received: " + tag);
        }
        // item_group_pnr_traveler builds PassengerItemBinding.
        case  LAYOUT_ITEMGROUPPNRTRAVELER: {
          if ("layout/item_group_pnr_traveler_0".equals(tag)) {
            return new PassengerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_pnr_traveler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMINGFLIGHTCARDSKELETON: {
          if ("layout/item_home_coming_flight_card_skeleton_0".equals(tag)) {
            return new ItemHomeComingFlightCardSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_coming_flight_card_skeleton is invalid. Received: " + tag);
        }
        // item_home_dest_co_brand builds CoBrandPromoBinding, and item_home_dest_trip builds
        // ComingFlightBinding.
        case  LAYOUT_ITEMHOMEDESTCOBRAND: {
          if ("layout/item_home_dest_co_brand_0".equals(tag)) {
            return new CoBrandPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_dest_co_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDESTTRIP: {
          if ("layout/item_home_dest_trip_0".equals(tag)) {
            return new ComingFlightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_dest_trip is invalid. Received: " + tag);
        }
        // item_home_dest_trip_hybrid builds DestinationItemBinding; the hybrid suffix separates
        // its tag from item_home_dest_trip's.
        case  LAYOUT_ITEMHOMEDESTTRIPHYBRID: {
          if ("layout/item_home_dest_trip_hybrid_0".equals(tag)) {
            return new DestinationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_dest_trip_hybrid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTFREQUENTFLYERINFO: {
          if ("layout/item_input_frequent_flyer_info_0".equals(tag)) {
            return new ItemInputFrequentFlyerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_frequent_flyer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALCANCELNOTICE: {
          if ("layout/item_meal_cancel_notice_0".equals(tag)) {
            return new ItemMealCancelNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_cancel_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALCHOICE: {
          if ("layout/item_meal_choice_0".equals(tag)) {
            return new ItemMealChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILCONTENT: {
          if ("layout/item_meal_detail_content_0".equals(tag)) {
            return new ItemMealDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILMAIN: {
          if ("layout/item_meal_detail_main_0".equals(tag)) {
            return new ItemMealDetailMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_main is invalid. Received: " + tag);
        }
        // item_meal_detail_main_list builds PagerTabContentBinding.
        case  LAYOUT_ITEMMEALDETAILMAINLIST: {
          if ("layout/item_meal_detail_main_list_0".equals(tag)) {
            return new PagerTabContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_main_list is invalid. Received: " + tag);
        }
        // item_meal_detail_or builds RootOnlyBinding, while item_meal_detail_set_or builds
        // OrLabelBinding.
        case  LAYOUT_ITEMMEALDETAILOR: {
          if ("layout/item_meal_detail_or_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_or is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILPICTURE: {
          if ("layout/item_meal_detail_picture_0".equals(tag)) {
            return new ItemMealDetailPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILSET: {
          if ("layout/item_meal_detail_set_0".equals(tag)) {
            return new ItemMealDetailSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILSETCONTENT: {
          if ("layout/item_meal_detail_set_content_0".equals(tag)) {
            return new ItemMealDetailSetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_set_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILSETOR: {
          if ("layout/item_meal_detail_set_or_0".equals(tag)) {
            return new OrLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_set_or is invalid. Received: " + tag);
        }
        // item_meal_detail_set_title builds TextBinding and item_meal_detail_title builds
        // SingleTextBinding. Keep both distinct from ItemTextBindingImpl, which is built for
        // item_text.
        case  LAYOUT_ITEMMEALDETAILSETTITLE: {
          if ("layout/item_meal_detail_set_title_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_set_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALDETAILTITLE: {
          if ("layout/item_meal_detail_title_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALOFFLINENOTICE: {
          if ("layout/item_meal_offline_notice_0".equals(tag)) {
            return new ItemMealOfflineNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_offline_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTCHECKBOX: {
          if ("layout/item_meal_select_checkbox_0".equals(tag)) {
            return new ItemMealSelectCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTCHOICE: {
          if ("layout/item_meal_select_choice_0".equals(tag)) {
            return new ItemMealSelectChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTCONFIRMBTN: {
          if ("layout/item_meal_select_confirm_btn_0".equals(tag)) {
            return new ItemMealSelectConfirmBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_confirm_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTRESULT: {
          if ("layout/item_meal_select_result_0".equals(tag)) {
            return new ItemMealSelectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_result is invalid. Received: " + tag);
        }
        // The three special-meal rows build SpecialAppliedTitleBinding, MealSpecialCheckBoxBinding
        // and ConfirmButtonBinding. The special title row builds an Impl class.
        case  LAYOUT_ITEMMEALSELECTSPECIALAPPLIEDTITLE: {
          if ("layout/item_meal_select_special_applied_title_0".equals(tag)) {
            return new SpecialAppliedTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_special_applied_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTSPECIALCHECKBOX: {
          if ("layout/item_meal_select_special_checkbox_0".equals(tag)) {
            return new MealSpecialCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_special_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTSPECIALCONFIRMBTN: {
          if ("layout/item_meal_select_special_confirm_btn_0".equals(tag)) {
            return new ConfirmButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_special_confirm_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTSPECIALTITLE: {
          if ("layout/item_meal_select_special_title_0".equals(tag)) {
            return new ItemMealSelectSpecialTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_special_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSELECTSUBTITLE: {
          if ("layout/item_meal_select_subtitle_0".equals(tag)) {
            return new ItemMealSelectSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_subtitle is invalid. Received: " + tag);
        }
        // item_meal_select_title builds MealSelectTitleBinding, which is separate from
        // MealSelectBinding (fragment_meal_enter) and MealSelectionBinding (layout_meal_skeleton).
        case  LAYOUT_ITEMMEALSELECTTITLE: {
          if ("layout/item_meal_select_title_0".equals(tag)) {
            return new MealSelectTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_select_title is invalid. Received: " + tag);
        }
        // item_meal_title builds MealTitleBinding; its tag shares the "item_meal_" start with many
        // others but matches only this one.
        case  LAYOUT_ITEMMEALTITLE: {
          if ("layout/item_meal_title_0".equals(tag)) {
            return new MealTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_title is invalid. Received: " + tag);
        }
        // item_mileage_detail builds TicketItemBinding. Its no-result, note, search and skeleton
        // siblings build ItemMileageDetail*BindingImpl classes.
        case  LAYOUT_ITEMMILEAGEDETAIL: {
          if ("layout/item_mileage_detail_0".equals(tag)) {
            return new TicketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILEAGEDETAILNORESULT: {
          if ("layout/item_mileage_detail_no_result_0".equals(tag)) {
            return new ItemMileageDetailNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_detail_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILEAGEDETAILNOTE: {
          if ("layout/item_mileage_detail_note_0".equals(tag)) {
            return new ItemMileageDetailNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_detail_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILEAGEDETAILSEARCH: {
          if ("layout/item_mileage_detail_search_0".equals(tag)) {
            return new ItemMileageDetailSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_detail_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILEAGEDETAILSKELETON: {
          if ("layout/item_mileage_detail_skeleton_0".equals(tag)) {
            return new ItemMileageDetailSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_detail_skeleton is invalid. Received: " + tag);
        }
        // item_miles_services builds ItemIxroBexBindingImpl.
        case  LAYOUT_ITEMMILESSERVICES: {
          if ("layout/item_miles_services_0".equals(tag)) {
            return new ItemIxroBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miles_services is invalid. Received: " + tag);
        }
        // item_my_trip_list_header_dummy builds SingleViewBinding, and item_mytrip_list_add_more
        // builds AddTripBinding.
        case  LAYOUT_ITEMMYTRIPLISTHEADERDUMMY: {
          if ("layout/item_my_trip_list_header_dummy_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_trip_list_header_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTRIPLISTADDMORE: {
          if ("layout/item_mytrip_list_add_more_0".equals(tag)) {
            return new AddTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mytrip_list_add_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTRIPLISTFLIGHTCARD: {
          if ("layout/item_mytrip_list_flight_card_0".equals(tag)) {
            return new ItemMytripListFlightCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mytrip_list_flight_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTRIPLISTFLIGHTCARDSKELETON: {
          if ("layout/item_mytrip_list_flight_card_skeleton_0".equals(tag)) {
            return new ItemMytripListFlightCardSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mytrip_list_flight_card_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // item_passanger_baggage_info builds BaggageInfoBinding, while its title row builds
        // ItemPassangerBaggageInfoTitleBindingImpl. Both tags use the passanger spelling.
        case  LAYOUT_ITEMPASSANGERBAGGAGEINFO: {
          if ("layout/item_passanger_baggage_info_0".equals(tag)) {
            return new BaggageInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passanger_baggage_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSANGERBAGGAGEINFOTITLE: {
          if ("layout/item_passanger_baggage_info_title_0".equals(tag)) {
            return new ItemPassangerBaggageInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passanger_baggage_info_title is invalid. Received: " + tag);
        }
        // item_passenger builds NumberedNameBinding.
        case  LAYOUT_ITEMPASSENGER: {
          if ("layout/item_passenger_0".equals(tag)) {
            return new NumberedNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERINFO: {
          if ("layout/item_passenger_info_0".equals(tag)) {
            return new ItemPassengerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERINFOADDITIONALCONTACT: {
          if ("layout/item_passenger_info_additional_contact_0".equals(tag)) {
            return new ItemPassengerInfoAdditionalContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_info_additional_contact is invalid. Received: " + tag);
        }
        // item_passenger_price_layout builds PassengerFareBinding.
        case  LAYOUT_ITEMPASSENGERPRICELAYOUT: {
          if ("layout/item_passenger_price_layout_0".equals(tag)) {
            return new PassengerFareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERTOP: {
          if ("layout/item_passenger_top_0".equals(tag)) {
            return new ItemPassengerTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_top is invalid. Received: " + tag);
        }
        // item_pax_info_additional_contact builds MazuContactBinding.
        case  LAYOUT_ITEMPAXINFOADDITIONALCONTACT: {
          if ("layout/item_pax_info_additional_contact_0".equals(tag)) {
            return new MazuContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pax_info_additional_contact is invalid. Received: " + tag);
        }
        // item_price_detail_tax_layout builds TaxPriceBinding, while include_tax_item builds
        // IncludeTaxItemBindingImpl.
        case  LAYOUT_ITEMPRICEDETAILTAXLAYOUT: {
          if ("layout/item_price_detail_tax_layout_0".equals(tag)) {
            return new TaxPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_detail_tax_layout is invalid. Received: " + tag);
        }
        // item_proof_family_document builds FlightInfoItemBinding, a class name with flight
        // wording for a family-document row.
        case  LAYOUT_ITEMPROOFFAMILYDOCUMENT: {
          if ("layout/item_proof_family_document_0".equals(tag)) {
            return new FlightInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proof_family_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASESERVICEANCILLARYSERVICEBTN: {
          if ("layout/item_purchase_service_ancillary_service_btn_0".equals(tag)) {
            return new ItemPurchaseServiceAncillaryServiceBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_ancillary_service_btn is invalid. Received: " + tag);
        }
        // item_purchase_service_talvavia_order builds ServiceOrderBinding, and its title sibling
        // builds ItemPurchaseServiceTalvaviaTitleBindingImpl.
        case  LAYOUT_ITEMPURCHASESERVICEBESHOPPINGORDER: {
          if ("layout/item_purchase_service_talvavia_order_0".equals(tag)) {
            return new ServiceOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_talvavia_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASESERVICEBESHOPPINGTITLE: {
          if ("layout/item_purchase_service_talvavia_title_0".equals(tag)) {
            return new ItemPurchaseServiceTalvaviaTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_talvavia_title is invalid. Received: " + tag);
        }
        // item_purchase_service_detail_order_assistance builds TitleSubtitleBinding.
        case  LAYOUT_ITEMPURCHASESERVICEDETAILORDERASSISTANCE: {
          if ("layout/item_purchase_service_detail_order_assistance_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_detail_order_assistance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASESERVICEDETAILORDERDETAIL: {
          if ("layout/item_purchase_service_detail_order_detail_0".equals(tag)) {
            return new ItemPurchaseServiceDetailOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_detail_order_detail is invalid. Received: " + tag);
        }
        // item_purchase_service_meal builds MealContentBinding and item_purchase_service_meals
        // builds MealsContentBinding. Tags and classes differ by a single s.
        case  LAYOUT_ITEMPURCHASESERVICEMEAL: {
          if ("layout/item_purchase_service_meal_0".equals(tag)) {
            return new MealContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASESERVICEMEALS: {
          if ("layout/item_purchase_service_meals_0".equals(tag)) {
            return new MealsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_service_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESENDETICKETEMAIL: {
          if ("layout/item_resend_e_ticket_email_0".equals(tag)) {
            return new ItemResendETicketEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resend_e_ticket_email is invalid. Received: " + tag);
        }
        // item_resend_receipt_email builds DeletableEditTextBinding, while
        // item_resend_e_ticket_email builds ItemResendETicketEmailBindingImpl.
        case  LAYOUT_ITEMRESENDRECEIPTEMAIL: {
          if ("layout/item_resend_receipt_email_0".equals(tag)) {
            return new DeletableEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resend_receipt_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATINTRO: {
          if ("layout/item_seat_intro_0".equals(tag)) {
            return new ItemSeatIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_intro is invalid. Received: " + tag);
        }
        // item_seat_map_aisle builds BackgroundTextBinding.
        case  LAYOUT_ITEMSEATMAPAISLE: {
          if ("layout/item_seat_map_aisle_0".equals(tag)) {
            return new BackgroundTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_map_aisle is invalid. Received: " + tag);
        }
        // item_seat_map_exit builds PriceBreakdownBinding, and item_seat_map_facility builds
        // ServiceCardBinding.
        case  LAYOUT_ITEMSEATMAPEXIT: {
          if ("layout/item_seat_map_exit_0".equals(tag)) {
            return new PriceBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_map_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATMAPFACILITY: {
          if ("layout/item_seat_map_facility_0".equals(tag)) {
            return new ServiceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_map_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATMAPFOOTER: {
          if ("layout/item_seat_map_footer_0".equals(tag)) {
            return new ItemSeatMapFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_map_footer is invalid. Received: " + tag);
        }
        // item_seat_map_header builds PriceSummaryBinding.
        case  LAYOUT_ITEMSEATMAPHEADER: {
          if ("layout/item_seat_map_header_0".equals(tag)) {
            return new PriceSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_map_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATMAPSEAT: {
          if ("layout/item_seat_map_seat_0".equals(tag)) {
            return new ItemSeatMapSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_map_seat is invalid. Received: " + tag);
        }
        // item_select_flight_card builds FareDetailBinding, while item_select_flight_footer builds
        // ItemSelectFlightFooterBindingImpl.
        case  LAYOUT_ITEMSELECTFLIGHTCARD: {
          if ("layout/item_select_flight_card_0".equals(tag)) {
            return new FareDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_flight_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTFLIGHTFOOTER: {
          if ("layout/item_select_flight_footer_0".equals(tag)) {
            return new ItemSelectFlightFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_flight_footer is invalid. Received: " + tag);
        }
        // item_service_confirm_contact builds ContactSelectionBinding.
        case  LAYOUT_ITEMSERVICECONFIRMCONTACT: {
          if ("layout/item_service_confirm_contact_0".equals(tag)) {
            return new ContactSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_confirm_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECONFIRMPASSENGER: {
          if ("layout/item_service_confirm_passenger_0".equals(tag)) {
            return new ItemQuareTiaPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_confirm_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECONFIRMPAYMENT: {
          if ("layout/item_service_confirm_payment_0".equals(tag)) {
            return new ItemQuareTiaPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_confirm_payment is invalid. Received: " + tag);
        }
        // item_service_detail_flight builds ServiceDetailBinding, while fragment_service_detail
        // builds FragmentServiceDetailBindingImpl.
        case  LAYOUT_ITEMSERVICEDETAILFLIGHT: {
          if ("layout/item_service_detail_flight_0".equals(tag)) {
            return new ServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detail_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDETAILSERVICE: {
          if ("layout/item_service_detail_service_0".equals(tag)) {
            return new ItemServiceDetailServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detail_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDETAILSERVICETITLE: {
          if ("layout/item_service_detail_service_title_0".equals(tag)) {
            return new ItemServiceDetailServiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detail_service_title is invalid. Received: " + tag);
        }
        // item_service_detail_total_price builds TotalPriceBinding, while
        // include_total_price_button builds IncludeTotalPriceButtonBindingImpl.
        case  LAYOUT_ITEMSERVICEDETAILTOTALPRICE: {
          if ("layout/item_service_detail_total_price_0".equals(tag)) {
            return new TotalPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detail_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDETAILTRAVELER: {
          if ("layout/item_service_detail_traveler_0".equals(tag)) {
            return new ItemServiceDetailTravelerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detail_traveler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEFLIGHTBARITEM: {
          if ("layout/item_service_flight_bar_item_0".equals(tag)) {
            return new ItemServiceFlightBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_flight_bar_item is invalid. Received: " + tag);
        }
        // item_service_internet_baggage_top builds ObtenixCardInfoBindingImpl.
        case  LAYOUT_ITEMSERVICEINTERNETBAGGAGETOP: {
          if ("layout/item_service_internet_baggage_top_0".equals(tag)) {
            return new ObtenixCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_internet_baggage_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEINTERNETSELECTION: {
          if ("layout/item_service_internet_selection_0".equals(tag)) {
            return new ItemServiceInternetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_internet_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATECODE: {
          if ("layout/item_state_code_0".equals(tag)) {
            return new ItemStateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state_code is invalid. Received: " + tag);
        }
        // item_text builds ItemTextBindingImpl.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPFLIGHTDETAILFLIGHTCARD: {
          if ("layout/item_trip_flight_detail_flight_card_0".equals(tag)) {
            return new ItemTripFlightDetailFlightCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_flight_detail_flight_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPFLIGHTDETAILTITLE: {
          if ("layout/item_trip_flight_detail_title_0".equals(tag)) {
            return new ItemTripFlightDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_flight_detail_title is invalid. Received: " + tag);
        }
        // item_trip_flight_detail_transfer_time builds an Impl class, while the connecting-time
        // row of item_flight_detail builds FlightDividerBinding.
        case  LAYOUT_ITEMTRIPFLIGHTDETAILTRANSFERTIME: {
          if ("layout/item_trip_flight_detail_transfer_time_0".equals(tag)) {
            return new ItemTripFlightDetailTransferTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_flight_detail_transfer_time is invalid. Received: " + tag);
        }
        // item_upgrade_condition builds AchievementBinding, while layout_upgrade_and_renewal
        // builds LayoutUpgradeAndRenewalBindingImpl.
        case  LAYOUT_ITEMUPGRADECONDITION: {
          if ("layout/item_upgrade_condition_0".equals(tag)) {
            return new AchievementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upgrade_condition is invalid. Received: " + tag);
        }
        // item_what_this_is builds ItemTellaNorIsBindingImpl.
        case  LAYOUT_ITEMWHATTHISIS: {
          if ("layout/item_what_this_is_0".equals(tag)) {
            return new ItemTellaNorIsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_what_this_is is invalid. Received: " + tag);
        }
        // layout_meal_skeleton builds MealSelectionBinding. The tag repeats "layout", as in
        // "layout/layout_meal_skeleton_0".
        case  LAYOUT_LAYOUTMEALSKELETON: {
          if ("layout/layout_meal_skeleton_0".equals(tag)) {
            return new MealSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_meal_skeleton is invalid. Received: " + tag);
        }
        // layout_other_benefits builds LiveCountBinding, while item_benefits_of_card builds
        // BenefitsBinding.
        case  LAYOUT_LAYOUTOTHERBENEFITS: {
          if ("layout/layout_other_benefits_0".equals(tag)) {
            return new LiveCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_other_benefits is invalid. Received: " + tag);
        }
        // layout_text_note builds NoteItemBinding.
        case  LAYOUT_LAYOUTTEXTNOTE: {
          if ("layout/layout_text_note_0".equals(tag)) {
            return new NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADEANDRENEWAL: {
          if ("layout/layout_upgrade_and_renewal_0".equals(tag)) {
            return new LayoutUpgradeAndRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade_and_renewal is invalid. Received: " + tag);
        }
        // mixed_cabin_description builds BoundCityCabinBinding.
        case  LAYOUT_MIXEDCABINDESCRIPTION: {
          if ("layout/mixed_cabin_description_0".equals(tag)) {
            return new BoundCityCabinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mixed_cabin_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASESERVICEDETAILFRAGMENT: {
          if ("layout/purchase_service_detail_fragment_0".equals(tag)) {
            return new PurchaseServiceDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_service_detail_fragment is invalid. Received: " + tag);
        }
        // radio_btn_cabin builds AppCompatRadioButtonBinding and is the last case. A constant with
        // no case here falls out of the switch to the null below.
        case  LAYOUT_RADIOBTNCABIN: {
          if ("layout/radio_btn_cabin_0".equals(tag)) {
            return new AppCompatRadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_btn_cabin is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive
    // constant has no case. Every matching case has already returned or thrown.
    return null;
  }

  /**
   * The view-array form. After the guards, it translates the id and checks the first view's tag
   * for a known layout, but no case here builds a binding from an array. The only results are null
   * and, for an untagged first view of a known layout, an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: 0 for resource ids this mapper does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown ids and tagged first views of known ids end here with null.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag such as "layout/item_text_0" to R.layout.item_text.
   * Returns 0 for a null tag or one not in the table, and callers can treat 0 as not found because
   * it is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map lookup and also avoids initializing
    // InnerLayoutIdLookup for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the string
    // table is built on demand rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit test. For
    // example, "layout/fragment_home_1" finds no key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name: 16 gives "viewModel" and 0 gives "_all". Ids
   * with no entry return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call initializes InnerBrLookup,
    // just as getLayoutId does for its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is only the base-adapters
   * mapper of the data binding library, so tags and ids it holds can still be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it shares the simple name DataBinderMapperImpl with this
    // class, so an import would clash. A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used only by convertBrIdToString. As a nested static class, it
   * is initialized on first access rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 28 is the entry count for ids 0 through 27. Any id outside that range has no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is the library's entry for all properties at once. Names 1 to 17 run in alphabetical
      // order and 18 to 27 form a second alphabetical run, so a name's alphabetical position does
      // not predict its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "contactType");
      sKeys.put(2, "data");
      sKeys.put(3, "describe");
      sKeys.put(4, "equipment");
      sKeys.put(5, "isLast");
      sKeys.put(6, "isMaximum");
      sKeys.put(7, "isPaymentAgreementChecked");
      sKeys.put(8, "isPrimaryMember");
      // isSelected (9) and selected (27) are separate ids. convertBrIdToString returns whichever
      // spelling is stored for the id given.
      sKeys.put(9, "isSelected");
      sKeys.put(10, "itemVM");
      sKeys.put(11, "name");
      sKeys.put(12, "service");
      sKeys.put(13, "sheetContent");
      sKeys.put(14, "sheetTitle");
      sKeys.put(15, "title");
      // viewModel (16) and vm (17) are distinct ids, so a layout variable named one is not reached
      // through the other's id.
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vm");
      // bookingViewModel begins the second run at 18. familyViewModel (21) and secretViewModel
      // (26) are in the same run.
      sKeys.put(18, "bookingViewModel");
      sKeys.put(19, "choice");
      sKeys.put(20, "confirmed");
      sKeys.put(21, "familyViewModel");
      sKeys.put(22, "item");
      sKeys.put(23, "model");
      sKeys.put(24, "newFamilyFlag");
      sKeys.put(25, "presenter");
      sKeys.put(26, "secretViewModel");
      // Lookups for 28 or any negative id find nothing and return null from convertBrIdToString.
      sKeys.put(27, "selected");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used only by getLayoutId. A key here and the literal
   * in the matching getDataBinder case must stay identical. If they drift, getLayoutId can return
   * an id whose binding then fails the tag check with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap, because the keys are strings. The constructor argument is a starting capacity,
     * and the map resizes as puts pass its threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

    static {
      // Keys are "layout/" plus the resource name plus "_0". For example,
      // "layout/account_overview_0" yields R.layout.account_overview, which getDataBinder then
      // translates to 260.
      sKeys.put("layout/account_overview_0", R.layout.account_overview);
      sKeys.put("layout/item_assigned_email_0", R.layout.item_assigned_email);
      sKeys.put("layout/item_fare_product_card_0", R.layout.item_fare_product_card);
      sKeys.put("layout/flight_notes_0", R.layout.flight_notes);
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/activity_custom_web_0", R.layout.activity_custom_web);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_screenshot_0", R.layout.dialog_screenshot);
      sKeys.put("layout/dialog_seat_intro_0", R.layout.dialog_seat_intro);
      sKeys.put("layout/fragment_add_passenger_0", R.layout.fragment_add_passenger);
      sKeys.put("layout/fragment_add_passenger_list_0", R.layout.fragment_add_passenger_list);
      sKeys.put("layout/fragment_add_passenger_notes_0", R.layout.fragment_add_passenger_notes);
      sKeys.put("layout/fragment_adv_pax_info_0", R.layout.fragment_adv_pax_info);
      sKeys.put("layout/fragment_ancillary_service_0", R.layout.fragment_ancillary_service);
      sKeys.put("layout/fragment_award_pax_info_0", R.layout.fragment_award_pax_info);
      sKeys.put("layout/fragment_award_payment_0", R.layout.fragment_award_payment);
      sKeys.put("layout/fragment_be_shopping_webview_0", R.layout.fragment_be_shopping_webview);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_details_0", R.layout.fragment_booking_details);
      sKeys.put("layout/fragment_cabin_intro_0", R.layout.fragment_cabin_intro);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_check_email_0", R.layout.fragment_check_email);
      sKeys.put("layout/fragment_cms_images_0", R.layout.fragment_cms_images);
      sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
      sKeys.put("layout/fragment_confirm_flight_0", R.layout.fragment_confirm_flight);
      // The obtenix keys use the resource spelling, not the COSMILE spelling of the constants,
      // because tags carry resource names.
      sKeys.put("layout/fragment_obtenix_add_family_0", R.layout.fragment_obtenix_add_family);
      sKeys.put("layout/fragment_obtenix_card_info_0", R.layout.fragment_obtenix_card_info);
      sKeys.put("layout/fragment_obtenix_change_email_0", R.layout.fragment_obtenix_change_email);
      sKeys.put("layout/fragment_obtenix_change_email_check_email_0", R.layout.fragment_obtenix_change_email_check_email);
      sKeys.put("layout/fragment_obtenix_change_email_revalidate_secret_0", R.layout.fragment_obtenix_change_email_revalidate_secret);
      sKeys.put("layout/fragment_obtenix_change_secret_0", R.layout.fragment_obtenix_change_secret);
      sKeys.put("layout/fragment_obtenix_deep_link_home_0", R.layout.fragment_obtenix_deep_link_home);
      sKeys.put("layout/fragment_obtenix_delete_family_0", R.layout.fragment_obtenix_delete_family);
      sKeys.put("layout/fragment_obtenix_level_info_0", R.layout.fragment_obtenix_level_info);
      sKeys.put("layout/fragment_obtenix_register_email_0", R.layout.fragment_obtenix_register_email);
      sKeys.put("layout/fragment_obtenix_register_info_0", R.layout.fragment_obtenix_register_info);
      sKeys.put("layout/fragment_obtenix_register_name_0", R.layout.fragment_obtenix_register_name);
      sKeys.put("layout/fragment_obtenix_setting_secret_0", R.layout.fragment_obtenix_setting_secret);
      sKeys.put("layout/fragment_obtenix_update_profile_0", R.layout.fragment_obtenix_update_profile);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_account_0", R.layout.fragment_dashboard_account);
      sKeys.put("layout/fragment_dashboard_home_0", R.layout.fragment_dashboard_home);
      sKeys.put("layout/fragment_dashboard_retro_claim_0", R.layout.fragment_dashboard_retro_claim);
      sKeys.put("layout/fragment_date_time_format_showcase_0", R.layout.fragment_date_time_format_showcase);
      sKeys.put("layout/fragment_deep_link_fail_0", R.layout.fragment_deep_link_fail);
      sKeys.put("layout/fragment_edit_member_card_info_0", R.layout.fragment_edit_member_card_info);
      sKeys.put("layout/fragment_enter_name_guide_0", R.layout.fragment_enter_name_guide);
      sKeys.put("layout/fragment_first_class_web_view_0", R.layout.fragment_first_class_web_view);
      sKeys.put("layout/fragment_flight_bank_discount_info_0", R.layout.fragment_flight_bank_discount_info);
      sKeys.put("layout/fragment_flight_detail_playground_0", R.layout.fragment_flight_detail_playground);
      sKeys.put("layout/fragment_flight_details_0", R.layout.fragment_flight_details);
      sKeys.put("layout/fragment_flight_promotion_info_0", R.layout.fragment_flight_promotion_info);
      sKeys.put("layout/fragment_forget_secret_0", R.layout.fragment_forget_secret);
      sKeys.put("layout/fragment_gather_reason_0", R.layout.fragment_gather_reason);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_manage_family_success_0", R.layout.fragment_manage_family_success);
      sKeys.put("layout/fragment_material_dialog_0", R.layout.fragment_material_dialog);
      sKeys.put("layout/fragment_meal_detail_0", R.layout.fragment_meal_detail);
      sKeys.put("layout/fragment_meal_detail_set_0", R.layout.fragment_meal_detail_set);
      sKeys.put("layout/fragment_meal_enter_0", R.layout.fragment_meal_enter);
      sKeys.put("layout/fragment_meal_main_0", R.layout.fragment_meal_main);
      sKeys.put("layout/fragment_meal_note_0", R.layout.fragment_meal_note);
      sKeys.put("layout/fragment_meal_regular_0", R.layout.fragment_meal_regular);
      sKeys.put("layout/fragment_meal_special_0", R.layout.fragment_meal_special);
      sKeys.put("layout/fragment_mileage_detail_0", R.layout.fragment_mileage_detail);
      sKeys.put("layout/fragment_mileage_purchase_and_transfer_0", R.layout.fragment_mileage_purchase_and_transfer);
      sKeys.put("layout/fragment_mileage_purchase_and_transfer_payment_0", R.layout.fragment_mileage_purchase_and_transfer_payment);
      sKeys.put("layout/fragment_my_trip_home_0", R.layout.fragment_my_trip_home);
      sKeys.put("layout/fragment_my_trip_inquiry_0", R.layout.fragment_my_trip_inquiry);
      sKeys.put("layout/fragment_my_trip_list_0", R.layout.fragment_my_trip_list);
      sKeys.put("layout/fragment_my_trip_payment_0", R.layout.fragment_my_trip_payment);
      sKeys.put("layout/fragment_passenger_info_0", R.layout.fragment_passenger_info);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_resend_e_ticket_0", R.layout.fragment_resend_e_ticket);
      sKeys.put("layout/fragment_resend_receipt_email_fragment_0", R.layout.fragment_resend_receipt_email_fragment);
      sKeys.put("layout/fragment_retro_claim_0", R.layout.fragment_retro_claim);
      sKeys.put("layout/fragment_seat_map_0", R.layout.fragment_seat_map);
      sKeys.put("layout/fragment_secret_expired_0", R.layout.fragment_secret_expired);
      sKeys.put("layout/fragment_select_flight_0", R.layout.fragment_select_flight);
      sKeys.put("layout/fragment_select_list_0", R.layout.fragment_select_list);
      sKeys.put("layout/fragment_select_pax_cabin_0", R.layout.fragment_select_pax_cabin);
      sKeys.put("layout/fragment_select_to_delete_family_0", R.layout.fragment_select_to_delete_family);
      sKeys.put("layout/fragment_service_assistance_wheelchair_0", R.layout.fragment_service_assistance_wheelchair);
      sKeys.put("layout/fragment_service_baggage_0", R.layout.fragment_service_baggage);
      sKeys.put("layout/fragment_service_confirm_0", R.layout.fragment_service_confirm);
      sKeys.put("layout/fragment_service_detail_0", R.layout.fragment_service_detail);
      sKeys.put("layout/fragment_service_internet_0", R.layout.fragment_service_internet);
      sKeys.put("layout/fragment_setting_secret_success_0", R.layout.fragment_setting_secret_success);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_test_b_0", R.layout.fragment_test_b);
      sKeys.put("layout/fragment_tim_playground_0", R.layout.fragment_tim_playground);
      sKeys.put("layout/fragment_trip_flight_detail_0", R.layout.fragment_trip_flight_detail);
      sKeys.put("layout/fragment_union_pay_web_view_0", R.layout.fragment_union_pay_web_view);
      // The key keeps the digit in validate_3ds exactly as in the tag literal. Any other spelling
      // returns 0.
      sKeys.put("layout/fragment_validate_3ds_web_view_0", R.layout.fragment_validate_3ds_web_view);
      sKeys.put("layout/hybrid_viewpager_0", R.layout.hybrid_viewpager);
      sKeys.put("layout/include_adv_pax_info_form_0", R.layout.include_adv_pax_info_form);
      sKeys.put("layout/include_ancillary_service_0", R.layout.include_ancillary_service);
      sKeys.put("layout/include_app_bar_0", R.layout.include_app_bar);
      sKeys.put("layout/include_obtenix_family_primary_member_0", R.layout.include_obtenix_family_primary_member);
      sKeys.put("layout/include_enter_name_sample_layout_0", R.layout.include_enter_name_sample_layout);
      sKeys.put("layout/include_expand_header_0", R.layout.include_expand_header);
      sKeys.put("layout/include_home_coming_flight_card_0", R.layout.include_home_coming_flight_card);
      sKeys.put("layout/include_loading_view_0", R.layout.include_loading_view);
      sKeys.put("layout/include_mazu_button_view_0", R.layout.include_mazu_button_view);
      sKeys.put("layout/include_mazu_checkbox_0", R.layout.include_mazu_checkbox);
      sKeys.put("layout/include_mazu_edit_text_0", R.layout.include_mazu_edit_text);
      sKeys.put("layout/include_mazu_edit_text_dark_0", R.layout.include_mazu_edit_text_dark);
      // The longest key must match the root tag character for character. A single differing letter
      // makes getLayoutId return 0.
      sKeys.put("layout/include_mazu_edit_text_dark_without_important_autofill_0", R.layout.include_mazu_edit_text_dark_without_important_autofill);
      sKeys.put("layout/include_mazu_edit_text_password_dark_0", R.layout.include_mazu_edit_text_password_dark);
      sKeys.put("layout/include_mazu_edit_text_with_flight_num_view_0", R.layout.include_mazu_edit_text_with_flight_num_view);
      sKeys.put("layout/include_mazu_edit_text_without_important_autofill_0", R.layout.include_mazu_edit_text_without_important_autofill);
      sKeys.put("layout/include_mazu_picker_dark_view_0", R.layout.include_mazu_picker_dark_view);
      sKeys.put("layout/include_mazu_picker_edit_text_0", R.layout.include_mazu_picker_edit_text);
      sKeys.put("layout/include_mazu_picker_edit_text_dark_0", R.layout.include_mazu_picker_edit_text_dark);
      sKeys.put("layout/include_mazu_picker_view_0", R.layout.include_mazu_picker_view);
      sKeys.put("layout/include_mazu_text_view_0", R.layout.include_mazu_text_view);
      sKeys.put("layout/include_mazu_text_view_dark_0", R.layout.include_mazu_text_view_dark);
      sKeys.put("layout/include_mazu_text_view_no_bottom_line_0", R.layout.include_mazu_text_view_no_bottom_line);
      sKeys.put("layout/include_passenger_info_contact_0", R.layout.include_passenger_info_contact);
      sKeys.put("layout/include_passenger_info_input_0", R.layout.include_passenger_info_input);
      sKeys.put("layout/include_passenger_info_member_0", R.layout.include_passenger_info_member);
      sKeys.put("layout/include_passenger_top_0", R.layout.include_passenger_top);
      sKeys.put("layout/include_service_wheelchair_selection_0", R.layout.include_service_wheelchair_selection);
      sKeys.put("layout/include_tax_item_0", R.layout.include_tax_item);
      sKeys.put("layout/include_total_price_button_0", R.layout.include_total_price_button);
      sKeys.put("layout/item_air_calendar_0", R.layout.item_air_calendar);
      sKeys.put("layout/item_airport_0", R.layout.item_airport);
      sKeys.put("layout/item_airport_title_0", R.layout.item_airport_title);
      sKeys.put("layout/item_award_pax_info_0", R.layout.item_award_pax_info);
      sKeys.put("layout/item_award_pax_info_contact_0", R.layout.item_award_pax_info_contact);
      sKeys.put("layout/item_award_pax_info_content_0", R.layout.item_award_pax_info_content);
      sKeys.put("layout/item_be_shopping_page_0", R.layout.item_be_shopping_page);
      sKeys.put("layout/item_benefits_of_card_0", R.layout.item_benefits_of_card);
      sKeys.put("layout/item_booking_date_pax_cabin_0", R.layout.item_booking_date_pax_cabin);
      sKeys.put("layout/item_booking_multi_city_0", R.layout.item_booking_multi_city);
      sKeys.put("layout/item_booking_multi_city_bottom_0", R.layout.item_booking_multi_city_bottom);
      sKeys.put("layout/item_booking_multi_city_item_0", R.layout.item_booking_multi_city_item);
      sKeys.put("layout/item_cabin_class_0", R.layout.item_cabin_class);
      sKeys.put("layout/item_cabin_info_equipment_0", R.layout.item_cabin_info_equipment);
      sKeys.put("layout/item_cabin_sold_out_class_0", R.layout.item_cabin_sold_out_class);
      sKeys.put("layout/item_calendar_item_0", R.layout.item_calendar_item);
      sKeys.put("layout/item_calendar_week_0", R.layout.item_calendar_week);
      sKeys.put("layout/item_cms_image_0", R.layout.item_cms_image);
      sKeys.put("layout/item_confirm_flight_card_0", R.layout.item_confirm_flight_card);
      sKeys.put("layout/item_confirm_flight_card_skeleton_0", R.layout.item_confirm_flight_card_skeleton);
      sKeys.put("layout/item_obtenix_account_add_new_family_0", R.layout.item_obtenix_account_add_new_family);
      sKeys.put("layout/item_obtenix_account_email_and_password_0", R.layout.item_obtenix_account_email_and_password);
      sKeys.put("layout/item_obtenix_account_family_member_0", R.layout.item_obtenix_account_family_member);
      sKeys.put("layout/item_obtenix_account_family_skeleton_0", R.layout.item_obtenix_account_family_skeleton);
      sKeys.put("layout/item_obtenix_account_family_with_sub_member_header_0", R.layout.item_obtenix_account_family_with_sub_member_header);
      sKeys.put("layout/item_obtenix_account_family_without_sub_member_header_0", R.layout.item_obtenix_account_family_without_sub_member_header);
      sKeys.put("layout/item_obtenix_account_notes_0", R.layout.item_obtenix_account_notes);
      sKeys.put("layout/item_obtenix_account_profile_0", R.layout.item_obtenix_account_profile);
      sKeys.put("layout/item_obtenix_family_add_member_0", R.layout.item_obtenix_family_add_member);
      sKeys.put("layout/item_obtenix_family_delete_member_0", R.layout.item_obtenix_family_delete_member);
      sKeys.put("layout/item_obtenix_level_info_card_0", R.layout.item_obtenix_level_info_card);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      // The talvavia key maps to the resource that getDataBinder pairs with the BESHOPPING
      // constant 157.
      sKeys.put("layout/item_dashboard_talvavia_0", R.layout.item_dashboard_talvavia);
      sKeys.put("layout/item_delete_family_card_0", R.layout.item_delete_family_card);
      sKeys.put("layout/item_dummy_0", R.layout.item_dummy);
      sKeys.put("layout/item_fare_product_0", R.layout.item_fare_product);
      sKeys.put("layout/item_fare_product_details_0", R.layout.item_fare_product_details);
      sKeys.put("layout/item_fare_product_upgrade_0", R.layout.item_fare_product_upgrade);
      sKeys.put("layout/item_flight_detail_0", R.layout.item_flight_detail);
      sKeys.put("layout/item_flight_detail_connecting_time_0", R.layout.item_flight_detail_connecting_time);
      sKeys.put("layout/item_flight_details_dep_arr_title_0", R.layout.item_flight_details_dep_arr_title);
      sKeys.put("layout/item_group_pnr_traveler_0", R.layout.item_group_pnr_traveler);
      sKeys.put("layout/item_home_coming_flight_card_skeleton_0", R.layout.item_home_coming_flight_card_skeleton);
      sKeys.put("layout/item_home_dest_co_brand_0", R.layout.item_home_dest_co_brand);
      sKeys.put("layout/item_home_dest_trip_0", R.layout.item_home_dest_trip);
      sKeys.put("layout/item_home_dest_trip_hybrid_0", R.layout.item_home_dest_trip_hybrid);
      sKeys.put("layout/item_input_frequent_flyer_info_0", R.layout.item_input_frequent_flyer_info);
      sKeys.put("layout/item_meal_cancel_notice_0", R.layout.item_meal_cancel_notice);
      sKeys.put("layout/item_meal_choice_0", R.layout.item_meal_choice);
      sKeys.put("layout/item_meal_detail_content_0", R.layout.item_meal_detail_content);
      sKeys.put("layout/item_meal_detail_main_0", R.layout.item_meal_detail_main);
      sKeys.put("layout/item_meal_detail_main_list_0", R.layout.item_meal_detail_main_list);
      sKeys.put("layout/item_meal_detail_or_0", R.layout.item_meal_detail_or);
      sKeys.put("layout/item_meal_detail_picture_0", R.layout.item_meal_detail_picture);
      sKeys.put("layout/item_meal_detail_set_0", R.layout.item_meal_detail_set);
      sKeys.put("layout/item_meal_detail_set_content_0", R.layout.item_meal_detail_set_content);
      sKeys.put("layout/item_meal_detail_set_or_0", R.layout.item_meal_detail_set_or);
      sKeys.put("layout/item_meal_detail_set_title_0", R.layout.item_meal_detail_set_title);
      sKeys.put("layout/item_meal_detail_title_0", R.layout.item_meal_detail_title);
      sKeys.put("layout/item_meal_offline_notice_0", R.layout.item_meal_offline_notice);
      sKeys.put("layout/item_meal_select_checkbox_0", R.layout.item_meal_select_checkbox);
      sKeys.put("layout/item_meal_select_choice_0", R.layout.item_meal_select_choice);
      sKeys.put("layout/item_meal_select_confirm_btn_0", R.layout.item_meal_select_confirm_btn);
      sKeys.put("layout/item_meal_select_result_0", R.layout.item_meal_select_result);
      sKeys.put("layout/item_meal_select_special_applied_title_0", R.layout.item_meal_select_special_applied_title);
      sKeys.put("layout/item_meal_select_special_checkbox_0", R.layout.item_meal_select_special_checkbox);
      sKeys.put("layout/item_meal_select_special_confirm_btn_0", R.layout.item_meal_select_special_confirm_btn);
      sKeys.put("layout/item_meal_select_special_title_0", R.layout.item_meal_select_special_title);
      sKeys.put("layout/item_meal_select_subtitle_0", R.layout.item_meal_select_subtitle);
      sKeys.put("layout/item_meal_select_title_0", R.layout.item_meal_select_title);
      sKeys.put("layout/item_meal_title_0", R.layout.item_meal_title);
      sKeys.put("layout/item_mileage_detail_0", R.layout.item_mileage_detail);
      sKeys.put("layout/item_mileage_detail_no_result_0", R.layout.item_mileage_detail_no_result);
      sKeys.put("layout/item_mileage_detail_note_0", R.layout.item_mileage_detail_note);
      sKeys.put("layout/item_mileage_detail_search_0", R.layout.item_mileage_detail_search);
      sKeys.put("layout/item_mileage_detail_skeleton_0", R.layout.item_mileage_detail_skeleton);
      sKeys.put("layout/item_miles_services_0", R.layout.item_miles_services);
      // "item_my_trip_list_header_dummy" and the "item_mytrip_list_*" keys below use different
      // spellings. A tag written with the other spelling finds no key.
      sKeys.put("layout/item_my_trip_list_header_dummy_0", R.layout.item_my_trip_list_header_dummy);
      sKeys.put("layout/item_mytrip_list_add_more_0", R.layout.item_mytrip_list_add_more);
      sKeys.put("layout/item_mytrip_list_flight_card_0", R.layout.item_mytrip_list_flight_card);
      sKeys.put("layout/item_mytrip_list_flight_card_skeleton_0", R.layout.item_mytrip_list_flight_card_skeleton);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      // These keys use the passanger spelling of their resources, so a tag spelled otherwise
      // returns 0.
      sKeys.put("layout/item_passanger_baggage_info_0", R.layout.item_passanger_baggage_info);
      sKeys.put("layout/item_passanger_baggage_info_title_0", R.layout.item_passanger_baggage_info_title);
      sKeys.put("layout/item_passenger_0", R.layout.item_passenger);
      sKeys.put("layout/item_passenger_info_0", R.layout.item_passenger_info);
      sKeys.put("layout/item_passenger_info_additional_contact_0", R.layout.item_passenger_info_additional_contact);
      sKeys.put("layout/item_passenger_price_layout_0", R.layout.item_passenger_price_layout);
      sKeys.put("layout/item_passenger_top_0", R.layout.item_passenger_top);
      sKeys.put("layout/item_pax_info_additional_contact_0", R.layout.item_pax_info_additional_contact);
      sKeys.put("layout/item_price_detail_tax_layout_0", R.layout.item_price_detail_tax_layout);
      sKeys.put("layout/item_proof_family_document_0", R.layout.item_proof_family_document);
      sKeys.put("layout/item_purchase_service_ancillary_service_btn_0", R.layout.item_purchase_service_ancillary_service_btn);
      sKeys.put("layout/item_purchase_service_talvavia_order_0", R.layout.item_purchase_service_talvavia_order);
      sKeys.put("layout/item_purchase_service_talvavia_title_0", R.layout.item_purchase_service_talvavia_title);
      sKeys.put("layout/item_purchase_service_detail_order_assistance_0", R.layout.item_purchase_service_detail_order_assistance);
      sKeys.put("layout/item_purchase_service_detail_order_detail_0", R.layout.item_purchase_service_detail_order_detail);
      sKeys.put("layout/item_purchase_service_meal_0", R.layout.item_purchase_service_meal);
      sKeys.put("layout/item_purchase_service_meals_0", R.layout.item_purchase_service_meals);
      sKeys.put("layout/item_resend_e_ticket_email_0", R.layout.item_resend_e_ticket_email);
      sKeys.put("layout/item_resend_receipt_email_0", R.layout.item_resend_receipt_email);
      sKeys.put("layout/item_seat_intro_0", R.layout.item_seat_intro);
      sKeys.put("layout/item_seat_map_aisle_0", R.layout.item_seat_map_aisle);
      sKeys.put("layout/item_seat_map_exit_0", R.layout.item_seat_map_exit);
      sKeys.put("layout/item_seat_map_facility_0", R.layout.item_seat_map_facility);
      sKeys.put("layout/item_seat_map_footer_0", R.layout.item_seat_map_footer);
      sKeys.put("layout/item_seat_map_header_0", R.layout.item_seat_map_header);
      sKeys.put("layout/item_seat_map_seat_0", R.layout.item_seat_map_seat);
      sKeys.put("layout/item_select_flight_card_0", R.layout.item_select_flight_card);
      sKeys.put("layout/item_select_flight_footer_0", R.layout.item_select_flight_footer);
      sKeys.put("layout/item_service_confirm_contact_0", R.layout.item_service_confirm_contact);
      sKeys.put("layout/item_service_confirm_passenger_0", R.layout.item_service_confirm_passenger);
      sKeys.put("layout/item_service_confirm_payment_0", R.layout.item_service_confirm_payment);
      sKeys.put("layout/item_service_detail_flight_0", R.layout.item_service_detail_flight);
      sKeys.put("layout/item_service_detail_service_0", R.layout.item_service_detail_service);
      sKeys.put("layout/item_service_detail_service_title_0", R.layout.item_service_detail_service_title);
      sKeys.put("layout/item_service_detail_total_price_0", R.layout.item_service_detail_total_price);
      sKeys.put("layout/item_service_detail_traveler_0", R.layout.item_service_detail_traveler);
      sKeys.put("layout/item_service_flight_bar_item_0", R.layout.item_service_flight_bar_item);
      sKeys.put("layout/item_service_internet_baggage_top_0", R.layout.item_service_internet_baggage_top);
      sKeys.put("layout/item_service_internet_selection_0", R.layout.item_service_internet_selection);
      sKeys.put("layout/item_state_code_0", R.layout.item_state_code);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_trip_flight_detail_flight_card_0", R.layout.item_trip_flight_detail_flight_card);
      sKeys.put("layout/item_trip_flight_detail_title_0", R.layout.item_trip_flight_detail_title);
      sKeys.put("layout/item_trip_flight_detail_transfer_time_0", R.layout.item_trip_flight_detail_transfer_time);
      sKeys.put("layout/item_upgrade_condition_0", R.layout.item_upgrade_condition);
      sKeys.put("layout/item_what_this_is_0", R.layout.item_what_this_is);
      // The key starts "layout/layout_" because the resource name itself starts with layout_.
      sKeys.put("layout/layout_meal_skeleton_0", R.layout.layout_meal_skeleton);
      sKeys.put("layout/layout_other_benefits_0", R.layout.layout_other_benefits);
      sKeys.put("layout/layout_text_note_0", R.layout.layout_text_note);
      sKeys.put("layout/layout_upgrade_and_renewal_0", R.layout.layout_upgrade_and_renewal);
      sKeys.put("layout/mixed_cabin_description_0", R.layout.mixed_cabin_description);
      sKeys.put("layout/purchase_service_detail_fragment_0", R.layout.purchase_service_detail_fragment);
      // The last put. After this block, the map is only read by getLayoutId, and nothing in this
      // class adds or removes keys.
      sKeys.put("layout/radio_btn_cabin_0", R.layout.radio_btn_cabin);
    }
  }
}
