/*
 * Shows one city's contact details: a titled list of hotlines with clickable phone numbers, the
 * opening-hours text, and a column of linked services. The entry composable gets a ViewModel from
 * Koin, builds the hotline list from the city's phone number field and hands it to the content
 * composable. User actions never act directly; each becomes a CityUiEvent passed up through
 * onEvent, whose default ignores them.
 */
package com.prinodex.mazu.ui.common.zalnezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import app.ui.common.HorizontalSpacer
import app.ui.common.MazuAppBar
import app.chars.clickableSingle
import org.koin.androidx.compose.koinViewModel
import app.theme.AppColors
import app.theme.AppTypography
import app.zalnezo.ZalneZoViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.zalnezo.City
import com.prinodex.mazu.core.model.local.common.zalnezo.HotlineData

@Composable
fun ZalneZoCityScreen(
    city: City,
    onEvent: (CityUiEvent) -> Unit = {},
) {
    val vm = koinViewModel<ZalneZoViewModel>()
    // A null phone number is passed as an empty string, so parsing always receives a non-null
    // value.
    val hotlines = vm.parseHotlines(city.phoneNumber.orEmpty())
    // The content composable takes ready-made hotlines and no ViewModel, so it can be rendered
    // with supplied data alone.
    ZalneZoCityScreenContent(city = city, hotlines = hotlines, onEvent = onEvent)
}

@Composable
fun ZalneZoCityScreenContent(
    city: City,
    modifier: Modifier = Modifier,
    hotlines: List<HotlineData> = emptyList(),
    onEvent: (CityUiEvent) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize().background(AppColors.ink)) {
        MazuAppBar(
            title = city.name ?: "",
            showLeftIcon = true,
            leftIcon = { onEvent(CityUiEvent.OnBackPressed) },
        )

        // The padding comes after verticalScroll, so the 40dp top gap scrolls away with the
        // content instead of staying fixed.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(top = 40.dp).padding(horizontal = 32.dp)) {
            Text(
                text = stringResource(R.string.lb_first_class_hotline_service_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.title,
            )

            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(
                    text = stringResource(R.string.lb_first_class_hotline_title),
                    style = AppTypography.body,
                    modifier = Modifier.padding(vertical = 4.dp),
                )
                HorizontalSpacer(width = 4.dp)
                Column {
                    // Each hotline's click reports that hotline's own number as a Call event.
                    hotlines.forEach { hotline -> hotline.Hotline { onEvent(CityUiEvent.Call(hotline.phoneNumber)) } }
                }
            }

            Text(
                text = stringResource(R.string.lb_first_class_open_hours_title),
                style = AppTypography.title,
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
            )
            Text(
                text = city.phoneNumberOpenHour ?: "",
                style = AppTypography.body,
                lineHeight = 20.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
            val services = city.service.orEmpty()
            services.ServiceURLColumn {
                onEvent(CityUiEvent.OpenUrl(it))
            }
        }
    }
}

@Composable
private fun HotlineData.Hotline(onPhoneClick: (String) -> Unit) {
    val annotated =
        buildAnnotatedString {
            // The text is startString, then the underlined phoneNumber, then endString. For
            // example, "Call " + "123" + " now" puts the number at character offsets 5 to 7.
            append(startString)
            withStyle(androidx.compose.ui.text.SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(phoneNumber)
            }
            append(endString)
        }
    // Click offsets are checked against startOfPhone and endOfPhone from HotlineData, not against
    // the strings appended above. Those fields must match the text layout, and the range includes
    // both ends.
    androidx.compose.foundation.text.ClickableText(
        text = annotated,
        style = AppTypography.body,
        modifier = Modifier.padding(vertical = 4.dp),
        onClick = { offset ->
            // Only clicks inside the phone number span trigger the callback
            if (offset in startOfPhone..endOfPhone) {
                onPhoneClick(phoneNumber)
            }
        },
    )
}

@Composable
private fun List<City.Service>.ServiceURLColumn(onLink: (String) -> Unit = {}) {
    Column(
        modifier = Modifier,
    ) {
        // This destructures by position, so it depends on the order of City.Service's first three
        // components.
        forEach { (name, content, url) ->
            content?.let {
                // A service with null content gets no link row, even if it has a url.
                Text(
                    text = it,
                    style = AppTypography.title,
                    textDecoration = TextDecoration.Underline,
                    modifier =
                        Modifier
                            .padding(top = 10.dp)
                            .clickableSingle {
                                onLink(url.orEmpty())
                            }
                            .padding(vertical = 4.dp),
                )
            }
            // The name appears only under a shown link; a name without content is dropped.
            if (content != null && name != null) {
                Text(
                    text = name,
                    style = AppTypography.body,
                    lineHeight = 20.sp,
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                )
            }
        }
    }
}
