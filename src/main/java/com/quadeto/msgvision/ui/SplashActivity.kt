/*
 * Splash screen that styles the status bar, subscribes to two LiveData values of the view model,
 * then asks for phone-state permission. The observers are registered before the request, so an
 * upload result or navigation signal that follows the grant is seen. Leaving the page depends on
 * navigatorTrigger, not on the permission result itself.
 */
package com.quadeto.msgvision.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.MainActivity
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportActivity
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.vm.DeviceInfoVM
import util.Logger2
import util.ToastHelper

class SplashActivity : BaseSupportActivity() {
    /**
     * Created during construction, so it posts to the main thread's looper.
     */
    val handler = Handler()

    val vm by lazy {
        ViewModelProvider(this).get(DeviceInfoVM::class.java)
    }

    fun navi2NextPage(){
        // Starts the main screen after 600 ms, then finish() drops the splash from the back stack.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 600)
    }

    // Granted: upload the device id; denied: tell the user and quit
    fun requestPermission(){
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE),
                { vm.updateDeviceIdV2() },
                { ToastHelper.show("您拒绝了权限,应用即将退出")
                    // Ends the whole process, not just this activity.
                    System.exit(0)
                })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        vm.deviceIdUploadResult.observe(this, DeviceIdUploadCallback)
        vm.navigatorTrigger.observe(this, Observer { navi2NextPage() })
        requestPermission()
    }


    /**
     * Only logs whether the upload succeeded; it has no effect on navigation.
     */
    private object DeviceIdUploadCallback: Observer<ApiResponse<Any>>{
        override fun onChanged(response: ApiResponse<Any>) {
            Logger2.log("SplashAct 上传deviceId -> ${response.isSuccess()}")
        }

    }
}
