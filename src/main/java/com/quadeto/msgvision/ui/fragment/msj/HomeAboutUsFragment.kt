/*
 * Shows the about-us web page and turns its "mapNavigation" links into a map navigation dialog.
 * navigationRouter gets the link's URI, then calls initNavigation on the UI thread, which asks
 * ClinicVM for clinic info and shows the dialog once the info arrives.
 */
package com.quadeto.msgvision.ui.fragment.msj

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.base.BaseWebFragment
import com.quadeto.msgvision.net.model.ClinicInfo
import app.ui.MapNavigator
import com.quadeto.msgvision.util.Constants
import util.Logger2
import com.quadeto.msgvision.vm.ClinicVM

class HomeAboutUsFragment : BaseWebFragment() {


    override val title: String get() = "关于我们"
    override val webUrl: String get() = Constants.aboutUsUrl


    //显示地图



    fun initNavigation() {
        // ViewModelProviders keeps one ClinicVM per fragment, so later calls reuse it and its
        // observer.
        val clinicVM by lazy {
            ViewModelProviders.of(this).get(ClinicVM::class.java) }
        // Only the first call adds the observer, so each later map request shows the dialog once,
        // for the info it loads. Null results are skipped.
        if (!clinicVM.clinicInfoResult.hasObservers()) clinicVM.clinicInfoResult.observe(this, Observer<ClinicInfo> {

            if (it != null) {
                MapNavigator.INSTANCE.showNavigationDialog((context?: this._mActivity), it)
            }
        })
        // Every call fetches the info again, and the result reaches the observer above.
        clinicVM.getClinicInfoV2()
    }

    override fun navigationRouter(uri: Uri) {

        var host = uri.host
        Logger2.log("HomeAbougUsfrag navigatioRouter host: $host")
        // Links with a null or blank host are logged and ignored.
        if (host == null || host.isNullOrBlank()) {
            Logger2.log("host is null or  blank")
            return
        }

        when (host) {
            "mapNavigation" -> {
                // LiveData observers must be added on the main thread, and nothing runs if the
                // fragment has no activity.
                activity?.runOnUiThread {
                    initNavigation()
                }
            }
            else -> {

            }
        }
    }

    companion object {

        fun newInstance(): HomeAboutUsFragment {
            var bundle = Bundle()
            var fragment = HomeAboutUsFragment()
            fragment.arguments = bundle
            return fragment
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
