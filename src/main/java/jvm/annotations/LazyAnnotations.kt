/*
 * Exposes a Java element's annotations as Annotations descriptors, passing each raw annotation
 * through a memoized function built from the context's storage manager. Iteration and the
 * emptiness check read the owner's annotations and also take the implicitly mapped annotation into
 * account. Lookup by name falls back to JavaAnnotationMapper.findMappedAnnotation.
 */
package jvm.annotations

import aq.FqName
import cp.AnnotationDescriptor
import cp.Annotations
import lp.JavaAnnotationMapper
import rp.JavaAnnotation
import rp.JavaAnnotationOwner
import yo.StandardNames

class LazyAnnotations(
    private val c: LazyJavaResolverContext,
    private val annotationOwner: JavaAnnotationOwner,
    private val includeDefaultQualifiers: Boolean = false
) : Annotations {
    /**
     * Maps one Java annotation to a descriptor. The mapper can return null, which iterator() drops
     * and findAnnotation() replaces with a fallback.
     */
    private val annotations =
        c.components.storageManager.createMemoizedFunction(
            { javaAnnotation: JavaAnnotation ->
                JavaAnnotationMapper.mapJavaAnnotation(
                    javaAnnotation,
                    c,
                    includeDefaultQualifiers
                )
            }

        )

    override fun iterator(): Iterator<AnnotationDescriptor> {
        // The owner's own annotations followed by the implicitly mapped one, nulls dropped
        return annotationOwner.getAnnotations().asSequence().map(annotations).plus(
            JavaAnnotationMapper.findMappedAnnotation(
                StandardNames.FqNames.implicitAnnotation,
                annotationOwner,
                c
            )
        ).filterNotNull().iterator()
    }

    /**
     * Reads only the owner, so answering this never maps an annotation.
     */
    override fun isEmpty(): Boolean =
        annotationOwner.getAnnotations().isEmpty() && !annotationOwner.hasImplicitAnnotation()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val annotation = annotationOwner.findAnnotation(fqName)
        // If the owner has a raw annotation of that name but mapping it gives null, the mapped
        // lookup is tried. That is the same path taken when no raw annotation exists.
        return if (annotation != null)
            annotations.invoke(annotation) ?: JavaAnnotationMapper.findMappedAnnotation(
                fqName,
                annotationOwner,
                c
            )
        else
            JavaAnnotationMapper.findMappedAnnotation(fqName, annotationOwner, c)
    }
}
