/*
 * Registers screen view models with a Koin container so that callers can obtain them by type.
 * Every entry is a factory, so each lookup builds a new instance and the container keeps none of
 * them. Each lambda entry's single constructor argument, and every constructor parameter of a
 * factoryOf entry, is looked up in the same container only at that moment. Nothing here runs until
 * the module is loaded into a started Koin application and a view model is requested. The order of
 * entries has no effect on lookup.
 */
package app.di

import account.AccountViewModel
import airport.AirportSearchViewModel
import alert.AlertViewModel
import announcement.AnnouncementViewModel
import appsetting.AppSettingViewModel
import award.AwardHistoryViewModel
import award.AwardViewModel
import baggage.BaggageViewModel
import benefit.BenefitViewModel
import boardingpass.BoardingPassViewModel
import bookinghome.BookingHomeViewModel
import browser.BrowserViewModel
import cabin.CabinViewModel
import calendarpicker.CalendarPickerViewModel
import checkin.CheckInViewModel
import checkout.CheckoutViewModel
import com.prinodex.mazu.ui.booking.multicity.itin.calendar.MultiCityCalendarViewModel
import com.prinodex.mazu.ui.booking.multicity.itin.farefamily.FareFamilyViewModel
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightViewModel
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel
import com.prinodex.mazu.ui.common.CommonViewModel
import app.booking.confirm.ConfirmFlightViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.award.details.AwardDetailsViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.AwardPaymentViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer.MileagePurchaseAndTransferViewModel
import com.prinodex.mazu.ui.mytrip.completed.CompletedTripViewModel
import com.prinodex.mazu.ui.mytrip.edit.EditTripDetailViewModel
import com.prinodex.mazu.ui.mytrip.edit.EditTripViewModel
import com.prinodex.mazu.ui.mytrip.firstclassservice.FirstClassServiceViewModel
import com.prinodex.mazu.ui.mytrip.insurance.InsuranceViewModel
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailViewModel
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceViewModel
import com.prinodex.mazu.ui.playground.PlaygroundViewModel
import contact.ContactViewModel
import country.CountryViewModel
import coupon.CouponViewModel
import currency.CurrencyViewModel
import deeplink.DeeplinkViewModel
import destination.DestinationViewModel
import document.DocumentViewModel
import emailverify.EmailVerifyViewModel
import eticket.ETicketViewModel
import family.FamilyViewModel
import fareconfirm.FareConfirmViewModel
import farerule.FareRuleViewModel
import feedback.FeedbackViewModel
import flightlist.FlightListFilterViewModel
import flightlist.FlightListViewModel
import flightsearch.FlightSearchViewModel
import flightstatus.FlightStatusViewModel
import giftcard.GiftCardViewModel
import guest.GuestViewModel
import help.HelpViewModel
import homepage.HomeViewModel
import inbox.InboxViewModel
import invoice.InvoiceViewModel
import itinerary.ItineraryViewModel
import journey.JourneyViewModel
import app.language.LanguageViewModel
import launch.LaunchViewModel
import locale.LocaleViewModel
import app.obtenix.login.LoginViewModel
import lounge.LoungeViewModel
import main.MainViewModel
import map.MapViewModel
import meal.MealViewModel
import member.MemberViewModel
import mileage.MileageViewModel
import app.more.MoreViewModel
import multicity.MultiCitySearchViewModel
import news.NewsViewModel
import notification.NotificationViewModel
import offer.OfferViewModel
import onboarding.OnboardingPageViewModel
import onboarding.OnboardingViewModel
import order.OrderDetailViewModel
import order.OrderViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.obtenix.otp.OtpViewModel
import partner.PartnerViewModel
import passport.PassportViewModel
import password.PasswordViewModel
import permission.PermissionViewModel
import pricing.PriceSummaryViewModel
import profile.ProfileViewModel
import promotion.PromotionViewModel
import purchase.PurchaseViewModel
import pushsetting.PushSettingViewModel
import qrcode.QrCodeViewModel
import receipt.ReceiptViewModel
import redeem.RedeemViewModel
import refund.RefundViewModel
import app.register.RegisterViewModel
import reservation.ReservationListViewModel
import reservation.ReservationViewModel
import review.ReviewViewModel
import search.SearchViewModel
import seat.SeatConfirmViewModel
import seatmap.SeatMapViewModel
import seat.SeatSelectViewModel
import security.SecurityViewModel
import settings.SettingsViewModel
import share.ShareViewModel
import shared.SharedBookingViewModel
import shared.SharedFlightViewModel
import shared.SharedMemberViewModel
import shared.SharedViewModel
import specialservice.SpecialServiceViewModel
import splash.SplashViewModel
import stopover.StopoverViewModel
import survey.SurveyViewModel
import terms.TermsViewModel
import tier.TierViewModel
import timetable.TimetableViewModel
import travelcompanion.TravelCompanionViewModel
import travelers.TravelerEditViewModel
import travelers.TravelerListViewModel
import tripsummary.TripSummaryViewModel
import upgrade.UpgradeViewModel
import usercenter.UserCenterViewModel
import verification.VerificationViewModel
import visa.VisaViewModel
import voucher.VoucherViewModel
import waitlist.WaitlistViewModel
import wallet.WalletCardViewModel
import wallet.WalletViewModel
import weather.WeatherViewModel
import welcome.WelcomeViewModel
import wishlist.WishlistViewModel

// Root-scope factory definitions for the app's screens.
val appModule = module {
    // factoryOf takes a constructor reference and resolves each of its parameters from the
    // container. These entries therefore keep working if the constructor gains or loses
    // parameters, as long as every parameter type is itself defined in the loaded modules.
    factoryOf(::MileageViewModel)
    factoryOf(::CouponViewModel)
    factoryOf(::FeedbackViewModel)
    factoryOf(::OrderViewModel)
    // The lambda form passes exactly one argument, and get() infers its type from the
    // constructor's parameter. If the constructor takes a different number of parameters, this
    // line stops compiling until the lambda is changed or switched to factoryOf.
    factory { WishlistViewModel(get()) }
    factory { SplashViewModel(get()) }
    factory { MoreViewModel(get()) }
    factory { LanguageViewModel(get()) }
    factory { CurrencyViewModel(get()) }
    factory { LanguageViewModel(get()) }
    factory { AccountViewModel(get()) }
    factory { PlaygroundViewModel(get()) }
    // Being a factory, this yields a separate instance for every request, so two screens that each
    // ask the container get unrelated objects. The definition itself shares no state between them;
    // any sharing has to come from the dependency passed in or from how the caller keeps the
    // instance.
    factory { SharedViewModel(get()) }
    factory { SettingsViewModel(get()) }
    factory { SearchViewModel(get()) }
    factory { RefundViewModel(get()) }
    factory { GuestViewModel(get()) }
    factory { ReservationViewModel(get()) }
    factory { SharedFlightViewModel(get()) }
    factory { BookingHomeViewModel(get()) }
    factory { PassengerInfoViewModel(get()) }
    factory { ShareViewModel(get()) }
    factory { FareFamilyViewModel(get()) }
    factory { SelectedFlightViewModel(get()) }
    factory { WelcomeViewModel(get()) }
    factory { DeeplinkViewModel(get()) }
    factory { StopoverViewModel(get()) }
    // The registration key is the class itself rather than its simple name. Classes imported by
    // full package path are therefore distinct entries, even if another package has a class with
    // the same short name.
    factory { MultiCityCalendarViewModel(get()) }
    factory { PromotionViewModel(get()) }
    factory { TimetableViewModel(get()) }
    factory { PassportViewModel(get()) }
    factory { OnboardingViewModel(get()) }
    factory { OnboardingPageViewModel(get()) }
    factory { MemberViewModel(get()) }
    factory { PriceSummaryViewModel(get()) }
    factory { PurchaseServiceDetailViewModel(get()) }
    factory { CommonViewModel(get()) }
    factory { QrCodeViewModel(get()) }
    factory { FareConfirmViewModel(get()) }
    factory { MapViewModel(get()) }
    factory { AirportSearchViewModel(get()) }
    factory { FlightSearchViewModel(get()) }
    factory { CabinViewModel(get()) }
    factory { EmailVerifyViewModel(get()) }
    factory { FareRuleViewModel(get()) }
    factory { CalendarPickerViewModel(get()) }
    factory { ItineraryViewModel(get()) }
    factory { RegisterViewModel(get()) }
    factory { InboxViewModel(get()) }
    factory { FlightListViewModel(get()) }
    factory { FirstClassServiceViewModel(get()) }
    factory { MultiCitySearchViewModel(get()) }
    factory { CheckInViewModel(get()) }
    factory { SecurityViewModel(get()) }
    factory { VoucherViewModel(get()) }
    factory { NewsViewModel(get()) }
    factory { TermsViewModel(get()) }
    factory { CountryViewModel(get()) }
    factory { OrderDetailViewModel(get()) }
    factory { RedeemViewModel(get()) }
    factory { TravelerListViewModel(get()) }
    factory { WaitlistViewModel(get()) }
    // Suppose the type that get() asks for has no definition in any loaded module. The failure
    // then surfaces as a Koin exception when this view model is first requested, not when the
    // module is loaded, because entries are only evaluated on lookup.
    factory { CheckoutViewModel(get()) }
    factory { AwardViewModel(get()) }
    factory { VisaViewModel(get()) }
    factory { PermissionViewModel(get()) }
    factory { PushSettingViewModel(get()) }
    factory { SeatMapViewModel(get()) }
    factory { SeatSelectViewModel(get()) }
    factory { SeatConfirmViewModel(get()) }
    factory { SurveyViewModel(get()) }
    factory { ReceiptViewModel(get()) }
    factory { TravelerEditViewModel(get()) }
    factory { VerificationViewModel(get()) }
    factory { HomeViewModel(get()) }
    factory { MealViewModel(get()) }
    factory { LoungeViewModel(get()) }
    factory { NotificationViewModel(get()) }
    factory { FlightStatusViewModel(get()) }
    factory { OfferViewModel(get()) }
    factory { PasswordViewModel(get()) }
    factory { AlertViewModel(get()) }
    factory { WeatherViewModel(get()) }
    factory { DocumentViewModel(get()) }
    factory { JourneyViewModel(get()) }
    factory { TierViewModel(get()) }
    factory { UpgradeViewModel(get()) }
    factory { ProfileViewModel(get()) }
    factory { InvoiceViewModel(get()) }
    factory { AwardHistoryViewModel(get()) }
    factory { DestinationViewModel(get()) }
    factory { BenefitViewModel(get()) }
    factory { TripSummaryViewModel(get()) }
    factory { PartnerViewModel(get()) }
    factory { BoardingPassViewModel(get()) }
    factory { AnnouncementViewModel(get()) }
    factory { PurchaseViewModel(get()) }
    // A constructor reference is used here while its neighbours use the lambda form. Both register
    // the same kind of factory keyed by the class, and the choice only affects how constructor
    // arguments are supplied.
    factoryOf(::SharedBookingViewModel)
    factory { ETicketViewModel(get()) }
    // The filter and list view models are separate entries. The container never hands one to the
    // other, so each request for either produces a fresh object with its own resolved dependency.
    factory { FlightListFilterViewModel(get()) }
    factory { ReservationListViewModel(get()) }
    factory { SpecialServiceViewModel(get()) }
    factory { LaunchViewModel(get()) }
    factory { OtpViewModel(get()) }
    factory { LoginViewModel(get()) }
    // These four entries resolve all constructor parameters from the container. Adding a parameter
    // to any of these classes requires a matching definition elsewhere in the loaded modules but
    // no edit here.
    factoryOf(::MainViewModel)
    factoryOf(::ConfirmFlightViewModel)
    factoryOf(::AwardPaymentViewModel)
    factoryOf(::SelectFlightViewModel)
    factory { AwardDetailsViewModel(get()) }
    factory { WalletViewModel(get()) }
    // Each request runs the constructor anew with freshly resolved arguments. Whether those
    // arguments are themselves new or reused depends on whether their own definitions are
    // factories or singles, not on this entry.
    factoryOf(::MileagePurchaseAndTransferViewModel)
    factoryOf(::WalletCardViewModel)
    factory { GiftCardViewModel(get()) }
    factory { ContactViewModel(get()) }
    factoryOf(::BaggageViewModel)
    factory { PurchaseServiceViewModel(get()) }
    factory { CompletedTripViewModel(get()) }
    factory { EditTripViewModel(get()) }
    factory { EditTripDetailViewModel(get()) }
    factory { UserCenterViewModel(get()) }
    // Like the other entries with shared-sounding names, this creates a new instance on each
    // request, so this definition provides no sharing between screens.
    factory { SharedMemberViewModel(get()) }
    factory { BrowserViewModel(get()) }
    factory { AppSettingViewModel(get()) }
    factory { LocaleViewModel(get()) }
    factory { FamilyViewModel(get()) }
    factory { TravelCompanionViewModel(get()) }
    factory { ReviewViewModel(get()) }
    factory { HelpViewModel(get()) }
    // New screens are added by importing the class and appending one entry inside this block.
    // Loading the module does not check which types are registered, so a class a screen requests
    // but that is absent here makes that lookup throw at runtime.
    factory { InsuranceViewModel(get()) }
}
