package com.quadeto.msgvision.ui.fragment.mine

import android.os.Bundle
import android.view.View
import app.binding.PdfViewerFragmentBinding
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.hide
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.net.model.Archive
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.ArchiveVM

/**
 * The health archive (pdf_viewer_fragment): its page in the web view once the clinic has uploaded it, else a hint
 * that the user has not been examined yet or that the report is not uploaded yet. Shows the Archive it is given
 * (Constants.archiveKey) at once and what the server answers then.
 */
class ArchiveFragment : BaseBackFragment() {
    val vm by lazyViewModel<ArchiveVM>()

    lateinit var viewBinding: PdfViewerFragmentBinding

    override val layoutRes: Int
        get() = R.layout.pdf_viewer_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PdfViewerFragmentBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "健康档案"
        viewBinding.confirmTv.setOnClickListener { pop() }

        // The passed Archive is shown at once. The server's answer then replaces it.
        arguments?.getParcelable<Archive>(Constants.archiveKey)?.let { show(it) }
        vm.archiveResult.observe(this) { show(it) }
        vm.getUserArchive()
    }

    private fun show(archive: Archive) {
        viewBinding.loadingBlock.hide()
        val url = archive.url
        // Only status 3 with a url shows the page. Any other case shows the hint block instead.
        val uploaded = archive.status == 3 && url != null
        viewBinding.noArchiveBlock.showHide(!uploaded)
        viewBinding.web.showHide(uploaded)
        // Status 2 says the report is being prepared. Every other status says no check has been
        // done yet.
        viewBinding.noArchiveHintTv.text = when (archive.status) {
            2 -> "您的检查报告正在整理中,\n上传后即可在这里查看"
            else -> "您还未进行健康检查,\n检查后可在这里查看健康档案"
        }
        // The page is not reloaded when the same url is shown twice, for example the argument and
        // then the server's answer.
        if (uploaded && viewBinding.web.url != url) {
            // `uploaded` holds only when url is non-null.
            viewBinding.web.loadUrl(url!!)
        }
    }

    companion object {
        fun newInstance(args: Bundle): ArchiveFragment = ArchiveFragment().apply { arguments = args }
    }
}
