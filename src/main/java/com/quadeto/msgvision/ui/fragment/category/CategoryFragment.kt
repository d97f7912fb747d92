/*
 * Shows a paged list of categories from CategoryListVM in a recycler view with pull-to-refresh and
 * load-more. Each time the fragment becomes visible it asks the view model to load. LiveData
 * observers set up in onViewCreated then feed results into CategoryAdapter4 and end the refresh or
 * load-more spinners. Tapping a row pushes a detail fragment through the parent MainFragment. The
 * other inner adapters work on TradeRecord items and always report ten rows.
 */
package com.quadeto.msgvision.ui.fragment.category

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseSupUmengAFragment
import app.binding.ItemCategoryBinding as ItemCategoryV2Binding
import app.binding.PageListWithTitleBinding
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.Category
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import util.Logger2
import com.quadeto.msgvision.vm.CategoryListVM
import com.quadeto.msgvision.vo.TradeRecord

class CategoryFragment : BaseSupUmengAFragment() {

    /**
     * Created on first access and scoped to this fragment, so the observers and the visibility
     * hook share one instance.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(CategoryListVM::class.java)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PageListWithTitleBinding


    override val layoutRes: Int
        get() = R.layout.page_list_with_title

    /**
     * Dark status-bar text is asked for only where the library supports it; otherwise a message is
     * just logged. A second builder then fits the title bar, turns on automatic status-bar dark
     * mode and turns off keyboard handling.
     */
    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this).titleBar(R.id.title_bar)
                // init 方法默认支持修改状态栏，在这里单独处理状态栏是否深色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false).init()
    }

    /**
     * 0..10 is inclusive, so this returns 11 identical records.
     */
    fun initFakeData(): ArrayList<TradeRecord> {
        val fakeData = ArrayList<TradeRecord>()
        for (ix in 0..10) {
            fakeData.add(TradeRecord("充值", "2019-11-15 15:50-08", "5678:.00"))
        }
        return fakeData
    }

    // 每次对用户可见时加载数据
    override fun onSupportVisible() {
        super.onSupportVisible()
        vm.loadData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.log("CategoryFragment onViewCreate")
        // Binds to the view already inflated from layoutRes rather than inflating a new one.
        viewBinding = PageListWithTitleBinding.bind(view).apply {
            titleBar.titleTv.text = getString(R.string.category_list)
        }

        // Here context is already non-null because the view exists, so the requireContext fallback
        // is not reached.
        val adapter = CategoryAdapter4().apply {
            viewBinding.recyclerList.recyclerView.adapter = this
            viewBinding.recyclerList.recyclerView.layoutManager = LinearLayoutManager(context
                    ?: requireContext())
        }

        // The position indexes the adapter's current data, and its id goes into the bundle under
        // Constants.categoryIdKey(). The cast throws if this fragment is not hosted inside a
        // MainFragment.
        adapter.setOnItemClickListener { _, _, position ->
            val args = bundleOf(Constants.categoryIdKey() to adapter.data[position].id)
            (parentFragment as MainFragment).start(CategoryDetialFragment.newInstance(args))
        }

        // 列表为空时展示自定义默认视图。
        LayoutInflater.from(viewBinding.recyclerList.recyclerView.context)
                .inflate(R.layout.empty_view, viewBinding.recyclerList.recyclerView, false)
                .apply {
                    // The view is inflated against the recycler view with attach set to false, so
                    // it takes its layout params from it without being added to it.
                    findViewById<ImageView>(R.id.hint_iv).setImageResource(R.drawable.empty_category)
                    findViewById<TextView>(R.id.hint_tv).text = "更多精选套餐敬请期待"
                    adapter.setEmptyView(this)
                }

        // vm.page is read when each result arrives, so the view model must set the page before it
        // posts the list. Page 1 replaces the rows, page 3 appends them, and a null page becomes
        // -1, which is only logged.
        vm.categoryListResult.observe(this) {
            val page = vm.page.value ?: -1
            when {
                page == 1 -> adapter.setList(it)
                page > 1 -> adapter.addData(it)
                else -> Logger2.log("Illegal page num $page")
            }
        }

        // Only a false value ends the refresh animation; true is ignored because the layout starts
        // its own animation.
        vm.refreshing.observe(this) {
            if (!it) {
                viewBinding.smartRefreshLayout.finishRefresh()
            }
        }

        vm.loadingMore.observe(this) {
            if (!it) {
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        // Load-more is switched off once the view model reports no further pages.
        vm.hasMore.observe(this) {
            viewBinding.smartRefreshLayout.setEnableLoadMore(it)
        }

        viewBinding.smartRefreshLayout.setOnRefreshListener {
            vm.refresh()
        }

        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            vm.loadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val loadingDialog = MutableLiveData<Boolean>()
    /**
     * Uses its own holder type, which is supplied through createBaseViewHolder. The item count is
     * fixed at 10 whatever data it holds.
     */
    inner class CategoryAdapter : BaseQuickAdapter<TradeRecord,
            CategoryAdapter.CategoryHolder>(R.layout.item_category) {
        inner class CategoryHolder(view: View) : BaseViewHolder(view) {
            /**
             * titleTv is nullable, so convert writes to it with a safe call.
             */
            val titleTv = view?.findViewById<TextView>(R.id.title)

        }

        override fun createBaseViewHolder(view: View): CategoryHolder = CategoryHolder(view)

        override fun convert(helper: CategoryHolder, item: TradeRecord) {
            Logger2.log("CategoryFragment convert")
            helper.titleTv?.text = item?.title
        }

        override fun getItemCount(): Int {
            return 10
        }

    }

    /**
     * Only logs in convert, so rows show the bare item_category layout, and the count is fixed at
     * 10.
     */
    inner class CategoryAdapter2 :
            BaseQuickAdapter<TradeRecord, BaseViewHolder>(R.layout.item_category) {


        override fun convert(helper: BaseViewHolder, item: TradeRecord) {
            Logger2.log("CategoryFragment convert")
        }

        override fun getItemCount(): Int {
            return 10
        }

    }

    /**
     * A plain RecyclerView adapter that inflates item_category without attaching it and binds
     * nothing; it always reports 10 rows.
     */
    inner class CategoryAdapter3 : RecyclerView.Adapter<CategoryAdapter3.CategoryHolder3>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder3 {
            Logger2.log("CategoryFragment onCreateViewHolder")
            val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category, parent, false
            )
            return CategoryHolder3(view)
        }

        override fun onBindViewHolder(holder: CategoryHolder3, position: Int) {
            Logger2.log("CategoryFragment onBindViewHolder")
        }

        override fun getItemCount(): Int {
            return 10
        }

        inner class CategoryHolder3(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    inner class CategoryAdapter4 :
            BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_category_v2) {
        override fun convert(helper: BaseViewHolder, item: Category) {
            item ?: return
            // A fresh binding is made on each bind, and every field is written in both branches,
            // so recycled rows keep no stale text.
            ItemCategoryV2Binding.bind(helper.itemView).apply {
                avatarIv.setImageUrl(item.projectSmallImg, 2f)
                titleTv.text = item.projectName
                descTv.text = item.projectInfo
                // When discounted, the regular price is struck through and discountPrice must be
                // non-null, or the !! throws. Otherwise originPriceTv shows LoginManager's
                // priceText.
                if (item.hasDiscount) {
                    val origin = "${item.price.toScale2String()}元"
                    val text = SpannableString(origin).apply {
                        // The span runs from 0 to the full length, so the number and the unit are
                        // both struck through.
                        setSpan(StrikethroughSpan(), 0, origin.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    originPriceTv.text = text
                    priceTv.text = "${item.discountPrice!!.toScale2String()}元"
                } else {
                    priceTv.text = "${item.price.toScale2String()}元"
                    originPriceTv.text = LoginManager.instance.priceText()
                }
            }
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null for fragments built here.
         */
        fun newInstance(): CategoryFragment {
            val args = Bundle()
            val fragment = CategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
