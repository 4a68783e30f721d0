/*
 * Bundles the resolver components, the type parameter resolver and a lazily held default qualifier
 * class descriptor. It exposes the module and storage manager straight from the components.
 */
package jvm.annotations

import bp.JavaModule
import kp.JavaClassDescriptor
import pp.AnnotationTypeQualifierResolver
import qq.StorageManager
import yn.Lazy

class LazyJavaResolverContext(
    val components: JavaResolverComponents,
    val typeParameterResolver:
    TypeParameterResolver,
    val delegateForDefaultTypeQualifiers: Lazy<JavaClassDescriptor?>
) {
    private val defaultTypeQualifiers = delegateForDefaultTypeQualifiers
    /**
     * Reads through the Lazy on each call, and the descriptor may be null.
     */
    fun getDefaultTypeQualifiers() = defaultTypeQualifiers.getValue()

    /**
     * Created eagerly, receiving this context while its constructor is still running.
     */
    val annotationTypeQualifierResolver = AnnotationTypeQualifierResolver(this, typeParameterResolver)

    val javaModule: JavaModule
        get() = components.module

    val storageManager: StorageManager
        get() = components.storageManager
}
