/*
 * Stores the application in a static field during onCreate, so requireApp and getWrappedContext
 * throw if called before that, because the lateinit field is still unset.
 */
package com.prinodex.mazu.common

import android.content.Context
import app.core2.LocaleManager

open class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {

        private lateinit var instance: App

        fun requireApp(): App {
            return instance
        }

        fun getWrappedContext(): Context {
            return LocaleManager.wrapContext(requireApp().applicationContext)
        }
    }
}
