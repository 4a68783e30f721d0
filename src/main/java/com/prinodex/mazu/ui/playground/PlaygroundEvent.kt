/*
 * Defines every event the playground screen can raise, as one sealed type; switch variants carry
 * the new checked or enabled state, others a key, number or error, and object variants carry
 * nothing.
 */
package com.prinodex.mazu.ui.playground

import com.prinodex.mazu.core.model.local.api.APIErrorModel

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface PlaygroundEvent{
    data class Navigate(
        val key: String?
    ) : PlaygroundEvent

    data class OnPDTChanged(
        val checked: Boolean
    ) : PlaygroundEvent

    data class OnMockChanged(
        val checked: Boolean
    ) : PlaygroundEvent

    data class OnAutoFillChanged(
        val checked: Boolean
    ) : PlaygroundEvent

    data class OnMultiCityChanged(
        val enabled: Boolean
    ) : PlaygroundEvent

    data class OnUploadApiLog(
        val number: Int
    ) : PlaygroundEvent

    data class OnShowErrorAlertDialog(
        val error: APIErrorModel
    ) : PlaygroundEvent

    /**
     * Payload-free events are data objects, so each is a single instance with a readable toString.
     */
    data object OnShowAlertDialog : PlaygroundEvent

    data object OnPrintApiLog : PlaygroundEvent

    data object OnTriggerJenkinsClick : PlaygroundEvent
}
