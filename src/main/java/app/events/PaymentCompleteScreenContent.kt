/*
 * Draws the confirmation screen shown after a payment completes, as one scrolling column read from
 * a PaymentCompleteState. The public composable goes through the state from top to bottom: a
 * header, an optional contact card, an optional payment card, baggage info, an optional THSR link,
 * an optional first-class services block and a manage-trip button. Every tap in this file is
 * passed to the caller through onEvent as a ClickEvent singleton, so navigation and side effects
 * are handled outside it. The two cards share the private Content composable, which skips any
 * title/value pair whose value is empty.
 */
package app.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.common.MazuButton
import app.ui.common.BaggageInfoView
import app.ui.common.HorizontalSpacer
import app.ui.common.VerticalSpacer
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerBaggageInfoData
import com.prinodex.mazu.core.model.BookingType
import com.prinodex.mazu.core.model.PaymentCompletedType
import com.prinodex.mazu.core.ui.R

/**
 * Every parameter has a default, so a call with no arguments draws a default PaymentCompleteState
 * and ignores all clicks.
 */
@Composable
fun PaymentCompleteScreenContent(
    modifier: Modifier = Modifier,
    state: PaymentCompleteState = PaymentCompleteState(),
    onEvent: (ClickEvent) -> Unit = {},
) {
    // The scroll state is remembered across recompositions, so a redraw does not lose the scroll
    // position. The column takes the whole screen and scrolls when its content is taller than the
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background)
            .verticalScroll(rememberScrollState()),
    ) {
        // The completed type is fixed to Redemption here and is not read from state, so this
        // screen always asks the header for its redemption variant.
        CompletedPaymentHeader(
            completedType = PaymentCompletedType.Redemption,
            isShowResentEmail = state.isShowResentEmail,
            onSendEmailClicked = { onEvent.invoke(ClickEvent.OnSendEmailClick.INSTANCE) }
        )
        // Only the content below the header gets the 16dp horizontal inset; the header spans the
        // full width.
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // contact information
            if (state.contactInformation != null)
                // The contact name is passed twice, once as the card title and once as the name
                // row. Any pair with an empty value, such as an empty pnr, is dropped by Content,
                // so that row does not appear.
                ContactInformation(
                    state.contactInformation.name,
                    listOf(
                        stringResource(R.string.pnr) to state.pnr,
                        stringResource(R.string.name) to state.contactInformation.name,
                        stringResource(R.string.phone) to state.contactInformation.phone,
                        stringResource(R.string.email) to state.contactInformation.email,
                    )
                )
            // The if above has no braces and covers only ContactInformation, so this 24dp gap is
            // drawn even when there is no contact card.
            VerticalSpacer(height = 24.dp)
            // show Payment information
            if (state.paymentInformation != null)
                // paymentMethod is a string resource id resolved here, not display text.
                PaymentInformation(
                    informations = listOf(
                        stringResource(R.string.miles_or_tsmiles_used) to state.paymentInformation.usedMiles,
                        stringResource(R.string.lb_payment_method) to stringResource(state.paymentInformation.paymentMethod),
                        stringResource(R.string.balance_due) to state.paymentInformation.taxAndSurcharges,
                        stringResource(R.string.card_holder_name) to state.paymentInformation.holderName,
                        stringResource(R.string.card_number) to state.paymentInformation.cardNumber,
                    ),
                )
            // This gap is also unconditional. The baggage view below keeps only the
            // PassengerBaggageInfoData items of baggageInformation and drops items of any other
            // type, and its booking type is fixed to AWARD_REDEMPTION.
            VerticalSpacer(height = 24.dp)
            //show Checked Baggage Information
            BaggageInfoView(
                bookingType = BookingType.AWARD_REDEMPTION,
                infoData = state.baggageInformation.filterIsInstance<PassengerBaggageInfoData>(),
                checkedBaggageClick = { onEvent.invoke(ClickEvent.OnShowCheckedBaggageInfoBottomSheet.INSTANCE) })
            //show ServicesInformation THSR
            if (state.isShowTHSR)
                // Shown only when isShowTHSR is true. The underlined text works as a link, and the
                // ripple is turned off for it.
                Text(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickableSingle(rippleEnabled = false) {
                            // Only the event is sent; what the THSR click opens is decided by
                            // whoever handles onEvent.
                            onEvent.invoke(ClickEvent.OnGoTHSRClick.INSTANCE)
                        },
                    text = stringResource(id = R.string.feat_booking_services_view_in_chinese),
                    style = AppTypography.body,
                    textDecoration = TextDecoration.Underline
                )
            //show ServicesInformation first class
            if (state.firstClassServices != null) {
                // The first-class block is drawn only when firstClassServices is non-null. Its
                // heading reuses the checked_baggage_info_dialog_title string.
                Text(
                    text = stringResource(id = R.string.checked_baggage_info_dialog_title),
                    modifier = Modifier
                        .padding(top = 14.dp),
                    style = AppTypography.body,
                )
                // Each row places an underlined label that can be tapped, then plain description
                // text to its right. Only the label reacts to taps.
                Row(
                    modifier = Modifier
                        .padding(top = 6.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.baggage_info_wheel_chair),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                // The wheelchair label sends OnFirstClassPayCallClick.
                                onEvent.invoke(
                                    ClickEvent.OnFirstClassPayCallClick.INSTANCE
                                )
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                    Text(
                        text = stringResource(id = R.string.baggage_info_wheel_chair_des),
                        style = AppTypography.body
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(top = 6.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.services_info_free_call),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                // This sends OnFirstClassFreeCallClick, the same event as the
                                // complimentary-call link further down, so the handler gets
                                // identical events from both links.
                                onEvent.invoke(
                                    ClickEvent.OnFirstClassFreeCallClick.INSTANCE
                                )
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                    // This row puts a 4dp gap between label and description; the wheelchair row
                    // above puts the two texts directly next to each other.
                    HorizontalSpacer(width = 4.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_free_call_des),
                        style = AppTypography.body
                    )
                }
                // The 8dp spacers in this block separate stacked items. Each optional link adds
                // its own spacer, so a hidden link leaves no empty gap.
                VerticalSpacer(height = 8.dp)
                Text(
                    text = stringResource(id = R.string.services_info_complimentary_call_des),
                    style = AppTypography.description,
                )
                VerticalSpacer(height = 8.dp)
                Text(
                    text = stringResource(id = R.string.services_info_complimentary_call),
                    modifier = Modifier
                        .clickableSingle(rippleEnabled = false) {
                            // Same event as the free-call label above.
                            onEvent.invoke(ClickEvent.OnFirstClassFreeCallClick.INSTANCE)
                        },
                    style = AppTypography.body,
                    textDecoration = TextDecoration.Underline
                )
                // Each shuttle link is gated by its own flag, so any mix from none to all six can
                // appear, always in this order. For example, with only hasSINShuttle and
                // hasTPEShuttle true, the SIN link and then the TPE link are drawn, each after an
                // 8dp spacer.
                if (state.firstClassServices.hasSINShuttle) {
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_airport_trans_sin),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                onEvent.invoke(ClickEvent.OnFirstClassSINShuttleServiceClick.INSTANCE)
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                }
                if (state.firstClassServices.hasBKKShuttle) {
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_airport_trans_bkk),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                onEvent.invoke(ClickEvent.OnFirstClassBKKShuttleServiceClick.INSTANCE)
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                }
                if (state.firstClassServices.hasSFOShuttle) {
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_airport_trans_sfo),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                onEvent.invoke(ClickEvent.OnFirstClassSFOShuttleServiceClick.INSTANCE)
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                }
                // This flag is named hasLAXService, not a shuttle flag, but it is handled the same
                // way and sends OnFirstClassLAXServiceClick.
                if (state.firstClassServices.hasLAXService) {
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_airport_trans_lax),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                onEvent.invoke(ClickEvent.OnFirstClassLAXServiceClick.INSTANCE)
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                }
                if (state.firstClassServices.hasTPEShuttle) {
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_airport_trans_tpe),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                onEvent.invoke(ClickEvent.OnFirstClassTPEShuttleServiceClick.INSTANCE)
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                }
                // The SEA link uses the general services_info_shuttle_service string instead of a
                // string specific to the airport.
                if (state.firstClassServices.hasSEAShuttle) {
                    VerticalSpacer(height = 8.dp)
                    Text(
                        text = stringResource(id = R.string.services_info_shuttle_service),
                        modifier = Modifier
                            .clickableSingle(rippleEnabled = false) {
                                onEvent.invoke(ClickEvent.OnFirstClassSEAShuttleServiceClick.INSTANCE)
                            },
                        style = AppTypography.body,
                        textDecoration = TextDecoration.Underline
                    )
                }
                // This closing note shows whenever the first-class block shows, whatever the
                // shuttle flags are.
                VerticalSpacer(height = 8.dp)
                Text(
                    text = stringResource(id = R.string.services_info_airport_trans),
                    style = AppTypography.body,
                )
            }
            // The manage-trip button is always drawn. Its 32dp top padding separates it from
            // whichever section ends above it.
            MazuButton(
                text = stringResource(R.string.manage_my_trip),
                modifier = Modifier.padding(top = 32.dp),
                onClick = { onEvent.invoke(ClickEvent.OnManageMyTripClick.INSTANCE) }
            )
            // Adds 52dp of space below the button, so the button sits above the bottom edge when
            // the column is scrolled to its end.
            VerticalSpacer(height = 52.dp)
        }
    }
}

@Composable
private fun Content(information: Pair<String, String>) {
    // The pair is split into title and content. When content is empty, nothing is emitted, not
    // even the title. For example, the pair ("Card number", "") draws no row. The 15dp top padding
    // on the title is what spaces consecutive rows apart.
    information.let { (title, content) ->
        if (content.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .padding(horizontal = 8.dp),
                text = title,
                style = AppTypography.subtitle,
            )
            // The 8dp inset here adds to the 8dp padding of the enclosing card, so text sits 16dp
            // from the card edge.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = content,
                style = AppTypography.body,
            )
        }
    }
}

/**
 * With the default empty list, the card holds only the heading, the title and the divider.
 */
@Composable
private fun ContactInformation(
    title: String, informations: List<Pair<String, String>> = emptyList()
) {
    Column {
        Text(
            text = stringResource(R.string.contact_information),
            modifier = Modifier.padding(top = 18.dp),
            style = AppTypography.headline,
        )
        VerticalSpacer(height = 16.dp)
        // Modifier order matters here. The background is set before the paddings, so the navy
        // fill covers the padded area and the text is inset inside it.
        Column(
            modifier = Modifier
                .background(color = AppColors.navy)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 14.dp, bottom = 24.dp)
        ) {
            // The extra 8dp adds to the column's 8dp, giving 16dp from the navy edge, which lines
            // the title up with the Content rows below it.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTypography.title,
            )
            VerticalSpacer(height = 12.dp)
            // The divider takes the screen background colour, so it shows as a thin line of
            // background cutting across the navy card. It is inset 16dp like the text.
            Divider(
                modifier = Modifier.padding(horizontal = 8.dp),
                color = AppColors.background,
                thickness = 1.dp
            )
            // The list returned by map is not used; the call only emits one Content per pair, in
            // list order.
            informations.map {
                Content(information = it)
            }
        }
    }
}

/** The payment section: a header and a navy card of title/value rows, like the contact section. */
@Composable
private fun PaymentInformation(informations: List<Pair<String, String>> = emptyList()) {
    Column {
        Text(
            text = stringResource(R.string.lb_payment_title),
            modifier = Modifier.padding(top = 18.dp),
            style = AppTypography.headline,
        )
        VerticalSpacer(height = 16.dp)
        // Unlike the contact card, this card has no top padding, title or divider. Its top spacing
        // comes from the first visible row's 15dp top padding.
        Column(
            modifier = Modifier
                .background(color = AppColors.navy)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(bottom = 24.dp)
        ) {
            // Rows keep the order of the list built by the caller, and any pair with an empty
            // value, such as an empty cardNumber, is skipped by Content.
            informations.map {
                Content(information = it)
            }
        }
    }
}
