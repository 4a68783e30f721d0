/*
 * Renders one notification full-screen: an app bar with a left icon sits above a scrolling column
 * holding the title, date and body. The public NotificationDetailScreen only forwards to the
 * private content composable. Every user action leaves through onEvent, so the host decides what
 * closing does.
 */
package com.prinodex.mazu.ui.notification.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.notification.NotificationData

@Composable
private fun NotificationDetailContent(data: NotificationData, onEvent: (NotificationDetailEvent) -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.ink),
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_notification_detail_title),
            showLeftIcon = true,
            leftIcon = { onEvent(NotificationDetailEvent.OnCloseClicked) },
        )
        // Padding comes before verticalScroll, so the 32dp inset sits outside the scrolling area;
        // the scroll state is remembered across recompositions.
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp).verticalScroll(rememberScrollState()),
        ) {
            // A null title becomes empty text instead of removing the Text.
            Text(text = data.title ?: "", style = AppTypography.title)
            Text(text = data.date, modifier = Modifier.fillMaxWidth().padding(top = 6.dp), style = AppTypography.date)
            Text(
                text = data.content,
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
                lineHeight = 21.sp,
                style = AppTypography.body
            )
        }
    }
}

@Composable
fun NotificationDetailScreen(notificationData: NotificationData, onEvent: (NotificationDetailEvent) -> Unit = {}) {
    NotificationDetailContent(notificationData, onEvent)
}
