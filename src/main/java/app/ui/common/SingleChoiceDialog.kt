/*
 * Shows a modal Compose dialog where the user picks one option from a list, with an optional title
 * and message, a scrollable radio list capped at 60% of the screen height, and negative and
 * positive text buttons. The chosen index is kept in saveable state, and a parallel list of
 * per-option booleans drives each row's radio button. Tapping a row clears the old flag, sets the
 * new one and records the index. Each button first calls onDismiss(false) and then its own
 * callback; onPositive runs only when the stored index names an existing option.
 */
package app.ui.common

import com.prinodex.cale.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * An initialSelectedIndex of -1 (the default) or any out-of-range value starts with no option
 * checked. A null title or message omits that text, and a null button text omits that button.
 */
@Composable
fun singleChoiceDialog(
    onDismiss: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = false,
    title: String? = null,
    message: String? = null,
    initialSelectedIndex: Int = -1,
    options: List<String> = emptyList(),
    positiveButtonText: String? = stringResource(R.string.text_ok),
    negativeButtonText: String? = stringResource(R.string.text_cancel),
    onNegative: (() -> Unit)? = null,
    onPositive: ((index: Int, optionSelected: String) -> Unit)? = null,
) {
    val configuration = LocalConfiguration.current

    // The index uses rememberSaveable, so it survives recreation. The flag list uses plain
    // remember and is built once, on first composition, from whatever index is current then.
    val selectedRadioIndex = rememberSaveable { mutableStateOf(initialSelectedIndex) }
    val selectedRadioList = remember {
        // For example, three options with a saved index of 1 give flags [false, true, false], and
        // an index of -1 gives all false.
        List(options.size) { mutableStateOf(it == selectedRadioIndex.value) }
    }

    Dialog(
        onDismissRequest = { if (dismissOnClickOutside) onDismiss(false) },
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            color = Color.White,
        ) {
            Column {
                title?.let {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                            style = MaterialTheme.typography.h6
                        )
                    }
                }
                message?.let {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
                // Example: with screenHeightDp of 800, the list below grows to at most 480 dp
                // before it scrolls.
                Spacer(modifier = Modifier.height(16.dp))
                // Option list is capped at 60% of the screen height
                LazyColumn(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .heightIn(min = 0.dp, max = (configuration.screenHeightDp * 0.6).dp)
                ) {
                    // All rows go into a single lazy item, so they are composed together as one
                    // block rather than one item per option.
                    item {
                        options.forEachIndexed { index, item ->
                            SingleChoiceRadioButton(
                                index,
                                selectedRadioList[index].value,
                                item
                            ) { radioIndex, selectedValue ->
                                selectedRadioList.firstOrNull { it.value }?.value = false
                                selectedRadioList[radioIndex].value = true

                                // The positive button reads this index, not the flag list.
                                selectedRadioIndex.value = radioIndex
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancel closes the dialog first, then runs onNegative if one was given.
                    negativeButtonText?.let {
                        TextButton(
                            onClick = {
                                onDismiss(false)
                                onNegative?.invoke()
                            }
                        ) {
                            Text(negativeButtonText.uppercase())
                        }
                    }
                    positiveButtonText?.let {
                        TextButton(
                            onClick = {
                                onDismiss(false)
                                options.getOrNull(selectedRadioIndex.value)?.let {
                                    onPositive?.invoke(selectedRadioIndex.value, it)
                                }
                            }
                        ) {
                            Text(positiveButtonText.uppercase())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Both the whole row and the radio circle report the same index and text, so tapping the label has
 * the same effect as tapping the button.
 */
@Composable
private fun SingleChoiceRadioButton(
    index: Int,
    selected: Boolean,
    text: String,
    onSelect: (index: Int, option: String) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = { onSelect(index, text) },
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected, onClick = { onSelect(index, text) }
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}
