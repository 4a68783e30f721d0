package app.di

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullSafeResponseConverter(
    retrofit: Retrofit,
    factory: NullSafeConverterFactory,
    type: Type,
    annotations: Array<Annotation>,
) : Converter<ResponseBody, Any> {

    // Next converter in the chain after this factory
    private val delegate: Converter<ResponseBody, Any> =
        retrofit.nextResponseBodyConverter(factory.self(), type, annotations)

    /**
     * contentLength() is -1 when unknown, so only a declared length of exactly zero yields null.
     * Unknown lengths reach the delegate.
     */
    override fun convert(value: ResponseBody): Any? {
        // An empty body converts to null instead of being passed on
        return if (value.contentLength() != 0L) delegate.convert(value) else null
    }
}
