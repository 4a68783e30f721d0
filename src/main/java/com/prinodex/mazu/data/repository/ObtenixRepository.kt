/*
 * Wraps the member account backend (miles, tiers, family relations, profile) and the wallet
 * service for the app. Most member calls first get the bearer token through
 * isLoginWithObtenixToken or its Flow twin, then call ObtenixServices with it, and many pass
 * through tokenExpireHandler so that a 401 leads to one refresh and a resubscribe. All token state
 * sits in the single nullable obtenixTokenManager, which setupTokenManager must fill before any
 * login-dependent call; until then every login check is false and token streams complete empty.
 * Successful retrieves push the user id and profile fields to the analytics tracker.
 * retryWhenUnauthorized does the same 401 job for coroutine Flows.
 */
package com.prinodex.mazu.data.repository

import app.obtenix.auth.AuthTokenManager
import com.google.android.recaptcha.RecaptchaAction
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.ResendBrarotroEmailType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorCodes
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberAddNewFamilyItemData
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberFamilyItemData
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberWithSubMemberHeaderItemData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import com.prinodex.mazu.core.model.local.obtenix.account.updateprofile.UpdateProfileData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.core.model.remote.obtenix.OtpResp
import com.prinodex.mazu.core.model.remote.obtenix.TalvoVioRequest
import com.prinodex.mazu.core.model.remote.obtenix.CheckEmailRequest
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.LoginRequest
import com.prinodex.mazu.core.model.remote.obtenix.MilesActivityResp
import com.prinodex.mazu.core.model.remote.obtenix.OtpAuthRequest
import com.prinodex.mazu.core.model.remote.obtenix.RefreshRequest
import com.prinodex.mazu.core.model.remote.obtenix.RegisterRequest
import com.prinodex.mazu.core.model.remote.obtenix.ResendMailRequest
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.model.remote.obtenix.RevokeRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.ValidateRequest
import com.prinodex.mazu.core.model.remote.obtenix.account.changemail.ChangeEmailLinkRequest
import com.prinodex.mazu.core.model.remote.obtenix.account.changemail.ChangeEmailRequest
import com.prinodex.mazu.core.model.remote.obtenix.account.talvovio.TalvoVioRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.account.updateprofile.UpdateObtenixProfileRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.account.addfamily.AddRelationRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.home.TalvaViaResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileagePaymentResp
import com.prinodex.mazu.core.model.remote.obtenix.dalnozo.DalnoZoRequestBody
import com.prinodex.mazu.core.network.api.service.ObtenixServices
import com.prinodex.mazu.core.network.api.service.WalletServices
import app.core2.ArgsDestination
import app.core2.Base64Codec
import app.core2.PassengerFormatter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import logging.Logger2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.profile.ProfileField
import app.core.PushNotificationManager
import retrofit2.HttpException
import app.tracking.AnalyticsTracker
import app.util.orZero
import app.util.BooleanUtils

/**
 * Holds no state of its own beyond the token manager; the services, recaptcha provider, tracker
 * and push manager are injected and only called through. brarotro supplies the push registration
 * id and enabled flag sent with login, OTP auth and revoke.
 */
class ObtenixRepository(
    internal val obtenixServices: ObtenixServices,
    private val walletServices: WalletServices,
    private val recaptchaProvider: ArgsDestination,
    private val trackingManager: AnalyticsTracker,
    private val brarotro: PushNotificationManager
) {

    /**
     * Null until setupTokenManager runs. Every access uses ?., so before that the token getters
     * yield "", isLogin is false, and saving or logging out on the manager does nothing.
     */
    private var obtenixTokenManager: AuthTokenManager? = null

    // On a 401 the token is refreshed and the source is subscribed again.
    fun <T : Any> tokenExpireHandler(): ObservableTransformer<T, T> = ObservableTransformer { observable ->
        observable.onErrorResumeNext { throwable: Throwable ->
            if (throwable !is HttpException || throwable.code() != HttpStatus.UNAUTHORIZED.code) {
                // Any error that is not an HTTP 401, including network failures and other status
                // codes, is passed on unchanged and triggers no refresh.
                Observable.error<T>(throwable)
            } else {
                // refreshToken() reads the stored refresh token at error time. If that request
                // itself fails, its error, not the original 401, reaches the subscriber.
                refreshToken().flatMap { resp ->
                    val auth = resp.data
                    // Both the success flag and non-null data are required, so a success response
                    // with null data counts as a failed refresh.
                    if (resp.isSuccess && auth != null) {
                        saveObtenixToken(auth)
                        // Returning the upstream re-subscribes the whole chain, including
                        // isLoginWithObtenixToken, so the token saved on the line above is read
                        // again. The resubscribed source is not wrapped in this handler again, so
                        // a second 401 reaches the caller and there is only one refresh per
                        // request.
                        observable
                    } else {
                        // A failed refresh clears the local tokens and tracking user id, then
                        // rethrows the original 401, so the caller sees the first error.
                        removeObtenixToken()
                        Observable.error<T>(throwable)
                    }
                }
            }
        }
    }

    /**
     * Sends the indexed form fields and file parts built below. The token goes in as the first
     * service argument, and a 401 gets one refresh and resend.
     */
    fun addRelations(
        addAddRelationRequestBody: List<AddRelationRequestBody>,
        files : List<File>,
    ): Observable<BaseResp<Any, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.addRelations(
                it,
                getRelationRequestMap(addAddRelationRequestBody),
                getFileParts(files)
            )
        }.compose(tokenExpireHandler())

    /**
     * Works like retrieve, but without tokenExpireHandler, so a 401 here reaches the caller with
     * no refresh attempt. Tracking is updated on each successful response.
     */
    fun retrieveFromHome(): Observable<BaseResp<RetrieveResp, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.retrieve(it)
        }.doOnNext {
            if (it.isSuccess) {
                // A successful response with null data sets the tracking user id to "" instead of
                // leaving the previous id in place.
                trackingManager.setUserId(it.data?.id ?: "")
                it.data?.let { data -> saveTrackingProfile(data) }
            }
        }

    /**
     * Both tokens go in one list, access token first and refresh token second, with a missing
     * token sent as "". Local tokens are not cleared here; removeObtenixToken does that.
     */
    fun revoke(): Observable<BaseResp<Any, Any>> {
        val body = RevokeRequestBody(
            token = arrayOf(
                obtenixTokenManager?.getAccessToken() ?: "",
                obtenixTokenManager?.getRefreshToken() ?: ""
            ).toList()
        )
        return obtenixServices.revoke(brarotro.getPushRegistrationId(), body)
    }

    /**
     * Builds rows for the family screen in a fixed order: a header with the child count, the
     * primary member from retrieveResp, one row per relation, then an add-new row. Two relations
     * give 1 + 1 + 2 + 1 = 5 items. Null or empty relations give an empty list, with no add-new
     * row at all.
     */
    fun getSubFamilyItemData(
        retrieveResp: RetrieveResp,
        relationResp: GetRelationsResp
    ): List<BaseItemData> =
        mutableListOf<BaseItemData>().apply {
            if (relationResp.relations.orEmpty().isEmpty()) return@apply
            add(
                FamilyMemberWithSubMemberHeaderItemData(
                    childMemberCounts = relationResp.relations?.size.orZero()
                )
            )
            add(
                FamilyMemberFamilyItemData(
                    isPrimaryMember = true,
                    obtenixTierNameResId =
                        TorneRiaType.fromTierCode(retrieveResp.memberCard?.tier.orEmpty())
                            .cardName,
                    obtenixId = retrieveResp.id,
                    fullName = PassengerFormatter
                        .formatTitledName(retrieveResp.title, retrieveResp.lastName, retrieveResp.firstName)
                )
            )
            addAll(
                relationResp.relations?.map {
                    FamilyMemberFamilyItemData(
                        obtenixTierNameResId =
                            TorneRiaType.fromTierCode(it.tier).cardName,
                        obtenixId = it.obtenixId ?: "",
                        fullName = PassengerFormatter
                            .formatTitledName(
                                it.title.orEmpty(),
                                it.lastName.orEmpty(),
                                it.firstName.orEmpty()
                            )
                    )
                }.orEmpty()
            )
            add(FamilyMemberAddNewFamilyItemData())
        }

    /**
     * Returns the bearer string exactly as the manager formats it, or "" when no manager is set or
     * it holds no token.
     */
    fun getToken(): String = obtenixTokenManager?.getBearerToken().orEmpty()

    /**
     * Flattens each request into form fields named relationsKey[index][fieldKey], taking the key
     * names from the request object. At index 1, with relationsKey R and titleKey T, the title
     * field is R[1][T]. The relation, title, lastName, firstName, birth and email fields are
     * always sent. Every later field is added only when non-null, so it is left out of the form
     * rather than sent empty. An empty list gives an empty map.
     */
    private fun getRelationRequestMap(
        addRelationReqList: List<AddRelationRequestBody>
    ): Map<String, RequestBody> {
        // Each value is sent as a plain-text part.
        fun String.toTextRequestBody(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

        return HashMap<String, RequestBody>()
            .apply {
                addRelationReqList.forEachIndexed { index, addRelationReq ->
                    put(
                        "${addRelationReq.relationsKey}[$index][${addRelationReq.relationKey}]",
                        addRelationReq.relation.toTextRequestBody()
                    )
                    put(
                        "${addRelationReq.relationsKey}[$index][${addRelationReq.titleKey}]",
                        addRelationReq.title.toTextRequestBody()
                    )
                    put(
                        "${addRelationReq.relationsKey}[$index][${addRelationReq.lastNameKey}]",
                        addRelationReq.lastName.toTextRequestBody()
                    )
                    put(
                        "${addRelationReq.relationsKey}[$index][${addRelationReq.firstNameKey}]",
                        addRelationReq.firstName.toTextRequestBody()
                    )
                    put(
                        "${addRelationReq.relationsKey}[$index][${addRelationReq.birthKey}]",
                        addRelationReq.birth.toTextRequestBody()
                    )
                    put(
                        "${addRelationReq.relationsKey}[$index][${addRelationReq.emailKey}]",
                        addRelationReq.email.toTextRequestBody()
                    )
                    addRelationReq.obtenixId?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.obtenixIdKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.address?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.addressKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.city?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.cityKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.commLanguage?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.commLanguageKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.consentEmailFfpDepartment?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.consentEmailFfpDepartmentKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.consentEmailPartner?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.consentEmailPartnerKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.countryCode?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.countryCodeKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.countryNum?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.countryNumKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.gender?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.genderKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.nationality?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.nationalityKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.zipCode?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.zipCodeKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.state?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.stateKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.mobile?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.mobileKey}]",
                            it.toTextRequestBody()
                        )
                    }
                    addRelationReq.transferId?.let {
                        put(
                            "${addRelationReq.relationsKey}[$index][${addRelationReq.transferIdKey}]",
                            it.toTextRequestBody()
                        )
                    }
                }
            }
    }

    /**
     * Each file becomes a part under the same repeated name attachment[], keeping its own file
     * name and using a wildcard media type. The body reads the file when the request is written,
     * not here. An empty list gives no parts.
     */
    private fun getFileParts(
        fileList: List<File>
    ): List<MultipartBody.Part> =
        fileList.map { file ->
            MultipartBody.Part
                .createFormData(
                    name = "attachment[]",
                    filename = file.name,
                    body = file.asRequestBody("*/*".toMediaTypeOrNull())
                )
        }


    /**
     * A null response is handed to the manager as is, and with no manager set the call does
     * nothing. Both 401 handlers call this after a successful refresh.
     */
    fun saveObtenixToken(resp: AuthResp?) {
        obtenixTokenManager?.saveAuthResponse(resp)
    }

    /**
     * Declared as a getter, so each read picks up the latest stored refresh token. It is "" before
     * setup or when none is stored.
     */
    private val refreshToken: String
        get() = obtenixTokenManager?.getRefreshToken().orEmpty()

    /**
     * Only the logout call is null-guarded, so the tracking user id is cleared even when no token
     * manager is set.
     */
    fun removeObtenixToken() {
        obtenixTokenManager?.logout()
        trackingManager.setUserId(null)
    }

    /**
     * Must run before any call that needs a login. The manager can be replaced later, and every
     * method then reads from the new one.
     */
    fun setupTokenManager(obtenixTokenManager: AuthTokenManager) {
        this.obtenixTokenManager = obtenixTokenManager
    }

    /**
     * Returns true for a 401 whose jxErrorCode is in the member error list, or for a 403 whose
     * code starts with "04". Only the 403 case clears the local token as a side effect; the 401
     * case leaves the tokens untouched.
     */
    fun isObtenixError(error: APIErrorModel): Boolean {
        val isRefreshInvalid = error.httpStatusCode == HttpStatus.UNAUTHORIZED.code &&
                error.jxErrorCode in ErrorCodes.ObtenixErrorCodes.codes
        val isForceUpdate = error.httpStatusCode == HttpStatus.FORBIDDEN.code &&
                error.jxErrorCode.startsWith("04")
        return (isRefreshInvalid || isForceUpdate).also {
            if (isForceUpdate) removeObtenixToken()
        }
    }

    /**
     * Builds a JSON string with fixed aud and typ values, an empty origins array, iat in whole
     * seconds, and a payload holding one-element loyaltyObjects and loyaltyClasses arrays. Both
     * inputs must be JSON object text, because JSONObject throws JSONException otherwise, and
     * nothing here catches it.
     */
    fun getObtenixCardJson(loyaltyObjects: String, loyaltyClasses: String): String {
        val obtenixCardJson = JSONObject()
        obtenixCardJson.put("aud", "google")
        obtenixCardJson.put("typ", "savetowallet")
        obtenixCardJson.put("origins", JSONArray())
        // Milliseconds are divided by 1000 with integer division, so 12,999 ms gives 12.
        obtenixCardJson.put("iat", Date().time / 1000L)

        val payloadJson = JSONObject()
        val loyaltyObjectArray = JSONArray()
        loyaltyObjectArray.put(JSONObject(loyaltyObjects))
        payloadJson.put("loyaltyObjects", loyaltyObjectArray)
        val loyaltyClassArray = JSONArray()
        loyaltyClassArray.put(JSONObject(loyaltyClasses))
        payloadJson.put("loyaltyClasses", loyaltyClassArray)

        obtenixCardJson.put("payload", payloadJson)
        return obtenixCardJson.toString()
    }

    @Suppress("TooGenericExceptionCaught")
    fun getIdFromToken(obtenixToken: String, base64Util: Base64Codec): String {
        return try {
            val body = obtenixToken.replace("Bearer ", "").split(".")[1]
            val rawJson = base64Util.decodeBase64(body)
            JSONObject(rawJson).get("memberId") as String
        } catch (e: Exception) {
            trackingManager.logErrorMessage(e.toString())
            Logger2.d(e.toString())
            ""
        }
    }

    /**
     * The query values are passed through as given, with the token added first. A 401 gets one
     * refresh and resend.
     */
    fun getMileActivity(
        startDate: String,
        endDate: String,
        page: String,
        filter: String,
    ): Observable<BaseResp<MilesActivityResp, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.getMileActivity(
                it,
                startDate,
                endDate,
                page,
                filter,
            )
        }.compose(tokenExpireHandler())

    /**
     * Returns a fixed string; no token or query parameters are attached here.
     */
    fun getMileDownloadURL() = "https://ecapi.airline.example/obtenix/v2/mile/mileageDetails"

    /**
     * The request is the only input, and no login token is added.
     */
    fun hashValidate(request: ValidateRequest) =
        obtenixServices.hashValidate(request)

    /**
     * A null hash is sent as "". The channel is "brarotro" only when the flag is set, and "alms"
     * otherwise.
     */
    fun getValidateRequest(isBraroTro: Boolean, hash: String?) =
        ValidateRequest(hash.orEmpty(), source = if (isBraroTro) "brarotro" else "alms")

    /**
     * Unpacks SendEmailData into the field-based overload, passing the type explicitly instead of
     * relying on its FORGET default.
     */
    fun sendForgetPwdEmail(
        data: SendEmailData,
        type: ResendBrarotroEmailType
    ): Observable<BaseResp<Any, Any>> =
        sendForgetPwdEmail(
            data.birthday,
            data.email,
            data.firstName,
            data.lastName,
            type
        )

    /**
     * There is no tokenExpireHandler here, so a 401 is passed straight on. When logged out,
     * nothing is sent and the stream completes empty.
     */
    fun recordLoginTime(): Observable<BaseResp<Any, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.recordLoginTime(it)
        }

    /**
     * Sent without a login token, with the recaptcha token placed inside the request body.
     */
    fun checkEmail(recaptchaToken: String, email: String): Observable<BaseResp<Any, Any>> =
        obtenixServices.checkEmail(CheckEmailRequest(email = email, recaptcha = recaptchaToken))

    fun getRecaptchaTokenObservable(action: RecaptchaAction): Observable<String> =
        recaptchaProvider.getTokenObservable(action)

    /**
     * The element type is not fixed here, so collectors get values typed only as Any?.
     */
    fun getRecaptchaTokenFlow(action: RecaptchaAction): Flow<*> = recaptchaProvider.getTokenFlow(action)

    /**
     * The 401 handler sits before doOnNext, so tracking only sees the final response, whether it
     * came from the first attempt or the resend after a refresh.
     */
    fun retrieve(): Observable<BaseResp<RetrieveResp, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.retrieve(it)
        }.compose(tokenExpireHandler()).doOnNext {
            if (it.isSuccess) {
                trackingManager.setUserId(it.data?.id ?: "")
                it.data?.let { data -> saveTrackingProfile(data) }
            }
        }

    /**
     * As with recordLoginTime, a 401 here is not refreshed, and no request is sent when logged
     * out.
     */
    fun dalnoZo(body: DalnoZoRequestBody): Observable<BaseResp<Any, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.dalnoZo(it, body)
        }

    fun getTalvaViaOrders(): Observable<BaseResp<TalvaViaResp, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.getTalvaViaOrders(it)
        }.compose(tokenExpireHandler())

    /**
     * Sends the first email, the first phone number and a map keyed by each ProfileField value to
     * the tracker. The when is used as an expression and covers every entry, so adding a
     * ProfileField entry fails to compile until it is mapped here.
     */
    fun saveTrackingProfile(data: RetrieveResp) {
        // Only the first address, email and phone are used. Missing lists give null address fields
        // and an email or phone of "".
        val homeAddress = data.address?.firstOrNull()
        val obtenixMember = data.memberCard

        val emailAddress = data.emails.orEmpty().firstOrNull()?.emailAddress.orEmpty()
        val phoneText = data.phones.orEmpty().firstOrNull()?.phoneNumber.orEmpty()
        val optionalParams = ProfileField.entries.map { field ->
            when (field) {
                ProfileField.OBTENIX_ID -> field.value to data.id
                ProfileField.ACCEPT_PROMOTION -> field.value to data.consent.consentEmailFfpDepartment
                ProfileField.PHONE_COUNTRY_CODE -> field.value to data.phones.orEmpty().firstOrNull()?.phoneIntCode
                ProfileField.USER_TITLE -> field.value to data.title
                ProfileField.OBTENIX_TIER ->
                    field.value to TorneRiaType.fromTierCode(obtenixMember?.tier).trackingName
                ProfileField.GENDER -> field.value to data.gender
                // "TW" maps to traditional chinese; any other value, including null, maps to
                // english.
                ProfileField.LANGUAGE -> field.value to if (data.commLanguage == "TW") "traditional chinese" else "english"
                ProfileField.NATIONALITY -> field.value to data.nationality
                ProfileField.ADDRESS_COUNTRY_NAME -> field.value to homeAddress?.country
                ProfileField.ADDRESS_STATE_NAME -> field.value to homeAddress?.state
                ProfileField.ADDRESS_CITY_NAME -> field.value to homeAddress?.city
                ProfileField.ADDRESS_ZIP_CODE -> field.value to homeAddress?.zipCode
                // Calling toString on a null member or a null count yields the text "null", and
                // that text is what the tracker receives for these mileage and sector values.
                ProfileField.AWARD_MILES -> field.value to obtenixMember?.awardMiles.toString()
                ProfileField.AWARD_MILES_EXPIRE_IN_6_M ->
                    field.value to obtenixMember?.expiredSixMonths.toString()
                ProfileField.TIER_MILES_FOR_UPGRADE_NEED ->
                    field.value to obtenixMember?.nextTier.toString()
                ProfileField.TIER_SECTOR_FOR_UPGRADE_NEED ->
                    field.value to obtenixMember?.nextSector.toString()
                ProfileField.TIER_MILES_FOR_UPGRADE_CURRENT ->
                    field.value to obtenixMember?.qualifyingMiles.toString()
                ProfileField.TIER_SECTOR_FOR_UPGRADE_CURRENT ->
                    field.value to obtenixMember?.qualifyingSectors.toString()
                ProfileField.TIER_MILES_FOR_RENEWAL_NEED ->
                    field.value to obtenixMember?.extensionRequiredTier.toString()
                ProfileField.TIER_SECTOR_FOR_RENEWAL_NEED ->
                    field.value to obtenixMember?.extensionRequiredSector.toString()
                ProfileField.TIER_MILES_FOR_RENEWAL_CURRENT ->
                    field.value to obtenixMember?.extensionMiles.toString()
                ProfileField.TIER_SECTOR_FOR_RENEWAL_CURRENT ->
                    field.value to obtenixMember?.extensionSector.toString()
                // This field is always sent as "F" from here.
                ProfileField.LOGOUT_ANDROID -> field.value to "F"
            }
        }.toMap()

        trackingManager.saveMinevelProfile(
            email = emailAddress,
            phoneNumber = phoneText,
            customUserParamsMap = optionalParams
        )
    }

    /**
     * Observable.just evaluates isLogin() when this method is called, not on subscribe, so a
     * stored observable keeps the old answer. isLoginFlow instead reads the state on each
     * collection.
     */
    fun isLoginObservable(): Observable<Boolean> =
        Observable.just(isLogin())

    /**
     * Cold flow, so the login state is read again on every collection.
     */
    fun isLoginFlow(): Flow<Boolean> = flow {
        emit(isLogin())
    }

    /**
     * A null manager and a null answer both count as logged out.
     */
    fun isLogin(): Boolean = BooleanUtils.orFalse(obtenixTokenManager?.isLoggedIn())

    // Emits the authorization token only while a member is logged in.
    fun isLoginWithObtenixToken(): Observable<String> =
        Observable.just("")
            .flatMap {
                // Creating the Boolean inside flatMap defers the login check to subscription time,
                // so a resubscribe from tokenExpireHandler reads the state again. When logged out,
                // the filter drops the value and the chain completes without calling any service.
                Observable.create<Boolean> { emitter ->
                    emitter.onNext(BooleanUtils.orFalse(obtenixTokenManager?.isLoggedIn()))
                    emitter.onComplete()
                }
            }
            .filter { isLogin -> isLogin }
            .flatMap { _ ->
                Observable.just(obtenixTokenManager?.getBearerToken().orEmpty())
            }

    /**
     * Checked on each collection. When logged out, the flow completes empty, so the mileage flows
     * built on it emit nothing and call no service.
     */
    fun isLoginWithObtenixTokenFlow(): Flow<String> {
        val isLogin = flow {
            emit(BooleanUtils.orFalse(obtenixTokenManager?.isLoggedIn()))
        }
        return isLogin.filter {
            it
        }.flatMapLatest {
            flow {
                emit(obtenixTokenManager?.getBearerToken().orEmpty())
            }
        }
    }

    /**
     * The push id and enabled flag go as separate arguments ahead of the body. The response is
     * returned as is, and no token is saved here.
     */
    fun login(
        recaptchaToken: String,
        username: String,
        password: String
    ): Observable<BaseResp<AuthResp, Any>> =
        obtenixServices.login(
            brarotro.getPushRegistrationId(),
            brarotro.isPushRegistrationEnabled(),
            LoginRequest(
                password = password,
                username = username,
                recaptcha = recaptchaToken
            )
        )

    /**
     * The service call runs on each collection, not when this method is called, so each collection
     * sends the OTP again. Errors from the call propagate through the flow.
     */
    fun authOtp(otpCode: String, token: String): Flow<BaseResp<AuthResp, Any>> = flow {
        emit(
            obtenixServices.auth(
                token,
                brarotro.getPushRegistrationId(),
                brarotro.isPushRegistrationEnabled(),
                OtpAuthRequest(otpCode)
            )
        )
    }

    /**
     * Same deferred, per-collection behaviour as authOtp: nothing is requested until the flow is
     * collected.
     */
    fun sendOtp(token: String): Flow<BaseResp<OtpResp, Any>> = flow {
        emit(obtenixServices.otp(token))
    }

    /**
     * Reads the stored refresh token when called; before setup or after logout that token is "".
     */
    fun refreshToken(): Observable<BaseResp<AuthResp, Any>> =
        obtenixServices.refreshToken(RefreshRequest(refreshToken))

    // Refreshes the token on a 401 and retries only if still logged in afterwards.
    fun <T> retryWhenUnauthorized(): suspend FlowCollector<T>.(Throwable, Long) -> Boolean =
        retry@{ cause: Throwable, attempt: Long ->
            if (cause !is HttpException || cause.code() != HttpStatus.UNAUTHORIZED.code || attempt > 0) {
                // Non-HTTP errors, other status codes and any retry after the first all stop
                // retrying, and the error surfaces to the collector.
                return@retry false
            }
            val request = RefreshRequest(refreshToken)
            flow {
                // blockingFirst holds the collecting coroutine's thread until the refresh answers.
                // Its error, or the exception for an empty result, is caught below.
                emit(obtenixServices.refreshToken(request).blockingFirst())
            }
                .onEach { authResp ->
                    authResp.data?.let { saveObtenixToken(it) } ?: removeObtenixToken()
                }
                .catch {
                    removeObtenixToken()
                }
                .collect()

            // Only the first 401 triggers a refresh; a later 401 reaches the caller. A refresh
            // that throws or returns no data clears the token and stops retries.
            return@retry BooleanUtils.orFalse(obtenixTokenManager?.isLoggedIn())
        }

    /**
     * Booleans become "T" or "F", a null title becomes "", and source is always "mobile". No login
     * token is needed, and the recaptcha token goes in the body.
     */
    fun register(
        recaptchaToken: String,
        registerData: RegisterData
    ): Observable<BaseResp<Any, Any>> =
        obtenixServices.register(
            RegisterRequest(
                email = registerData.email,
                firstname = registerData.firstName,
                lastname = registerData.lastName,
                birthDate = registerData.birthday,
                gender = registerData.gender,
                nationality = registerData.nationality,
                country = registerData.country,
                state = registerData.state,
                city = registerData.city,
                zipCode = registerData.zipCode,
                address = registerData.address,
                commLanguage = registerData.language,
                phone = registerData.mobile,
                title = registerData.title?.name.orEmpty(),
                phoneIntCode = registerData.mobileCountryCode,
                consentPartnerPromotion = if (registerData.consentEmailPartner) "T" else "F",
                consentPromotion = if (registerData.consentEmailFfpDepartment) "T" else "F",
                source = "mobile",
                recaptcha = recaptchaToken
            )
        )

    /**
     * Needs a login; the new address is sent with the current token, and a 401 gets one refresh
     * and resend.
     */
    fun sendChangeEmailLink(email: String): Observable<BaseResp<Any, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.sendChangeEmailLink(
                it,
                ChangeEmailLinkRequest(email)
            )
        }.compose(tokenExpireHandler())

    /**
     * This overload needs a login. The other talvoVio overload sends hash, secret and type without
     * a token.
     */
    fun talvoVio(needExtend: Boolean): Observable<BaseResp<Any, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.talvoVio(it, TalvoVioRequestBody(needExtend))
        }.compose(tokenExpireHandler())

    /**
     * The body is built when this method is called, not on subscribe. A null gender is sent as "M"
     * and a null title as "".
     */
    fun updateObtenixProfile(
        updateProfileData: UpdateProfileData
    ): Observable<BaseResp<Any, Any>> {
        val updateProfileRequestBody = UpdateObtenixProfileRequestBody(
            address = updateProfileData.address,
            city = updateProfileData.city,
            commLanguage = updateProfileData.language,
            consentPartnerPromotion = if (updateProfileData.consentPartnerPromotion) "T" else "F",
            consentPromotion = if (updateProfileData.consentPromotion) "T" else "F",
            country = updateProfileData.country,
            gender = updateProfileData.gender?.gender ?: "M",
            nationality = updateProfileData.nationality,
            phone = updateProfileData.phone,
            phoneIntCode = updateProfileData.phoneIntCode,
            state = updateProfileData.state,
            title = updateProfileData.title?.name.orEmpty(),
            zipCode = updateProfileData.zipCode,
        )
        return isLoginWithObtenixToken().flatMap {
            obtenixServices.updateProfile(it, updateProfileRequestBody)
        }.compose(tokenExpireHandler())
    }

    /**
     * No login token is sent. Source and hash come from the revalidation data, and the pin is
     * passed as given.
     */
    fun changeEmail(
        argData: PasswordRevalidateData,
        pin: String,
    ): Observable<BaseResp<Any, Any>> =
        obtenixServices.changeEmail(
            ChangeEmailRequest(
                source = argData.source,
                hash = argData.hash,
                pin = pin
            )
        )

    fun talvoVio(
        type: String,
        hash: String,
        secret: String,
    ): Observable<BaseResp<Any, Any>> =
        obtenixServices.talvoVio(TalvoVioRequest(hash, secret, type))

    fun getRelations(): Observable<BaseResp<GetRelationsResp, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.getRelations(it)
        }.compose(tokenExpireHandler())

    /**
     * Uses the same form layout and file parts as addRelations, sent to the delete call.
     */
    fun deleteRelations(
        deleteAddRelationRequestBody: List<AddRelationRequestBody>,
        files: List<File>
    ): Observable<BaseResp<Any, Any>> =
        isLoginWithObtenixToken().flatMap {
            obtenixServices.deleteRelations(
                it,
                getRelationRequestMap(deleteAddRelationRequestBody),
                getFileParts(files),
            )
        }.compose(tokenExpireHandler())

    /**
     * ResendMailRequest takes its arguments by position: birthday, email, firstName, lastName,
     * then the type value. No login is needed.
     */
    fun sendForgetPwdEmail(
        birthday: String,
        email: String,
        firstName: String,
        lastName: String,
        type: ResendBrarotroEmailType = ResendBrarotroEmailType.FORGET
    ): Observable<BaseResp<Any, Any>> =
        obtenixServices
            .brarotroResendMail(
                ResendMailRequest(
                    birthday, email, firstName, lastName, type.value
                )
            )

    /**
     * Goes to the wallet service rather than the member service, but shares the same login check
     * and 401 handler.
     */
    fun updateObtenixWallet(): Observable<BaseResp<Any?, Any?>> =
        isLoginWithObtenixToken().flatMap {
            walletServices.updateWalletObject(it)
        }.compose(tokenExpireHandler())

    /**
     * The login flow emits at most one token. flatMapLatest collects the helper's flow for that
     * token, and no token means no request.
     */
    fun mileageCalculate(
        body: MileageCalculateRequestBody
    ): Flow<BaseResp<MileageCalculateResp, MileageCalculateMeta>> = isLoginWithObtenixTokenFlow().flatMapLatest {
        mileageCalculateFlowLatest(it, body)
    }

    fun mileageCreateCart(
        body: MileageCalculateRequestBody
    ): Flow<BaseResp<MileageCalculateResp, MileageCalculateMeta>> = isLoginWithObtenixTokenFlow().transformLatest {
        // Inside transformLatest the receiver is the flow collector, so this@ObtenixRepository
        // names the repository, which is passed to the helper with the body and token.
        mileageCreateCartFlatMap(this@ObtenixRepository, body, it)
    }

    fun mileageCheckout(
        cartId: String
    ): Flow<BaseResp<MileagePaymentResp, Any>> = isLoginWithObtenixTokenFlow().flatMapLatest {
        // Same single-token pattern as mileageCalculate, keyed by the cart id.
        mileageCheckoutFlowLatest(it, cartId)
    }

    fun mileageTransaction(
        cartId: String,
        ppid: String,
    ): Flow<BaseResp<Any, Any>> = isLoginWithObtenixTokenFlow().transformLatest {
        // As in mileageCreateCart, the repository is passed explicitly alongside the cart id, ppid
        // and token.
        mileageTransactionFlatMap(this@ObtenixRepository, cartId, ppid, it)
    }

    fun mileageCompleted(
        cartId: String
    ): Flow<BaseResp<MileageCompletedResp, MileageCompletedMeta>> = isLoginWithObtenixTokenFlow().flatMapLatest {
        // Same single-token pattern; when logged out the flow completes without emitting.
        mileageCompletedFlowLatest(it, cartId)
    }
}
