/*
 * Renders the main contact info by delegating to showMainContactInfo. Because it is an extension,
 * it can only be called inside an AnimatedVisibilityScope.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData

@Composable
internal fun AnimatedVisibilityScope.showContactInfoContent(
    data: MainContactInfoData
) {
    showMainContactInfo(data)
}
