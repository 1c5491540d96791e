/*
 * Creates the shared AppComponent when the application starts, before any screen can read it.
 */
package com.jalvatia.quarbonus

import android.app.Application

class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(this)
    }
}
