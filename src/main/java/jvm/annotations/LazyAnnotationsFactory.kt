/*
 * Wraps an owner in LazyAnnotations, with default qualifiers left excluded.
 */
package jvm.annotations

import cp.Annotations
import rp.JavaAnnotationOwner

fun LazyJavaResolverContext.lazyAnnotations(annotationsOwner: JavaAnnotationOwner): Annotations {
    return LazyAnnotations(this, annotationsOwner)
}
