// Stand-in for XXPermissions (not served here), with the members SplashActivity calls. It checks
// and requests runtime permissions for real, through a headless fragment that receives the result.
package com.hjq.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface OnPermission {
    /**
     * At least one permission is granted; isAll tells whether every one is.
     */
    fun hasPermission(granted: MutableList<String>?, isAll: Boolean)

    /**
     * Some permissions are denied; quick is true when the system will not ask again.
     */
    fun noPermission(deniedList: MutableList<String>?, quick: Boolean)
}

class XXPermissions private constructor(private val activity: FragmentActivity) {
    private val permissions = ArrayList<String>()
    private var constant = false

    /**
     * Asks again for denied permissions as long as the system still shows the request.
     */
    fun constantRequest(): XXPermissions {
        constant = true
        return this
    }

    fun permission(vararg permissions: String): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    /**
     * Every permission goes through the runtime dialog; the real library sends special ones, such
     * as the overlay permission, to their settings pages.
     */
    fun request(callback: OnPermission) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            callback.hasPermission(ArrayList(permissions), true)
            return
        }
        val fragment = PermissionFragment().also {
            it.permissions = permissions.toTypedArray()
            it.constant = constant
            it.callback = callback
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG)
            .commitAllowingStateLoss()
    }

    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var constant = false
        var callback: OnPermission? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            if (requestCode != REQUEST_CODE) return
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            permissions.forEachIndexed { i, permission ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(permission)
                else denied.add(permission)
            }
            @Suppress("DEPRECATION")
            val askable = denied.any { shouldShowRequestPermissionRationale(it) }
            if (denied.isNotEmpty() && constant && askable) {
                @Suppress("DEPRECATION")
                requestPermissions(denied.toTypedArray(), REQUEST_CODE)
                return
            }
            val callback = callback ?: return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted.isNotEmpty()) callback.hasPermission(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.noPermission(denied, !askable)
        }

        companion object {
            const val TAG = "XXPermissions"
            const val REQUEST_CODE = 1025
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): XXPermissions = XXPermissions(activity)
    }
}
