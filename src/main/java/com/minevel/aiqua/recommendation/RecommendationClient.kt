/*
 * Builds GET URLs for a recommendation REST API from a base URL, app id and user id, sends them
 * through RestApi, and reports each result through caller-supplied callbacks. getRecommendations
 * hands back the raw JSON or null, while the tag and product methods turn the response into a
 * TagsResponse or ProductsResponse and report failures as RecommendationException singletons.
 * Every request method follows the same order: check the ids, build and validate the URL, add
 * query parameters with Uri.Builder, log the URL, then call restClient.get. The class keeps no
 * mutable state, and the @Synchronized methods lock on the instance only while their own body
 * runs.
 */
package com.minevel.aiqua.recommendation

import android.net.Uri
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.common.MinevelLogger
import com.minevel.common.json.deserialization.deserialize
import com.minevel.common.rest.RestApi
import org.json.JSONException
import org.json.JSONObject
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URL

/**
 * userId goes out as the "uid" query parameter, but only from getRecommendations and getUserTags;
 * baseUrl is prefixed verbatim, so it must not end with a slash or the path gets a double one.
 */
class RecommendationClient(
    private val baseUrl: String,
    private val appId: String,
    private val userId: Long,
    private val restClient: RestApi
) : RecommendationService {

    /**
     * Reports every outcome through the single response callback, using null for a bad scenarioId,
     * a malformed URL or a failed request, so callers cannot tell these cases apart. The declared
     * JSONException can come from the put on the caller's query object.
     */
    @Synchronized
    @Throws(JSONException::class)
    override fun getRecommendations(
        scenarioId: String?,
        productId: String?,
        query: JSONObject?,
        response: (result: JSONObject?) -> Unit
    ) {
        if (scenarioId.isNullOrEmpty()) {
            MinevelLogger.Loggers.e("invalid scenarioId")
            response(null)
            return
        }
        val url = "$baseUrl/api/v1.0/app/$appId/scenarios/$scenarioId/recommendation"
        // The URL object is built only to check the string and is then discarded; an unknown
        // protocol in baseUrl, for example, ends the call here with response(null).
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "Error fetching recommendation")
            response(null)
            return
        }
        var builder = Uri.parse(url).buildUpon()
        builder = builder.appendQueryParameter("uid", userId.toString())

        if (productId != null) {
            builder = builder.appendQueryParameter("product_id", productId)
        }

        // Renames "num" to "num_items" inside the caller's own JSONObject, so the caller sees the
        // change after the call. For example {"num":5} becomes {"num_items":5}. optInt yields 0 if
        // the value is not numeric. This must run before omitNullParameters2 so that the renamed
        // key is the one appended.
        if (query?.has("num") == true) {
            query.put("num_items", query.optInt("num", 0))
            query.remove("num")
        }
        builder = omitNullParameters2(query, builder)
        val urlWithQuery = builder.toString()
        MinevelLogger.Loggers.d("Recommendation URL: $urlWithQuery")

        // On failure the error passed in by restClient is dropped and only null reaches the
        // caller.
        restClient.get(urlWithQuery, null, {
            response(it)
        }, {
            response(null)
            MinevelLogger.Loggers.e("Recommendation: Invalid scenarioId or query params")
        })
    }

    /**
     * Appends every key of query whose value is not JSONObject.NULL, in the order keys() yields
     * them, using value.toString(). A nested object or array is therefore sent as its JSON text.
     * The builder is changed in place and also returned. A failure on one key is logged and
     * skipped, so the remaining keys are still added. A null query leaves the builder unchanged.
     */
    fun omitNullParameters2(query: JSONObject?, uriBuilder: Uri.Builder): Uri.Builder {
        if (query == null) return uriBuilder

        val keyIterator = query.keys()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            try {
                val value = query[key]
                if (value != JSONObject.NULL) {
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
            } catch (e: Exception) {
                MinevelLogger.Loggers.e(
                    e,
                    "Error constructing query parameter for $key"
                )
            }
        }
        return uriBuilder
    }

    @Synchronized
    override fun getPopularTags(
        scenarioId: String,
        request: PopularTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }
        // With appId "a1" and scenarioId "s1" the path becomes baseUrl +
        // "/api/v1.0/a1/scenarios/s1/tags"; unlike getRecommendations, this format has no "app"
        // segment.
        val url = baseUrl + PATH_RECOMMENDATION_FORMAT.format(appId, scenarioId) + "/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        // The only query parameter is num_items; no uid is sent for popular tags.
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val urlWithParams = uriBuilder.toString()
        MinevelLogger.Loggers.d("Popular tags recommendation URL: $urlWithParams")

        // The response JSON is turned back into text and deserialized into TagsResponse. Any
        // exception on that path reaches onError as the shared ResponseDecodeException, and its
        // message goes only to the log. A request failure passes the original Throwable through
        // unchanged.
        restClient.get(urlWithParams, null, {
            try {
                val responseJsonStr = it.toString()
                val tagsResponse =
                    StringReader(responseJsonStr).deserialize(TagsResponse::class)
                onSuccess?.invoke(tagsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, {
            onError?.invoke(it)
            MinevelLogger.Loggers.e("Recommendation request error: " + it.message)
        })
    }

    /**
     * Sends two user identifiers: request.userId as "user_id" and the client's own userId as
     * "uid".
     */
    @Synchronized
    override fun getUserTags(
        scenarioId: String,
        request: UserToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }
        val url = baseUrl + PATH_RECOMMENDATION_FORMAT.format(appId, scenarioId) + "/user/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("user_id", request.userId)
        uriBuilder.appendQueryParameter("uid", userId.toString())
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val urlWithParams = uriBuilder.toString()
        MinevelLogger.Loggers.d("User to tags recommendation URL: $urlWithParams")

        // Logs the whole response body before decoding; the rest of the handling matches
        // getPopularTags.
        restClient.get(urlWithParams, null, {
            try {
                MinevelLogger.Loggers.d(it.toString())
                val responseJsonStr = it.toString()
                val tagsResponse =
                    StringReader(responseJsonStr).deserialize(TagsResponse::class)
                onSuccess?.invoke(tagsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, {
            onError?.invoke(it)
            MinevelLogger.Loggers.e("Recommendation request error: " + it.message)
        })
    }

    @Synchronized
    override fun getProductTags(
        scenarioId: String,
        request: ProductToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        val productId = request.productId

        // The scenarioId check runs before the productId check, so when both are empty only
        // "ScenarioId is empty" is logged; either case gives InvalidRequestException.
        if (scenarioId.isEmpty()) {
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        if (productId.isEmpty()) {
            MinevelLogger.Loggers.e("ProductId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        // productId is inserted into the path exactly as given, with no percent-encoding.
        val url =
            baseUrl + PATH_RECOMMENDATION_FORMAT.format(appId, scenarioId) + "/p/" + request.productId + "/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val urlWithParams = uriBuilder.toString()
        MinevelLogger.Loggers.d("Product to tags recommendation URL: $urlWithParams")

        restClient.get(urlWithParams, null, {
            try {
                val responseJsonStr = it.toString()
                val tagsResponse =
                    StringReader(responseJsonStr).deserialize(TagsResponse::class)
                onSuccess?.invoke(tagsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, {
            onError?.invoke(it)
            MinevelLogger.Loggers.e("Recommendation request error: " + it.message)
        })
    }

    @Synchronized
    override fun getTagTags(
        scenarioId: String,
        request: TagToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }
        if (request.tagName.isNullOrEmpty()) {
            MinevelLogger.Loggers.e("TagName is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }
        // tagName goes through Uri.encode so that it stays a single path segment; for example "red
        // shoes" becomes "red%20shoes" and a "/" becomes "%2F".
        val url =
            baseUrl + PATH_RECOMMENDATION_FORMAT.format(appId, scenarioId) + "/t/" + Uri.encode(request.tagName) + "/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val urlWithParams = uriBuilder.toString()
        MinevelLogger.Loggers.d("Tag to tags recommendation URL: $urlWithParams")

        restClient.get(urlWithParams, null, {
            try {
                val responseJsonStr = it.toString()
                val tagsResponse =
                    StringReader(responseJsonStr).deserialize(TagsResponse::class)
                onSuccess?.invoke(tagsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, {
            onError?.invoke(it)
            MinevelLogger.Loggers.e("Recommendation request error: " + it.message)
        })
    }

    /**
     * Pages are counted from zero and sent as page_num. The tags are joined into one
     * comma-separated value. seed is sent only when it is zero or above, so a negative seed leaves
     * the parameter out.
     */
    override fun getTagsProducts(
        scenarioId: String,
        request: TagsToProductsRequest,
        onSuccess: ((ProductsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }
        val url =
            baseUrl + PATH_RECOMMENDATION_FORMAT.format(appId, scenarioId) + "/products"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())
        uriBuilder.appendQueryParameter("tags", joinTags(request.tags))
        uriBuilder.appendQueryParameter("page_num", request.requestedPage.toString())
        if (request.seed >= 0) uriBuilder.appendQueryParameter("seed", request.seed.toString())

        val urlWithParams = uriBuilder.toString()
        MinevelLogger.Loggers.d("Tag to products recommendation URL: $urlWithParams")

        restClient.get(urlWithParams, null, {
            try {
                val responseJsonStr = it.toString()
                val productsResponse =
                    StringReader(responseJsonStr).deserialize(ProductsResponse::class)
                // hasNextPage is computed on the client rather than read from the response. For
                // example, with numOfReturn 20 and totalItem 45, page 0 gives 20 < 45, true; page
                // 1 gives 40 < 45, true; page 2 gives 60 < 45, false.
                productsResponse.hasNextPage =
                    (request.requestedPage + 1) * request.numOfReturn < productsResponse.totalItem
                onSuccess?.invoke(productsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, {
            onError?.invoke(it)
            MinevelLogger.Loggers.e("Recommendation request error: " + it.message)
        })
    }

    /**
     * Joins the tags with commas and no spaces, so ["a","b","c"] gives "a,b,c". A single tag gives
     * just that tag, and an empty list gives "", which is still sent as an empty tags parameter.
     */
    private fun joinTags(list: ArrayList<String>): String {
        val string = StringBuilder()

        list.forEachIndexed { index, tag ->
            string.append(tag)
            if (index != list.lastIndex) {
                string.append(",")
            }
        }
        return string.toString()
    }

    /**
     * Both subclasses are objects, so every failure of one kind reuses a single instance, and its
     * stack trace is the one captured when that object was first used. Callers can match on it
     * with `is` or `===`.
     */
    sealed class RecommendationException : Exception() {
        object InvalidRequestException : RecommendationException()
        object ResponseDecodeException : RecommendationException()
    }

    companion object {
        /**
         * The two placeholders are filled with appId and then scenarioId.
         */
        private const val PATH_RECOMMENDATION_FORMAT =
            "/api/v1.0/%s/scenarios/%s"
    }
}
