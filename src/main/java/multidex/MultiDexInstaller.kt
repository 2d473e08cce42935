package multidex

import android.content.Context
import androidx.multidex.MultiDex
import java.io.File

/** The two steps of MultiDex.install that App.attachBaseContext spells out, taken from the library. */
object MultiDexInstaller {
    val isVmMultidexCapable: Boolean
        get() = MultiDex::class.java.getDeclaredField("IS_VM_MULTIDEX_CAPABLE").let {
            it.isAccessible = true
            it.getBoolean(null)
        }

    @Suppress("UNUSED_PARAMETER")
    fun doInstallation(context: Context, sourceApk: File, dataDir: File) = MultiDex.install(context)
}
