/*
 * Shows an upgrade award screen with a list of upgrade standards parsed from a JSON string
 * resource, then an action button and a notes block. TalvoNiaScreen loads the data and passes it
 * to TalvoNiaContent, which lays out the app bar and a LazyColumn. Each standard shows a title,
 * then for each category a cabin header and rows pairing an upgrade path with miles. User actions
 * leave only through onEvent, as back and go events, so the caller decides navigation.
 */
package com.prinodex.mazu.ui.talvonia.entrance

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.talvonia.Detail
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaStandardData
import com.prinodex.mazu.core.model.local.talvonia.UpgradeStandard
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.theme.AppColors
import app.theme.AppTypography
import app.core2.JsonMapper

@Composable
fun TalvoNiaScreen(
    onEvent: (TalvoNiaEvent) -> Unit = {}
) {
    val context = LocalContext.current
    // Parsing runs in the composable body with no caching, so the JSON is read and decoded again
    // each time this function recomposes. A null result still shows the button and notes.
    val standards = loadTalvoNiaStandards(context)
    TalvoNiaContent(standards, onEvent)
}

@Composable
private fun TalvoNiaContent(
    data: TalvoNiaStandardData?,
    onEvent: (TalvoNiaEvent) -> Unit
) {
    Surface(
        color = AppColors.ink,
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier,
        ) {
            MazuAppBar(
                title = stringResource(id = R.string.lb_upgrade_award_title),
                showLeftIcon = true,
                leftIcon = {
                    onEvent(TalvoNiaEvent.OnBackPressed)
                }
            )

            LazyColumn(modifier = Modifier.fillMaxHeight()) {
                // The count falls back to 0 when data or its list is null, leaving only the button
                // and notes items. Since index stays below size, get stays in range.
                items(data?.upgradeStandards?.size ?: 0) { index ->
                    ObtenixTalvoNiaItem(data?.upgradeStandards?.get(index))
                }

                item {
                    // The two padding calls stack, giving 34dp above, 50dp below and 32dp on each
                    // side.
                    MazuButton(
                        text = stringResource(id = R.string.btn_upgrade_award),
                        modifier = Modifier
                            .padding(top = 34.dp, bottom = 50.dp)
                            .padding(horizontal = 32.dp),
                    ) { onEvent(TalvoNiaEvent.OnGoTalvoNia) }
                }

                item {
                    TalvoNiaNotes()
                }
            }
        }
    }

}

@Composable
private fun ObtenixTalvoNiaItem(standard: UpgradeStandard?) {
    standard?.let {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = standard.title
            // A null or empty title hides the whole standard, including its categories, not just
            // the heading.
            if (!title.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(bottom = 24.dp),
                    text = title,
                    style = AppTypography.titleStyle,
                )

                standard.categories?.forEach { category ->
                    if (category.cabinCount.isNullOrEmpty()) return@forEach
                    category.details?.forEachIndexed { index, detail ->
                        // The cabin header is shown above the first detail only
                        if (index == 0) {
                            // Background comes before padding, so the blush strip spans the full
                            // width while the label is inset 8dp sideways and 4dp vertically.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.blush)
                                    .padding(vertical = 4.dp)
                                    .padding(horizontal = 8.dp)
                            ) {
                                Text(
                                    text = category.cabinCount ?: "",
                                    style = AppTypography.captionStyle
                                )
                            }

                        }

                        // This draws nothing when miles or path is empty, yet the divider below is
                        // still drawn for that index.
                        TalvoNiaItemContent(detail)

                        // Divider line between items except last
                        if (index != (category.details?.size ?: 0) - 1) {
                            // With three details, dividers follow indexes 0 and 1 only. The ivory
                            // box keeps the 8dp side insets the same colour as the rows.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.ivory)
                            ) {
                                Divider(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    color = AppColors.blush,
                                    thickness = 1.dp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TalvoNiaItemContent(detail: Detail) {
    val miles = detail.miles
    val upgradePath = detail.upgradePath
    // Both values are required, so a detail missing either one produces no row.
    if (miles.isNullOrEmpty() || upgradePath.isNullOrEmpty()) return

    // Both texts take weight 1f, so path and miles each get half the row width whatever their
    // length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.ivory),
        verticalAlignment = Alignment.Top
    ) {
        // Upgrade path column
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 6.dp, bottom = 9.dp),
            text = upgradePath,
            style = AppTypography.detailStyle
        )

        // Miles column
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 6.dp, bottom = 9.dp),
            text = miles,
            style = AppTypography.captionStyle,
        )
    }
}

@Composable
private fun TalvoNiaNotes() {
    // Background is applied before both paddings, so the navy fill covers the full width and the
    // 32dp top inset while the text is indented 32dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.navy)
            .padding(horizontal = 32.dp)
            .padding(top = 32.dp)
    ) {
        Text(
            text = stringResource(R.string.lb_upgrade_award_note_title),
            style = AppTypography.titleStyle,
        )

        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 38.dp),
            text = stringResource(R.string.lb_upgrade_award_note_content),
            style = AppTypography.bodyStyle,
        )
    }
}


private fun loadTalvoNiaStandards(context: Context): TalvoNiaStandardData? {
    val json = context.getString(R.string.json_obtenix_upgrade_award_standards)

    val adapter = JsonMapper.moshi.adapter(TalvoNiaStandardData::class.java)

    // runCatching turns a parse exception into null, and fromJson can itself return null for a
    // JSON null. Callers therefore get null for both malformed and absent data instead of a crash.
    val dataOrNull = runCatching {
        adapter.fromJson(json)
    }.getOrNull()

    return dataOrNull
}
