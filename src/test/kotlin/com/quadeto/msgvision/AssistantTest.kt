package com.quadeto.msgvision

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quadeto.msgvision.ui.fragment.mine.ArchiveFragment
import com.quadeto.msgvision.ui.fragment.mine.AssistantFragment
import com.quadeto.msgvision.ui.fragment.mine.BindAssistantFragment
import com.quadeto.msgvision.ui.ScanActivity
import com.quadeto.msgvision.util.LoginManager
import com.quadeto.msgvision.util.QrCode
import java.net.URL
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    private val server = TestBackend.server
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager)

    private fun bind(code: String) {
        val screen = (top() as BindAssistantFragment).viewBinding
        screen.assistantCodeEt.setText(code)
        screen.confirmTv.performClick()
    }

    @Test
    fun aKnownCodeBindsTheAssistantWhoCanBeCalledAndUnboundAndOtherCodesGetTheServersMessage() {
        LoginManager.saveToken(server.login("13400000001"))
        main.start(BindAssistantFragment.newInstance())
        bind("")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入健康顾问编码" }
        bind("GW9999")
        waitUntil { ShadowToast.getTextOfLatestToast() == "健康顾问编码不存在" }

        bind(" GW1001 ")
        waitUntil { (top() as? AssistantFragment)?.viewBinding?.nameTv?.text == "李娜" }
        val assistant = (top() as AssistantFragment).viewBinding
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        assistant.dialTv.performClick()
        var dial: Intent? = null
        waitUntil { dial = shadowOf(main).nextStartedActivity; dial != null }
        assertEquals("tel:13900001001", dial!!.dataString)

        assistant.unbindTv.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cancel_tv)!!.performClick() // "确认解关"
        waitUntil { top() is BindAssistantFragment }
        assertEquals("解除关联成功", ShadowToast.getTextOfLatestToast())
        assertEquals(null, main.findFragment(AssistantFragment::class.java))
    }

    @Test
    fun scanningTheAssistantsCodeBindsThemAndAPictureWithoutACodeReadsNothing() {
        LoginManager.saveToken(server.login("13400000003"))
        main.start(BindAssistantFragment.newInstance())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        (top() as BindAssistantFragment).viewBinding.scanTv.performClick()
        var request: ShadowActivity.IntentForResult? = null
        waitUntil { request = shadowOf(main).nextStartedActivityForResult; request != null }
        val scan = Robolectric.buildActivity(ScanActivity::class.java, request!!.intent).setup().get()

        scan.binding.zxingview.showPicture(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))
        assertFalse(scan.isFinishing)
        scan.binding.zxingview.showPicture(QrCode.encode("GW1001"))
        assertTrue(scan.isFinishing)
        shadowOf(main).receiveResult(request!!.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        waitUntil { (top() as? AssistantFragment)?.viewBinding?.nameTv?.text == "李娜" }
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theArchiveShowsAHintUntilTheClinicUploadsItThenItsPage() {
        LoginManager.saveToken(server.login("13400000002"))
        main.start(ArchiveFragment.newInstance(Bundle()))
        val hint = (top() as ArchiveFragment).viewBinding
        waitUntil { hint.noArchiveBlock.visibility == View.VISIBLE }
        assertEquals("您还未进行健康检查,\n检查后可在这里查看健康档案", hint.noArchiveHintTv.text.toString())
        assertEquals(View.GONE, hint.web.visibility)

        server.setArchive("13400000002", 3)
        (top() as ArchiveFragment).pop()
        main.start(ArchiveFragment.newInstance(Bundle()))
        val page = (top() as ArchiveFragment).viewBinding
        waitUntil { page.web.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.noArchiveBlock.visibility)
        val html = URL(shadowOf(page.web).lastLoadedUrl).readText()
        assertTrue(html, html.contains("健康档案") && html.contains("134****0002"))
    }
}
