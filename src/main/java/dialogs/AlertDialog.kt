package dialogs

import com.afollestad.materialdialogs.MaterialDialog

/**
 * The app's alert dialog is material-dialogs' MaterialDialog: build it with a context, then
 * title(), message(), positiveButton(), negativeButton(), listItemsSingleChoice(),
 * lifecycleOwner() and show().
 */
typealias AlertDialog = MaterialDialog
