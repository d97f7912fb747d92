/*
 * Shows one project's detail once CategoryDetailVM delivers it. The picture, name, introduction
 * and prices fill the views, the HTML content goes into a WebView created in code, and confirm
 * opens the order form carrying the whole detail object. The project id is taken from the
 * arguments and handed to the view model, and loadDataV2 is called only after the observer is in
 * place.
 */
package com.quadeto.msgvision.ui.fragment.category

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.binding.CategoryDetailBinding
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.qa
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.CategoryDetailVM

/** A project: its picture, name, prices, introduction and the way to buy it. */
class CategoryDetialFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.category_detail

    val vm by lazyViewModel<CategoryDetailVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CategoryDetailBinding.bind(view)
        binding.titleBar.titleTv.text = "套餐详情"
        // The WebView is created in code and added to webContainer instead of being declared in
        // the layout.
        val webView = WebView(view.context).also { binding.webContainer.addView(it) }
        binding.qaTv.setOnClickListener { qa(it.context) }
        vm.categoryDetailResult.observe(this) { detail ->
            binding.header.setImageUrl(detail.projectSmallImg)
            binding.nameTv.text = detail.projectName
            binding.infoTv.text = detail.projectInfo
            binding.priceTv.text = detail.realPrice.toScale2String()
            // The struck-through original price is visible only when hasDiscount is true, but its
            // text and strike flag are set either way.
            binding.originPriceTv.showHide(detail.hasDiscount)
            binding.originPriceTv.text = "¥${detail.price.toScale2String()}"
            binding.originPriceTv.paintFlags = binding.originPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The content is HTML text loaded as data with no base URL.
            webView.loadDataWithBaseURL(null, detail.content, "text/html", "utf-8", null)
            binding.confirmTv.setOnClickListener {
                start(CreateOrderV2Fragment.newInstance(bundleOf(Constants.KEY_CATEGORY_DETAIL to detail)))
            }
        }
        // getLong gives 0 when the key is missing, and the id becomes null only when there are no
        // arguments.
        vm.categoryId.value = arguments?.getLong(Constants.CATEGORY_ID)
        vm.loadDataV2()
    }

    companion object {
        fun newInstance(args: Bundle) = CategoryDetialFragment().apply { arguments = args }
    }
}
