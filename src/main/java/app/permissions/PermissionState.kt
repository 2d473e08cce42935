package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether a skin may be saved to shared storage, as the save sheet asks it: Android 10 and later
 * save through MediaStore without a permission, older versions need WRITE_EXTERNAL_STORAGE.
 */
class PermissionState(private val context: Context) {
    val granted: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
}
