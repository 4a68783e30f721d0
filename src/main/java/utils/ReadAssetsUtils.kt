package utils

import android.content.Context

/** Reads the app's asset files, such as the mock server's JSON replies. */
class ReadAssetsUtils(private val context: Context) {

    /** Returns the whole text of the asset at [fileName] (a path under assets/), read as UTF-8. */
    fun readInputStream(fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
