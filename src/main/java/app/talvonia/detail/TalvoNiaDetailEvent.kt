/*
 * Navigation events the detail screen sends back to its caller, such as closing it.
 */
package app.talvonia.detail

sealed class TalvoNiaDetailEvent {
    data object OnClose : TalvoNiaDetailEvent()
}
