/*
 * Shows a pull-to-refresh, paged list of ExchangeItem records for the exchange type passed in the
 * fragment arguments, with ExchangeVM holding the paging state and results. onViewCreated binds
 * the page_list layout, registers on the activity-scoped event bus, sets the type on the view
 * model, observes its LiveData, connects the refresh and load-more gestures to it, and starts the
 * first load. Each result replaces the adapter list when the view model's page is 1 and is
 * appended when the page is higher. A RefreshBalanceEvent reloads the data, and onDestroyView
 * undoes the bus registration made in onViewCreated. TradeRecordAapter draws each row, with an
 * expandable detail block and an amount styled by the item's tag.
 */
package com.quadeto.msgvision.ui.fragment.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportFragment
import app.binding.TradeRecordV2ItemBinding as ItemTradeRecordV2Binding
import app.binding.PageListBinding
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import app.fenrivia.RefreshBalanceEvent
import com.quadeto.msgvision.net.model.ExchangeItem
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.ExchangeVM

import me.yokeyword.eventbusactivityscope.EventBusActivityScope

import java.math.BigDecimal

import util.Logger2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeRecordFragment : BaseSupportFragment() {

    /**
     * Shared state for every observer and listener below: the exchange type, the current page and
     * the result LiveData all live on this view model.
     */
    val vm: ExchangeVM by lazyViewModel()

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PageListBinding


    companion object {
        /**
         * The args should carry Constants.EXCHANGE_TYPE. With null arguments, onViewCreated sets
         * up no observers, no listeners and no first load.
         */
        fun newInstance(args: Bundle): TradeRecordFragment {
            val fragment = TradeRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override val layoutRes: Int
        get() = R.layout.page_list

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.d( "TradeRecordFrag onDestroyView")
        // Paired with the register call in onViewCreated, so each new view registers this
        // subscriber only once.
        EventBusActivityScope.getDefault(_mActivity).unregister(this)
    }

    /**
     * Delivered on the main thread from the hosting activity's scoped bus. It reloads with
     * whatever exchangeType and page the view model currently holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshBalance(event: RefreshBalanceEvent) {
        Logger2.d( "receive Event ===> TradeRecordFrag RefreshBalance")
        vm.loadData()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PageListBinding.bind(view)
        EventBusActivityScope.getDefault(_mActivity).register(this)
        val adapter = TradeRecordAapter()
        viewBinding.recyclerList.recyclerView.adapter = adapter
        viewBinding.recyclerList.recyclerView.layoutManager = LinearLayoutManager(context ?: _mActivity)
        // Passing the RecyclerView as parent with attachToRoot false gives the view its layout
        // params without adding it; the adapter shows it only when the list is empty.
        val emptyView = LayoutInflater.from(viewBinding.recyclerList.recyclerView.context).inflate(R.layout.empty_view, viewBinding.recyclerList.recyclerView, false)
        emptyView.findViewById<ImageView>(R.id.hint_iv).setImageResource(R.drawable.empty_record)
        emptyView.findViewById<TextView>(R.id.hint_tv).text = "暂无余额明细"
        adapter.setEmptyView(emptyView)
        arguments?.also {

            // getInt returns 0 when the key is absent, so a missing type still loads, as type 0.
            val exchangeType = it.getInt(Constants.EXCHANGE_TYPE)
            // Set at once, not posted, so that the first load below already asks for this type.
            vm.exchangeType.value = exchangeType

            // Observing with the view's lifecycle, as registration happens in onViewCreated, drops
            // these observers with the view, so a recreated view holds only its own.
            vm.exchangeListResult.observe(viewLifecycleOwner, Observer {
                // A null result or null list leaves the adapter as it is.
                it?.list?.also { data ->
                    Logger2.d( "ExchangeData list -> ${data.size}")
                    // The page decides between replace and append. After a refresh the page is 1
                    // and, say, 20 rows replace everything; a load more then sets page 2 and the
                    // next 20 are appended, giving 40. A null page becomes -1, so the data is only
                    // logged.
                    val pageNum = vm.page.value ?: -1
                    if (pageNum == 1) {
                        adapter.setList(data)
                    } else if (pageNum > 1) {
                        adapter.addData(data)
                    } else {
                        Logger2.d("Illegal page num ${pageNum}")
                    }

                }
            })
            // Only false ends the refresh animation; true values are ignored.
            vm.refreshing.observe(viewLifecycleOwner, Observer {
                if (!it) {
                    viewBinding.refreshLayout.finishRefresh()
                }
            })
            vm.loadingMore.observe(viewLifecycleOwner, Observer {
                if (!it) {
                    viewBinding.refreshLayout.finishLoadMore()
                }
            })

            // Despite its name, this value drives setNoMoreData: true stops further load-more
            // triggers, and false allows them again.
            vm.empty.observe(viewLifecycleOwner, Observer {

                Logger2.d( "ExchangeData noMoreData $it")
                viewBinding.refreshLayout.setNoMoreData(it)
            })
            // Each gesture only asks the view model for data; the results come back through the
            // observers above.
            viewBinding.refreshLayout.setOnRefreshListener { vm.refresh() }
            viewBinding.refreshLayout.setOnLoadMoreListener { vm.loadMore() }
            vm.loadData()
        }
    }

    /**
     * Looks up the three text views of item_trade_record once per holder.
     */
    inner class TradeRecOringinHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTv: TextView = itemView.findViewById(R.id.type_tv)
        val dateTv: TextView = itemView.findViewById(R.id.date_tv)
        val amountTv: TextView = itemView.findViewById(R.id.amount_tv)

    }

    /**
     * A plain RecyclerView adapter over its own items list. replaceData swaps the list reference,
     * while addData changes the current list in place.
     */
    inner class TradeRecorderOriginAdapter : RecyclerView.Adapter<TradeRecOringinHolder>() {

        var items: List<ExchangeItem> = mutableListOf()

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: TradeRecOringinHolder, position: Int) {
            val data = items[position]
            data?.let {
                holder.typeTv.text = it.operationName
                holder.dateTv.text = it.operaTime
                // Tag 1 shows the amount in orange with "¥ ", tag 2 in dark text with "-¥ ", and
                // any other tag sets only the text.
                when(it.tag) {
                    // 收入
                    1 -> {
                        holder.amountTv.setTextColor(ContextCompat.getColor(this@TradeRecordFragment.context ?: _mActivity, R.color.textOrange_FE7445))
                        holder.amountTv.text = "¥ " + it.totalAmount.toScale2String()
                    }
                    // 支出
                    2 -> {
                        holder.amountTv.setTextColor(ContextCompat.getColor(this@TradeRecordFragment.context ?: _mActivity, R.color.textBlack_333333))
                        holder.amountTv.text = "-¥ " + it.totalAmount.toScale2String()
                    }
                    else -> {
                        holder.amountTv.text = "¥ " + it.totalAmount.toScale2String()
                    }
                }

            }
        }

         fun replaceData(newData: List<ExchangeItem>) {
            this.items = newData
            notifyDataSetChanged()
        }
        fun addData(addedData: List<ExchangeItem>) {
            (this.items as ArrayList<ExchangeItem>).addAll(addedData)
            // Notifies from the index of the first new item: with 10 rows and 5 added, the index
            // is 10.
            notifyItemInserted(items.size - addedData.size)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeRecOringinHolder {
            return TradeRecOringinHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_trade_record, parent, false)
            )
        }

    }

    /**
     * BaseQuickAdapter inflates item_trade_record_v2 and calls convert for each row; the empty
     * view and the setList/addData calls come from onViewCreated.
     */
    inner class TradeRecordAapter : BaseQuickAdapter<ExchangeItem, BaseViewHolder>(R.layout.item_trade_record_v2) {


        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: ExchangeItem) {
            // Binds on every convert call, reusing the holder's existing item view.
            val binding = ItemTradeRecordV2Binding.bind(helper.itemView)
            binding.typeTv.text = item.operationName
            binding.dateTv.text = item.operaTime
            // isCheck both expands the principal and present block and sets the checkbox. It is
            // stored on the item, so a row keeps its expanded state when views are recycled.
            binding.chargeDetailBlock.showHide(item.isCheck)
            binding.chargeItemCb.isChecked = item.isCheck
            binding.principalTv.text = "¥ " + item.amount.toScale2String()
            // A null revertAmount is shown as zero rather than left blank.
            binding.presentTv.text = "¥ " + (item.revertAmount?.toScale2String() ?: BigDecimal(0).toScale2String())

            // Toggles the flag on the item itself, then rebinds every row so the detail block and
            // checkbox match it.
            binding.chargeItemCb.setOnClickListener {
                item.isCheck = !item.isCheck
                notifyDataSetChanged()
            }

            // Same tag rule as the other adapter, except that other tags also get the dark color,
            // so a recycled row never keeps the orange.
            when (item.tag) {
                // 收入
                1 -> {
                    binding.amountTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textOrange_FE7445
                        )
                    )
                    binding.amountTv.text = "¥ " + item.totalAmount.toScale2String()

                }
                // 支出
                2 -> {
                    binding.amountTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textBlack_333333
                        )
                    )
                    binding.amountTv.text = "-¥ " + item.totalAmount.toScale2String()
                }
                else -> {
                    binding.amountTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textBlack_333333
                        )
                    )
                    binding.amountTv.text = "¥ " + item.totalAmount.toScale2String()
                }
            }

        }
    }
}
