/*
 * Shows one article. The id from the arguments goes into NewsDetailVM, then getNewsData runs. The
 * detail observer fills the title, the source line and a WebView made in code, and the
 * recommendation observer rebuilds the related list. Tapping a recommendation starts another
 * NewsDetailFragment on top, so articles can stack. The WebView is kept in a field so
 * onDestroyView can destroy it.
 */
package com.quadeto.msgvision.ui.fragment.msj

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.binding.ItemNewsRecBinding
import app.binding.NewsDetailBinding
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.NewsDetailVM

/** One news article (news_detail): its title, source and text, then recommended news (each opens its own detail). */
class NewsDetailFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.news_detail

    lateinit var viewBinding: NewsDetailBinding
    private var webView: WebView? = null
    val vm: NewsDetailVM by lazyViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = NewsDetailBinding.bind(view)
        viewBinding.titleBar.titleTv.text = getString(R.string.news_detail)
        val content = WebView(context ?: _mActivity).also { webView = it }
        viewBinding.webContainer.addView(content)

        vm.newsDetailResult.observe(viewLifecycleOwner, Observer { detail ->
            viewBinding.newsTitleTv.text = detail.title
            viewBinding.sourceTv.text = sourceTime(detail.source, detail.updateTimeWrapper)
            // Constants.baseUrl is passed as the base, so relative links and images in the
            // article's HTML resolve against it.
            content.loadDataWithBaseURL(Constants.baseUrl, detail.content, "text/html", "utf-8", null)
        })
        vm.newsRecomdResult.observe(viewLifecycleOwner, Observer { list ->
            viewBinding.newsGroupLl.removeAllViews()
            list.forEach { item ->
                ItemNewsRecBinding.inflate(layoutInflater, viewBinding.newsGroupLl, true).apply {
                    titleTv.text = item.title
                    sourceTimeTv.text = sourceTime(item.source, item.updateTimeWrapper)
                    picIv.setImageUrl(item.img, 4f)
                    // newInstance is this class's own factory, so the tap pushes a new detail
                    // screen instead of reloading this one.
                    root.setOnClickListener { start(newInstance(bundleOf(Constants.newsIdKey to item.id))) }
                }
            }
        })
        // getLong gives 0 when the key is missing, and the id becomes null only when there are no
        // arguments.
        vm.newsId.value = arguments?.getLong(Constants.newsIdKey)
        vm.getNewsData()
    }

    override fun onDestroyView() {
        // The WebView is destroyed together with the view, and clearing the field lets a recreated
        // view store a fresh one.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(args: Bundle) = NewsDetailFragment().apply { arguments = args }
    }
}
