package app.apis.docform

/**
 * Whether the travel-document form is being filled in (EDIT) or shows saved data (DONE).
 */
enum class DocFormStatus {
    EDIT,
    DONE,
}
