/*
 * One-method interface that maps a Kotlin Continuation to an arbitrary Object.
 */
package views;

public interface ResultMapper {

    Object map(kotlin.coroutines.Continuation value);
}
