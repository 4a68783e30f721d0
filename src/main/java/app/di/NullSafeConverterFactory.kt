package app.di

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter factory whose response body converters yield null for empty bodies.
 */
class NullSafeConverterFactory : Converter.Factory() {
    /**
     * Lets the converter skip past this factory when it looks up its delegate.
     */
    fun self(): NullSafeConverterFactory {
        return this
    }

    /**
     * Never returns null, so this factory claims every response type.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): NullSafeResponseConverter {
        return NullSafeResponseConverter(retrofit, this, type, annotations)
    }
}
