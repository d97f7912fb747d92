/*
 * Runs a camera scanner view that calls back into this activity as its delegate for each
 * recognized code. The first code is handed back to the caller with RESULT_OK and the screen
 * closes at once, so each launch yields at most one code.
 */
package com.quadeto.msgvision.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityScanBinding
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.quadeto.msgvision.R

/** The scan screen (activity_scan): the camera reads a code, which goes back to the caller under [SCAN_RESULT]. */
class ScanActivity : AppCompatActivity(), QRCodeView.Delegate {
    lateinit var binding: ActivityScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTv.text = "扫码关联"
        binding.backIv.setImageResource(R.drawable.ic_arrow_left)
        binding.back.setOnClickListener { finish() }
        binding.zxingview.setDelegate(this)
    }

    /**
     * The camera opens in onStart and is released in onStop, so it runs only while the screen is
     * visible and restarts when the user returns.
     */
    override fun onStart() {
        super.onStart()
        binding.zxingview.startCamera()
        binding.zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zxingview.stopCamera()
        super.onStop()
    }

    override fun onScanQRCodeSuccess(result: String) {
        // Leaving by the back button sets no result, so the caller then gets no data and no
        // SCAN_RESULT extra.
        setResult(RESULT_OK, Intent().putExtra(SCAN_RESULT, result))
        finish()
    }

    companion object {
        const val SCAN_RESULT = "scanResult"
    }
}
