package base

import android.app.Application
import android.content.Context

/**
 * Application base: keeps the running application so code without a Context can reach one.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * Set in onCreate. getContext before that throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication

        fun getContext(): Context = instance
    }
}
