/*
 * Shows the notification center. NotificationScreen loads the stored notifications once from the
 * injected PushNotificationManager and hands them to NotificationContent, which draws an app bar
 * and then either an empty-state message or a scrollable list of NotificationItem rows. Tapping a
 * row first sends NotificationEvent.OnGoDetail to the caller, then marks the entry seen both in
 * the manager's notifications list and through markMessageSeen. Back presses are reported only as
 * a NotificationEvent, so the caller handles navigation.
 */
package com.prinodex.mazu.ui.notification

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.core.PushNotificationManager
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.notification.NotificationData
import org.koin.compose.koinInject

/**
 * A stateless layout that only renders the given list and forwards clicks; it does no loading or
 * saving of its own.
 */
@Composable
private fun NotificationContent(
    list: List<NotificationData>? = null,
    onItemClick: (NotificationData) -> Unit = {},
    onEvent: (NotificationEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ink),
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_notification_center_title),
            showLeftIcon = true,
            leftIcon = { onEvent(NotificationEvent.OnBackPressed) }
        )

        // A null list and an empty list both show the centered no-message text instead of the
        // list.
        if (list.isNullOrEmpty()) {
            Box(
                modifier = Modifier.fillMaxHeight()
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    text = stringResource(R.string.lb_notification_no_message_content),
                    textAlign = TextAlign.Center,
                    style = AppTypography.emptyState
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(
                    count = list.size,
                    key = { index -> list[index].id },
                    itemContent = {
                        NotificationItem(list[it]) { data ->
                            onEvent(NotificationEvent.OnGoDetail(data))
                            // This runs after the OnGoDetail event, so that event carries the item
                            // as it was before being marked seen. The entry is looked up by
                            // data.index rather than by row position, so each item's index is
                            // expected to equal its position in list.
                            onItemClick(list[data.index])
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws one row. An unseen item gets a leading dot image, and its text column's start padding
 * drops from 26dp to 18dp; a seen item has no dot and keeps 26dp. The content and the date are
 * each limited to one line with an ellipsis.
 */
@Composable
private fun NotificationItem(
    data: NotificationData,
    onClick: (data: NotificationData) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.navy, shape = RoundedCornerShape(4.dp))
            .clickable { onClick(data) }
    ) {
        Row(Modifier.fillMaxSize().padding(15.dp)) {
            // The empty branch means a seen item draws no dot.
            if (data.hasSeen) {
            } else
                Image(
                    modifier = Modifier.padding(top = 5.dp),
                    painter = painterResource(R.drawable.icon_8_px_oval),
                    contentDescription = null,
                )

            Column(
                Modifier.fillMaxWidth().padding(
                    start = if (data.hasSeen) 26.dp else 18.dp,
                    end = 26.dp
                )
            ) {
                Text(
                    text = data.content,
                    style = AppTypography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = data.date,
                    style = AppTypography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun NotificationScreen(uiEvent: (NotificationEvent) -> Unit) {
    val context = LocalContext.current
    val notificationManager = koinInject<PushNotificationManager>()
    // remember keeps the loaded list across recompositions, so loadNotifications runs once each
    // time this screen enters composition, and later changes in the manager are not read again
    // here.
    val list = remember {
        notificationManager.loadNotifications(context)
    }
    NotificationContent(
        list = list,
        onItemClick = { data ->
            notificationManager.notifications[data.index] = data.copy(hasSeen = true)
            notificationManager.markMessageSeen(data.id)
        },
        onEvent = uiEvent
    )
}
