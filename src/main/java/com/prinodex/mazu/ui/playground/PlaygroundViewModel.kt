/*
 * Backs a developer playground screen. Toggle methods write a flag into AppSettings and mirror it
 * into the TestScreenState held by uiState, which callers read through uiStateFlow2.
 * startApiLogObserver walks the api_log collection and each document's log subcollection in
 * Firestore, logging every entry, while fetchApiLogs copies repository logs into a collection.
 * One-off messages travel through eventChannel, and alert values come from holders built on
 * savedStateHandle. Coroutine work runs in viewModelScope, so it stops when the view model is
 * cleared.
 */
package com.prinodex.mazu.ui.playground

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.createStateHolder
import app.core.AppSettings
import app.core.SingleEventLiveData
import logging.Logger2
import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.ktx.Firebase
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.data.repository.ApiLogRepository
import com.prinodex.mazu.data.repository.AppVersionRepository
import com.prinodex.mazu.data.repository.FakeDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PlaygroundViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val apiLogRepository: ApiLogRepository,
    private val fakeRepository: FakeDataRepository,
    private val appRepository: AppVersionRepository,
) : BaseViewModel() {

    /**
     * Key shared by saveStateData and stateLiveData, so a value saved under it reaches observers
     * of that LiveData.
     */
    private val stateKey = "key"

    private val eventBus2 = SingleEventLiveData<Any?>()

    private val uiState = MutableStateFlow(TestScreenState())

    private val uiStateFlow = uiState.asStateFlow()

    /**
     * Has no replay and no buffer: emit suspends until the current subscribers take the value, and
     * with no subscriber the message is dropped.
     */
    private val eventChannel = MutableSharedFlow<String>()

    private val eventReceiver: SharedFlow<String> = eventChannel

    private val showAlertState = savedStateHandle.createStateHolder<Boolean>("keyShowAlert", false)

    private val showAlertFlow = showAlertState.flow()

    private val errorAlertState =
        savedStateHandle.createStateHolder<APIErrorModel?>("keyTestShowErrorAlert", null)

    private val errorAlertFlow = errorAlertState.flow()

    /**
     * Emits the result of a single get on api_log; awaitClose then keeps the flow open, so
     * collection ends only when its scope is cancelled.
     */
    private fun apiLogSnapshots(): Flow<QuerySnapshot> = callbackFlow {
        Firebase.firestore.collection("api_log")
            .get()
            .addOnSuccessListener { snapshot ->
                trySend(snapshot)
            }
        awaitClose()
    }

    private fun documentSnapshots(snapshots: QuerySnapshot): Flow<DocumentSnapshot> = callbackFlow {
        // Starts one subcollection get per document; each log document is sent on its own as its
        // get completes.
        snapshots.forEach { document ->
            document
                .reference
                .collection("log")
                .get()
                .addOnSuccessListener { snapshot ->
                    snapshot.forEach {
                        trySend(it)
                    }
                }
        }
        awaitClose()
    }

    /**
     * Every snapshot launches its own inner collector in viewModelScope, and every call starts
     * another outer one, so calling this twice logs each entry twice.
     */
    fun startApiLogObserver() {
        apiLogSnapshots().onEach {
            documentSnapshots(it).onEach {
                Logger2.log(
                    "${it.id}:${it.data}"
                )
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    val fakeBounds get() = fakeRepository.getFakeBounds()
    val passengers get() = fakeRepository.getFakesPassengers()

    /**
     * The SingleEventLiveData is built on the first read of service and reused after that.
     */
    private val serviceLazy: Lazy<SingleEventLiveData<Any?>> = lazy { SingleEventLiveData() }
    val service: SingleEventLiveData<Any?> get() = serviceLazy.value
    val eventBus2Flow get() = eventBus2
    val showAlertFlows get() = showAlertFlow
    val errorAlertFlow2 get() = errorAlertFlow
    val eventReceiverFlow get() = eventReceiver
    val uiStateFlow2 get() = uiStateFlow
    val stateLiveData get() = savedStateHandle.getLiveData<String>(stateKey)

    fun enableMockMode(toggle: Boolean) {
        AppSettings.isAutoFillEnabled = toggle
        uiState.update { it.copy(isAutoFilled = toggle) }
    }

    fun enableTestNetwork(toggle: Boolean) {
        AppSettings.isMock = toggle
        uiState.update { it.copy(isMock = toggle) }
        eventBus2.emitEmpty()
    }

    fun enableVerboseLogging(toggle: Boolean) {
        AppSettings.isMultiCityEnabled = toggle
        uiState.update { it.copy(isMultiCityEnabled = toggle) }
    }

    fun enablePDTLogging(toggle: Boolean) {
        AppSettings.isPDTTestEnv = toggle
        uiState.update { it.copy(isPDT = toggle) }
    }

    fun showAlerts() {
        showAlertState.value = true
    }

    fun showErrorAlert(error: APIErrorModel) {
        errorAlertState.value = error
    }

    fun fetchApiLogsWithCount(count: Int) {
        fetchApiLogs(count)
    }

    fun updateResultText(text: String) {
        uiState.update { it.copy(fragmentResultText = text) }
    }

    fun updateTestSaveStateText(text: String) {
        uiState.update { it.copy(testSaveStateText = text) }
    }

    fun saveStateData(data: String) {
        savedStateHandle[stateKey] = data
    }

    fun updateItems(items: List<Any>) {
        uiState.update { it.copy(items = items) }
    }

    fun requestJenkinBuildLokalise() {
        // On an emulator nothing runs, so neither a success nor an error message is emitted.
        if (DeviceUtils.isEmulator()) return
        appRepository.triggerJenkinsBuildLokalise()
            .catch { e ->
                Logger2.logError(e.toString())
                // The error text becomes the event, and catch completes the flow, so no success
                // message follows an error.
                eventChannel.emit(e.toString())
            }
            .onEach {
                // Emits once per value the repository flow produces, not once per request.
                eventChannel.emit("Build Lokalise Success!")
            }
            .launchIn(viewModelScope)
    }

    fun fetchApiLogs(count: Int) {
        // Runs on IO; each add is started without waiting for the one before, and a failed write
        // is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            apiLogRepository.getApiLog(count).also { logs ->
                apiLogRepository.getCollection().apply {
                    logs.forEach { log ->
                        add(log).addOnFailureListener {
                            Logger2.log("Error:${it.message.orEmpty()}")
                        }
                    }
                }
            }
        }
    }

}
