package com.quadeto.msgvision

import android.os.Bundle
import app.binding.ActivityMainBinding
import com.quadeto.msgvision.base.BaseSupportActivity
import com.quadeto.msgvision.ui.fragment.MainFragment

class MainActivity : BaseSupportActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (findFragment(MainFragment::class.java) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance())
        }
    }
}
