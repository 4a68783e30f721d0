package app.core2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import org.koin.core.component.KoinComponent

object JsonMapper : KoinComponent {
    /**
     * Resolved from the root Koin scope on first access, so Koin must already be started.
     */
    private val moshiLazy = lazy { getKoin().get<Moshi>() }
    val moshi:Moshi get() = moshiLazy.value

    fun adapterFor(clazz: Class<Any>): JsonAdapter<Any> = moshi.adapter(clazz)

    /**
     * The cast to T is unchecked. A JSON null yields null.
     */
    fun <T : Any> fromJson(json: String, clazz: Class<T>): T? =
        adapterFor(clazz as Class<Any>).fromJson(json) as? T

    fun <T : Any> toJson(obj: T?, clazz: Class<T>): String =
        adapterFor(clazz as Class<Any>).toJson(obj)

    /**
     * Returns the Moshi adapter for an arbitrary [Type], such as a parameterized one.
     */
    private fun adapterForType(clz: Type): JsonAdapter<Any> = moshi.adapter(clz)

    /**
     * Deserializes [json] using a [Type] rather than a [Class].
     */
    fun fromJsonType(json: String, typeOfT: Type): Any? =
        adapterForType(typeOfT).fromJson(json)
}
