/*
 * Shows the outcome of a payment from the PayResultModel in the fragment's arguments. It sets a
 * success or failure image, a title built from the pay type and outcome, and the amount, and for
 * type 2 also the remaining sum due. The back button pops to MainFragment, and the second button
 * is wired to PayResultClickListener, which uses the same model. Without a model, only the title
 * bar text is set and neither button gets a handler.
 */
package wallet;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseBackFragment;
import app.binding.PayResultFragmentBinding;
import util.Logger2;

import com.gyf.immersionbar.ImmersionBar;
import com.quadeto.msgvision.R;
import com.quadeto.msgvision.extension.LazyKt;
import com.quadeto.msgvision.net.model.PayResultModel;
import com.quadeto.msgvision.ui.fragment.MainFragment;
import com.quadeto.msgvision.util.Constants;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.SupportActivity;

public final class PayResultFragment extends BaseBackFragment {
    public PayResultFragmentBinding viewBinding;
    public static final PayResultFragment.Companion Companion = new PayResultFragment.Companion();
    public HashMap viewCache;
    /**
     * Gives PayResultClickListener access to the fragment's _mActivity, which it uses as the
     * context when getContext returns null.
     */
    public static final FragmentActivity getSupportActivity(PayResultFragment fragment){
        return fragment._mActivity;
    }

    public static final void setSupportActivity(PayResultFragment fragment, SupportActivity activity){
        fragment._mActivity = activity;
    }

    public final PayResultFragmentBinding getViewBinding() {
        return this.viewBinding;
    }

    public final void setViewBinding(PayResultFragmentBinding binding) {
        this.viewBinding = binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pay_result_fragment;
    }

    @Override
    public void initImerssionBar() {
        // Dark status bar icons are requested only where supported, and a message is logged
        // otherwise; the second builder chain runs in both cases and attaches the title bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else {
            Logger2.INSTANCE.logMessage(this.getString(R.string.status_bar_light_mode_toast));
        }

        ImmersionBar.with(this).titleBar(R.id.title_bar).autoStatusBarDarkModeEnable(true, 0.2F).keyboardEnable(false).init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewBinding stays null until this line runs, so getViewBinding returns null before the
        // view exists.
        this.viewBinding = PayResultFragmentBinding.bind(view);

        this.viewBinding.titleBar.titleTv.setText("\u652f\u4ed8\u7ed3\u679c");
        Bundle arguments = this.getArguments();
        PayResultModel model;
        // A missing arguments bundle and a missing parcelable both leave model null, which skips
        // everything below.
        if (arguments != null) {
            model = arguments.getParcelable(Constants.Companion.getPayResultKey());
        } else {
            model = null;
        }

        if (model != null) {
            this.viewBinding.payResutlIv.setImageResource(model.isPaySuccess() ? R.drawable.pay_success : R.drawable.pay_failed);
            int payType = model.getPayType();
            String payAmount = model.getPayAmount();
            // the extra info line is only shown for deposit payments
            LazyKt.showHide(this.viewBinding.payInfoTv, payType == 2);
            String payResultTxt = "";
            if (model.isPaySuccess()) {
                payResultTxt = "\u6210\u529f";
            } else {
                payResultTxt = "\u5931\u8d25";
            }

            // Types 1 and 3 set the title and amount, and type 2 also fills the info line with
            // getPayWaitMoney. Any other type, for example 4, only logs "illegal payType 4",
            // leaving the title, amount and info text unset, while the image and buttons are still
            // configured.
            switch(payType) {
                case 1:
                    this.viewBinding.payResultTv.setText("\u8ba2\u5355\u5168\u989d\u652f\u4ed8" + payResultTxt);
                    this.viewBinding.payAmountTv.setText("\u00a5 " + payAmount);
                    break;
                case 2:
                    this.viewBinding.payResultTv.setText("\u8ba2\u5355\u9884\u7ea6\u91d1\u652f\u4ed8" + payResultTxt);
                    this.viewBinding.payAmountTv.setText("\u00a5 " + payAmount);
                    String payInfoTxt = "\u5c3e\u6b3e\u5f85\u652f\u4ed8\u00a5 " + model.getPayWaitMoney();
                    this.viewBinding.payInfoTv.setText(payInfoTxt);
                    break;
                case 3:
                    this.viewBinding.payResultTv.setText("\u8ba2\u5355\u5c3e\u6b3e\u652f\u4ed8" + payResultTxt);
                    this.viewBinding.payAmountTv.setText("\u00a5 " + payAmount);
                    break;
                default:
                    Logger2.INSTANCE.logMessage("illegal payType " + payType);
            }

            this.viewBinding.backTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Passing false to popTo keeps MainFragment itself and removes the fragments
                    // above it.
                    PayResultFragment.this.popTo(MainFragment.class, false);
                }
            });

            this.viewBinding.orderDetailTv.setText(model.isPaySuccess() ? "\u67e5\u770b\u8be6\u60c5" : "\u8054\u7cfb\u5ba2\u670d");
            this.viewBinding.orderDetailTv.setOnClickListener(new PayResultClickListener(model, this));
        }

    }

    /**
     * Looks up a view by id once and then reuses it. With no root view it returns null and caches
     * nothing. A null lookup result is stored too, but it reads as a miss, so the next call
     * searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops the views of the destroyed hierarchy, so a recreated view is
        // looked up afresh.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        /**
         * onViewCreated reads the PayResultModel from these args under the pay result key, so
         * callers must put it there.
         */
        public final PayResultFragment newInstance(Bundle args) {
            PayResultFragment fragment = new PayResultFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }
    }
}
