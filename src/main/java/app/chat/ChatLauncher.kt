/*
 * Builds a Salesforce chat configuration from one user's details and uses it to check agent
 * availability or to open the chat UI. A single ChatConfiguration.Builder is shared by both paths.
 * It is created at construction, with a button id picked by the user's language. checkAvailability
 * builds it directly. startChat first fills the user-data and entity lists, then builds it with
 * them. The chat UI is then configured, a client is created, a session listener is attached and
 * the session is started, in that order.
 */
package app.chat

import android.app.Activity
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.prinodex.mazu.core.model.local.more.livechat.ChatUserInfoData

/**
 * Given ChatUserInfo, provides methods to check for Salesforce chat availability and
 * to launch Salesforce Chat UI
 **/
class ChatLauncher (chatUserInfoData: ChatUserInfoData) {

    /**
     * Kept for populateChatFields; the builder initializer below reads the constructor parameter
     * directly instead.
     */
    private val chatUserInfo: ChatUserInfoData = chatUserInfoData
    /**
     * Both lists are replaced on each populateChatFields call and read only by
     * buildChatConfiguration.
     */
    private var userDataList = ArrayList<ChatUserData>()
    private var entityList = ArrayList<ChatEntity>()

    // The button id is taken from the language whose ordinal matches the user's language type
    private var configBuilder = ChatConfiguration.Builder(
        "YOUR_ORG_ID",
        ChatConfig.Language.values().find { it.ordinal == chatUserInfoData.languageType }?.buttonId,
        "YOUR_DEPLOYMENT_ID",
        "d.la2-c1-hnd.salesforceliveagent.com"
    )

    /**
     * Fills the user data and the Case and Contact entities sent with the chat.
     */
    private fun populateChatFields() {
        val firstNameUserData = ChatUserData(
            "First Name",
            chatUserInfo.firstName,
            false
        )

        val lastNameUserData = ChatUserData(
            "Last Name",
            chatUserInfo.lastName,
            false
        )

        val emailUserData = ChatUserData(
            "Email__c",
            chatUserInfo.email,
            false
        )

        // Uses the same ordinal lookup as the button id. For languageType 1, the second Language
        // constant's name is sent. A value outside the enum's range yields null.
        val languageUserData = ChatUserData(
            "Language__c",
            ChatConfig.Language.values().find { it.ordinal == chatUserInfo.languageType }?.name,
            false
        )

        // Fixed text sent with every chat; this same instance is mapped below into the Case
        // Subject field.
        val hiddenSubjectUserData = ChatUserData(
            "Hidden Subject Field",
            "Chat case created by Android",
            false
        )

        val originUserData = ChatUserData(
            "Origin",
            "Live Chat",
            false
        )

        // A fresh list is made on each call, so calling startChat twice does not send duplicate
        // entries.
        userDataList = ArrayList()
        userDataList.addAll(listOf(
            firstNameUserData,
            lastNameUserData,
            emailUserData,
            hiddenSubjectUserData,
            originUserData,
            languageUserData))

        // Case fields never search for an existing record (doFind false) and only create one. So
        // each chat makes a new Case carrying the subject, origin, supplied email and language.
        val preDefCaseEntity = ChatEntity.Builder()
            .showOnCreate(true)
            // Links the chat transcript to the created record
            .linkToTranscriptField("Case")
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(false)
                    .doCreate(true)
                    .build("Subject", hiddenSubjectUserData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(false)
                    .doCreate(true)
                    .build("Origin", originUserData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(false)
                    .doCreate(true)
                    .build("SuppliedEmail", emailUserData)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(false)
                    .isExactMatch(false)
                    .doCreate(true)
                    .build("Language__c", languageUserData)
            )
            .build("Case")

        // Contact fields search by first and last name without exact matching and create a contact
        // when none is found. The Case above is linked to it through its ContactId field.
        val preDefContactEntity = ChatEntity.Builder()
            .showOnCreate(true)
            // Links the chat transcript to the created record
            .linkToTranscriptField("Contact")
            .linkToAnotherSalesforceObject(preDefCaseEntity, "ContactId")
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(false)
                    .doCreate(true)
                    .build("FirstName", firstNameUserData)
            )
                .addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(false)
                        .doCreate(true)
                        .build("LastName", lastNameUserData)
                )
                .build("Contact")

        entityList = ArrayList()
        entityList.addAll(listOf(preDefCaseEntity, preDefContactEntity))

    }

    /**
     * Builds the chat configuration with the collected user data and entities.
     */
    private fun buildChatConfiguration(): ChatConfiguration {
        return configBuilder
            .chatUserData(userDataList)
            .chatEntities(entityList)
            .build()
    }

    /**
     * Builds the chat UI configuration without the pre-chat view.
     */
    private fun createUiConfigBuilder(configuration: ChatConfiguration): ChatUIConfiguration.Builder{
        return ChatUIConfiguration.Builder().apply {
            chatConfiguration(configuration)
            // The pre-chat form is turned off because the fields were already filled from
            // chatUserInfo.
            disablePreChatView(true)
        }
    }

    /**
     * Checks for Salesforce chat availability.
     * Pass a callback that receives the truth value (via first parameter)
     */
    fun checkAvailability(checkResult: (Boolean, AvailabilityState.Status) -> Unit) {
        // The callback's Boolean is true only when the status is AgentsAvailable. Any other status
        // gives false, and the status itself is passed as the second argument.
        ChatCore.configureAgentAvailability(configBuilder.build())
            .check()
            .onResult { _, result: AvailabilityState ->
                checkResult.invoke(result.status == AvailabilityState.Status.AgentsAvailable, result.status) }
    }

    /**
     * Launches Salesforce Chat UI
     */
    fun startChat(act: Activity, chatSessionListener: LoggingSessionListener) {

        // Set Pre Chat Fields
        populateChatFields()

        // populateChatFields must run first, since buildChatConfiguration reads the lists it
        // fills. The client is created from the application context rather than from the Activity.
        ChatUI.configure(createUiConfigBuilder(buildChatConfiguration()).build())
            .createClient(act.applicationContext)
            .onResult { _, chatUIClient: ChatUIClient ->
                chatUIClient.addSessionStateListener(chatSessionListener)
                // The listener is added before startChatSession, so it observes the session's
                // state changes from the start.
                chatUIClient.startChatSession(act) }
    }
}
