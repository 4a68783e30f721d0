/*
 * Fills a LazyListScope with the test screen's rows, in on-screen order, handing most rows to
 * section helpers built from the constructor values. TestScreenState is only read here, and
 * onEvent is passed to the helpers that raise events. firstFlag and secondFlag are caller-owned
 * states that the checkbox row both reads and writes. The push registration row is added only when
 * its feature flag is on.
 */
package com.prinodex.mazu.ui.playground

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.playground.TestScreenComposables
import app.ui.common.CheckboxWithDescription
import app.ui.common.MazuButton
import config.FeatureFlags
import app.theme.AppColors

/**
 * Holds everything the rows need so populate can be called from a LazyColumn content block.
 */
class LazyColumnBuilder(
    private val state: TestScreenState,
    private val onEvent: (Any) -> Unit,
    private val sectionTitle: String,
    private val clipboard: ClipboardManager,
    private val pushRegId: String,
    private val context: Context,
    private val userAgent: String,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>
) {
    /**
     * Each item call adds one lazily composed row, and the helper objects are created inside the
     * item lambda, so a fresh one is built whenever that row composes.
     */
    fun populate(lazyColumn: LazyListScope) {
        lazyColumn.item { SwitchItemContent(state, onEvent).renderSwitch(this) }
        lazyColumn.item { MultiNavContent(state, onEvent).renderMultiNav(this) }
        lazyColumn.item(content = TestScreenComposables.Lambda1)
        lazyColumn.item { with(LokaliseBuildItem(onEvent)) { renderItem() } }
        lazyColumn.item { with(AlertDialogSection(sectionTitle, clipboard, pushRegId, context, onEvent)) { renderSection() } }
        lazyColumn.item { with(UserAgentText(userAgent)) { renderUserAgent() } }
        lazyColumn.item { with(ToggleSettings(state, onEvent)) { renderToggles() } }
        lazyColumn.item {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.INK)
            ) {
                CheckboxWithDescription(
                    descText = "Test checkbox effect",
                    checked = firstFlag.value,
                    showWarning = secondFlag.value,
                    onCheckedChange = { checked ->
                        firstFlag.value = checked
                        secondFlag.value = checked
                    }
                )

                // Clears only the warning flag; firstFlag is untouched, so after a check then this
                // click the box stays ticked with no warning.
                MazuButton(
                    onClick = { secondFlag.value = false },
                    text = "Warning triggered"
                )
            }
        }
        // Read once per populate call, so the row is shown or hidden only when the list content is
        // rebuilt.
        if (FeatureFlags.isPushRegistrationEnabled()) {
            lazyColumn.item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .background(AppColors.BLUSH)
                ) {
                    Text(text = "PushRegId: ")
                    Text(pushRegId, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
                    MazuButton(
                        onClick = {
                            clipboard.setText(AnnotatedString(pushRegId))
                            Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
                        },
                        text = "copy push id",
                    )
                }
            }
        }
        lazyColumn.item { Text("The Fragment Result: ${state.fragmentResultText}", modifier = Modifier.padding(top = 4.dp)) }

        lazyColumn.item { SaveStateResultContent(state).renderSaveResult(this) }
        lazyColumn.item { PenButtonsContent(onEvent).renderPenButtons(this) }
        lazyColumn.item { GridSectionContent(state, onEvent).renderGridSection(this) }
    }
}
