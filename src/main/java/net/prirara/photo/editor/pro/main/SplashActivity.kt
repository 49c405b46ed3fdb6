/*
 * Runs at startup. It records the screen size in app and requests storage and camera permissions.
 * Once those are granted, it fetches a remote string that sets the ad flag audType. It then lets
 * app.showAdIfAvailable show or skip an ad, and only after that callback does it open MainActivity
 * and finish. Because the success and error branches end the same way, startup goes on whatever
 * the network outcome.
 */
package net.prirara.photo.editor.pro.main

import android.Manifest
import android.content.Intent

import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import net.prirara.adslibrary.base.AdBaseApplication
import net.prirara.adslibrary.extensions.audType
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.base.MainApplication
import net.prirara.photo.editor.pro.utils.app

class SplashActivity: BaseActivity(R.layout.activity_splash) {
    override fun initListener() {
    }

    override fun initView() {
        // Pixel sizes are stored here, before the permission request, so later screens can read
        // them from app.
        val dm = resources.displayMetrics
        app.screenHeight = dm.heightPixels
        app.screenWidth = dm.widthPixels

        XXPermissions.with(this)
            .constantRequest()
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request(object : OnPermission {

                // isAll is not checked, so the network step starts even when only some permissions
                // were granted.
                override fun hasPermission(
                    granted: MutableList<String>?,
                    isAll: Boolean
                ) {
                    Thread {
                        // subscribeOn moves the request to a new thread; the outer Thread only
                        // sets up the subscription.
                        Rx2AndroidNetworking.get("https://config.example/boon/photo_keys.php")
                            .build()
                            .stringObservable
                            .subscribeOn(Schedulers.newThread())
                            .doOnNext { audType = (it == "aud") }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // observeOn puts this callback on the main thread, which starting
                                // an activity needs.
                                app.showAdIfAvailable(this@SplashActivity,
                                    object :
                                        AdBaseApplication.OnShowAdCompleteListener {
                                        override fun onShowAdComplete() {
                                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                            finish()
                                        }
                                    })
                            },{
                                // The request failed: continue the same way as on success
                                app.showAdIfAvailable(this@SplashActivity,
                                    object :
                                        AdBaseApplication.OnShowAdCompleteListener {
                                        override fun onShowAdComplete() {
                                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                            finish()
                                        }
                                    })
                            })
                    }.start()
                }

                override fun noPermission(deniedList: MutableList<String>?, quick: Boolean) {
                    // All three denied: hasPermission was not called, so the start goes on here.
                    if (deniedList?.size == 3) hasPermission(ArrayList(), false)
                }
            })
    }

}
