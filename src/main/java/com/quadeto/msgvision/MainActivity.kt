/*
 * Hosts the app's fragments in one container, starts a version check on first creation, and sends
 * the user to login when a token-invalid event is posted on EventBus. The activity stays
 * registered on EventBus from onCreate to onDestroy.
 */
package com.quadeto.msgvision

import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import app.binding.ActivityMainBinding
import app.update.UpdateDialog
import com.quadeto.msgvision.base.BaseSupportActivity
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.ui.fragment.LoginFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.vm.VersionVM
import event.TokenInvalidEvent
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseSupportActivity() {
    lateinit var binding: ActivityMainBinding
    private val versionVM: VersionVM by lazyViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores MainFragment itself, so loading it again
        // would stack a second copy.
        if (findFragment(MainFragment::class.java) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance())
        }
        EventBus.getDefault().register(this)
        // The update dialog shows when the server's newest version is newer than this app (manifest versionCode).
        val appVersion = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        // Example: a server versionCode of 12 against an installed 11 shows the dialog, while 11
        // or lower shows nothing.
        versionVM.getCheckVersionResult().observe(this) { if (it.versionCode > appVersion) UpdateDialog(this, it).show() }
        // The check runs only on first creation, so a rotation does not query the server again.
        if (savedInstanceState == null) versionVM.checkNewVersionV2()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The backend no longer knows the token: log in again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalid(event: TokenInvalidEvent) {
        // SINGLETASK brings back a LoginFragment already in the stack instead of starting a second
        // one.
        start(LoginFragment.newInstance(), ISupportFragment.SINGLETASK)
    }
}
