/*
 * Shows a paged list of news items with pull-to-refresh and load-more, backed by NewsVM.
 * onViewCreated binds the views, installs the adapter and divider, and opens a detail screen on
 * item click. It observes the view model's LiveData to fill the list and to close the refresh
 * layout's indicators. Refresh and load-more gestures go to the view model. The first load starts
 * only after every observer and listener is registered.
 */
package com.quadeto.msgvision.ui.fragment.msj

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.ItemNewsRecBinding
import app.binding.PageListWithTitleBinding2 as PageListWithTitleV2Binding
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.net.model.NewsItem
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.NewsVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import androidx.recyclerview.widget.DividerItemDecoration
import util.Logger2

class NewsFragment : BaseBackFragment() {

    lateinit var viewBinding: PageListWithTitleV2Binding

    /**
     * The first ImmersionBar call sets dark status bar text only where supported, and otherwise
     * just logs. The second chain runs in both cases and applies the title bar and keyboard
     * settings.
     */
    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(false)
            .init()
    }

    val loadingDialog = MutableLiveData<Boolean>()

    val vm: NewsVM by lazyViewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.log("CategoryFragment onViewCreate")

        viewBinding = PageListWithTitleV2Binding.bind(view)
        viewBinding.titleBar.titleTv.text = getString(R.string.news_list)

        val adapter = NewsAdapter()
        viewBinding.recyclerList.recyclerView.adapter = adapter
        // The context falls back to _mActivity, and the !! throws if both are null; the same
        // applies to the divider and decoration below.
        viewBinding.recyclerList.recyclerView.layoutManager =
            LinearLayoutManager(this.context ?: _mActivity!!)

        var drawable = ContextCompat.getDrawable(
            this.context ?: _mActivity!!,
            R.drawable.item_decoration_fff_05
        )
        // If the drawable cannot be loaded, no divider is added and the list still works.
        drawable?.let {
            val decoration = DividerItemDecoration(this.context ?: _mActivity!!, LinearLayoutManager.VERTICAL)
            decoration.setDrawable(it)
            viewBinding.recyclerList.recyclerView.addItemDecoration(decoration)
        }
        // The clicked item is cast to NewsItem, and its id is passed under Constants.newsIdKey to
        // the detail fragment, which is pushed with start.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            val newsId = (data as NewsItem).id
            val args = bundleOf(Constants.newsIdKey to newsId)
            start(NewsDetailFragment.newInstance(args))
        }

        // A null result or a null list is ignored, so the adapter keeps its current items.
        vm.newsResult.observe(this, Observer {
            it?.list?.also { listResp ->
                (vm.page.value ?: -1).let {
                    when {
                        it == 1 -> adapter.setList(listResp) //首页直接设置新数据，不论是否为空
                        it > 1 -> adapter.addData(listResp)
                        else -> Logger2.log("Illegal page num $it")
                    }
                }
            }

        })
        vm.refreshing.observe(this, Observer {
            // Only the false value closes the indicator; a true value needs no action.
            if (!it) {
                viewBinding.smartRefreshLayout.finishRefresh()
            }
        })
        vm.loadingMore.observe(this, Observer {
            if (!it) {
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
        })
        vm.noMoreData.observe(this, Observer {
            // When no more data remains, the load-more gesture is turned off; a later false value
            // turns it back on.
            viewBinding.smartRefreshLayout.setEnableLoadMore(!it)
        })
        viewBinding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.refresh()
            }
        })
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.loadMore()
            }
        })
        vm.loadData()
    }

    override val layoutRes: Int
        get() = R.layout.page_list_with_title_v2

    companion object {
        /**
         * The arguments bundle is empty; it is set so that arguments is never null.
         */
        fun newInstance(): NewsFragment {
            val args = Bundle()
            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    inner class NewsAdapter :
        BaseQuickAdapter<NewsItem, BaseViewHolder>(R.layout.item_news_rec) {
        override fun convert(helper: BaseViewHolder, item: NewsItem) {
            item?.also { data ->
                val binding = ItemNewsRecBinding.bind(helper.itemView)

                binding.titleTv.text = data.title
                val source = data.source
                // A source of "Daily" gives "Daily  " followed by the update time. A null or blank
                // source shows only the time.
                val sourceTime =
                    (if (source == null || source.isBlank()) "" else "${source}  ") + data.updateTimeWrapper
                binding.sourceTimeTv.text = sourceTime
                binding.picIv.setImageUrl(data.img, 4f)
            }
        }
    }

}
