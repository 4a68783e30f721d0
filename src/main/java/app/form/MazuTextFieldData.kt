package app.form

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.prinodex.cale.R

/**
 * One form text field's settings and content, as [InputField] holds them. isInvalidate shows the
 * errorText message under the field.
 */
data class MazuTextFieldData(
    val title: Int = R.string.empty,
    val hint: Int = R.string.empty,
    val content: String = "",
    val textLength: Int = Int.MAX_VALUE,
    val errorText: Int = R.string.empty,
    val isUpperCase: Boolean = false,
    val pattern: String = "",
    val keyboardType: KeyboardType = KeyboardType.Text,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val isSecret: Boolean = false,
    val isInvalidate: Boolean = false,
)
