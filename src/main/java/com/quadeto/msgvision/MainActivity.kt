package com.quadeto.msgvision

import android.os.Bundle
import app.binding.ActivityMainBinding
import com.quadeto.msgvision.base.BaseSupportActivity
import com.quadeto.msgvision.ui.fragment.LoginFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import event.TokenInvalidEvent
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseSupportActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (findFragment(MainFragment::class.java) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance())
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The backend no longer knows the token: log in again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalid(event: TokenInvalidEvent) {
        start(LoginFragment.newInstance(), ISupportFragment.SINGLETASK)
    }
}
