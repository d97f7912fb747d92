/*
 * Fills the home tab from HomeVM's LiveData. Projects, doctors and news each rebuild their own
 * list of inflated rows on every update, and the banner takes the banner list. Clicks open screens
 * on top of MainFragment through open, which casts parentFragment, so this fragment must live as a
 * MainFragment tab. The reservation status is fetched again on each visibility, after login and on
 * a RefreshResInfo event, and the reservation icon opens the screen that reservationScreen picks
 * for the latest status.
 */
package com.quadeto.msgvision.ui.fragment.msj

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.binding.FragmentMsjBinding
import app.binding.ItemHomeCategorySimpleBinding2
import app.binding.ItemHomeDocBinding
import app.binding.ItemNewsBinding
import app.fenrivia.LoginSuccessEvent
import app.fragment.BaseSupUmengAFragment
import app.ui.MapNavigator
import cn.bingoogolapple.bgabanner.BGABanner
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.qa
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.RefreshResInfo
import com.quadeto.msgvision.net.model.AppointDetail
import com.quadeto.msgvision.net.model.BannerResp
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.ui.fragment.category.MsgFragmentLazyAppointVM
import com.quadeto.msgvision.ui.fragment.category.MsgFragmentLazyClinicVM
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.HomeVM
import fragment.DocDetailFragment
import fragment.EmptyHintFragment
import fragment.UrlWebFragment
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home tab (fragment_msj): the banners, the projects, the doctors and the first news page from the
 * backend, and the reservation, clinic-navigation and customer-service icons.
 */
class MsgFragment : BaseSupUmengAFragment() {
    override val layoutRes: Int
        get() = R.layout.fragment_msj

    lateinit var viewBinding: FragmentMsjBinding
    val homeVM: HomeVM by lazyViewModel()
    /**
     * Both extra view models are built lazily on first access, with the named classes passed to
     * lazy as initializers.
     */
    val appointVM by lazy(MsgFragmentLazyAppointVM(this))
    val clinicVM by lazy(MsgFragmentLazyClinicVM(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentMsjBinding.bind(view)
        viewBinding.titleBar.titleTv.text = getString(R.string.home_title)
        initBanner()
        homeVM.projects.observe(viewLifecycleOwner, Observer { projects ->
            viewBinding.categoryLl.removeAllViews()
            projects.forEachIndexed { i, project ->
                ItemHomeCategorySimpleBinding2.inflate(layoutInflater, viewBinding.categoryLl, true).apply {
                    avatar_iv.setImageUrl(project.projectSmallImg, 4f)
                    titleTv.text = project.projectName
                    desc_tv.text = project.projectInfo
                    // The discount price is used only when hasDiscount is true and it is non-null,
                    // else price. With price 100, discountPrice 80 and a discount, the row shows
                    // 80 and a struck 100. Without a discount it shows 100, and the struck text is
                    // empty.
                    price_tv.text = "¥" + (project.discountPrice?.takeIf { project.hasDiscount } ?: project.price).toScale2String()
                    origin_price_tv.text = if (project.hasDiscount) "¥" + project.price.toScale2String() else ""
                    origin_price_tv.paintFlags = origin_price_tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // Every row but the last gets a divider: with 3 rows, rows 0 and 1 show it.
                    // The doctor and news rows follow the same rule.
                    divider.showHide(i < projects.size - 1)
                    root.setOnClickListener { open(CategoryDetialFragment.newInstance(bundleOf(Constants.categoryIdKey() to project.id))) }
                }
            }
        })
        homeVM.doctors.observe(viewLifecycleOwner, Observer { doctors ->
            viewBinding.docGroupLl.removeAllViews()
            doctors.forEachIndexed { i, doctor ->
                ItemHomeDocBinding.inflate(layoutInflater, viewBinding.docGroupLl, true).apply {
                    avatar_iv.setImageUrl(doctor.headImg, 30f)
                    titleTv.text = "${doctor.name}  ${doctor.docTitle}"
                    desc_tv.text = doctor.goodAt
                    addr_tv.text = doctor.clinicName
                    divider.showHide(i < doctors.size - 1)
                    root.setOnClickListener { open(DocDetailFragment.factory.newInstance(bundleOf(Constants.argDocId to doctor.id))) }
                }
            }
        })
        homeVM.news.observe(viewLifecycleOwner, Observer { news ->
            viewBinding.newsGroupLl.removeAllViews()
            news.forEachIndexed { i, item ->
                ItemNewsBinding.inflate(layoutInflater, viewBinding.newsGroupLl, true).apply {
                    titleTv.text = item.title
                    sourceTimeTv.text = sourceTime(item.source, item.updateTimeWrapper)
                    picIv.setImageUrl(item.img, 4f)
                    divider.showHide(i < news.size - 1)
                    root.setOnClickListener { open(NewsDetailFragment.newInstance(bundleOf(Constants.newsIdKey to item.id))) }
                }
            }
        })
        // The categories header switches MainFragment to tab 1 instead of stacking a new screen.
        viewBinding.categoryHeader.setOnClickListener { (parentFragment as MainFragment).showTab(1) }
        viewBinding.newsHeader.setOnClickListener { open(NewsFragment.newInstance()) }
        viewBinding.reservationIv.setOnClickListener {
            // A tap does nothing until getReservationV2 has delivered a reservation.
            appointVM.reservationResult.value?.let { open(reservationScreen(it)) }
        }
        // The tap only requests the clinic info; the navigation dialog opens from the observer
        // below once the info arrives.
        viewBinding.navigationIv.setOnClickListener { clinicVM.getClinicInfoV2() }
        clinicVM.clinicInfoResult.observe(viewLifecycleOwner, Observer { MapNavigator.INSTANCE.showNavigationDialog(context ?: _mActivity, it) })
        viewBinding.customerQaIv.setOnClickListener { qa(context ?: _mActivity) }

        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its view exists.
        EventBusActivityScope.getDefault(_mActivity).register(this)
        homeVM.homeDataV2()
    }

    private fun initBanner() {
        // Both the adapter and the delegate ignore null models; tapping a banner opens its linkUrl
        // in a web screen.
        viewBinding.banner.setAdapter(BGABanner.Adapter<ImageView, BannerResp> { _, itemView, model, _ ->
            model?.let { itemView.setImageUrl(it.imgUrl, 6f) }
        })
        viewBinding.banner.setDelegate(BGABanner.Delegate<ImageView, BannerResp> { _, _, model, _ ->
            model?.let { open(UrlWebFragment.factory.newInstance(bundleOf(Constants.argWebUrl to it.linkUrl))) }
        })
        homeVM.banners.observe(viewLifecycleOwner, Observer { banners ->
            viewBinding.banner.setData(banners, banners.map { it.title })
        })
    }

    /** The reservation's status is read again each time the home shows. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        // The tab bar switches tabs by show and hide, so this also runs each time the user returns
        // to the home tab.
        appointVM.getReservationV2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        // After login, both the home data and the reservation status are fetched again.
        homeVM.homeDataV2()
        appointVM.getReservationV2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshReservation(event: RefreshResInfo) {
        appointVM.getReservationV2()
    }

    override fun onDestroyView() {
        EventBusActivityScope.getDefault(_mActivity).unregister(this)
        super.onDestroyView()
    }

    /** A screen over the main screen (the home is one of its tabs). */
    private fun open(fragment: ISupportFragment) = (parentFragment as MainFragment).startFragment(fragment)

    companion object {
        fun newInstance() = MsgFragment()

        /** The reservation entry: 1 → the booking form, 2 → the waiting hint, 3 → the reservation's detail. */
        fun reservationScreen(detail: AppointDetail): ISupportFragment = when (detail.status) {
            1 -> CreateResFragment.newInstance(bundleOf(Constants.KEY_APPOINT_DETAIL to detail))
            // The waiting hint is a general screen set up entirely by the title, image and hint in
            // its arguments.
            2 -> EmptyHintFragment.newInstance(bundleOf(
                Constants.titleKey to "我的预约",
                Constants.imageKey to R.drawable.processing_reservation,
                Constants.hintKey to "我们会尽快与您取得联系，\n请耐心等待"
            ))
            // Any status other than 1, 2 or 3 throws IllegalStateException from the reservation
            // icon's click.
            3 -> ResDetailFragment.newInstance(bundleOf(Constants.KEY_APPOINT_DETAIL to detail))
            else -> throw IllegalStateException("illegal reservatio status ${detail.status}")
        }
    }
}

/** A news item's source (when it has one) and time, as the news rows show them. */
fun sourceTime(source: String?, time: String) = (if (source.isNullOrBlank()) "" else "$source  ") + time
