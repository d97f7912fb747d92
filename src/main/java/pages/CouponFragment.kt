package pages

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.CouponListV2FragmentBinding
import app.fragment.BaseBackFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.quadeto.msgvision.R
import com.quadeto.msgvision.ui.fragment.mine.CouponPageFragment
import com.quadeto.msgvision.util.Constants

/** My coupons (coupon_list_v2_fragment): a tab of the usable ones and one of the used and expired ones. */
class CouponFragment : BaseBackFragment() {
    lateinit var viewBinding: CouponListV2FragmentBinding

    override val layoutRes: Int
        get() = R.layout.coupon_list_v2_fragment

    private val titles = arrayOf("可使用", "已使用")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = CouponListV2FragmentBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "我的优惠券"
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // The page's module: 0 lists the usable coupons, 1 the used and expired ones.
            override fun createFragment(position: Int): Fragment =
                CouponPageFragment.newInstance(bundleOf(Constants.BUNDLE_KEY_MODULE to position))
        }
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    companion object {
        fun newInstance() = CouponFragment().apply { arguments = Bundle() }
    }
}
