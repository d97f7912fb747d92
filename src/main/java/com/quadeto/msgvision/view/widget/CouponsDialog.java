/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists coupons as
 * single-choice rows and reports the one the user confirms. Data comes from setData or from a
 * Builder, and is pushed into the inner CouponCheckAdapter each time onStart runs. Clicking a row
 * checks that row alone. The confirm handler built in the constructor collects the checked items,
 * calls OnCouponDialogConfirmListener only when exactly one item is checked, and dismisses the
 * dialog in every case.
 */
package com.quadeto.msgvision.view.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadeto.msgvision.R;
import com.quadeto.msgvision.extension.LazyKt;
import com.quadeto.msgvision.net.model.CouponItemV2Wrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.Logger2;

public final class CouponsDialog extends Dialog {

    @NotNull
    public final CouponCheckAdapter adapter;
    @Nullable
    public OnCouponDialogConfirmListener onCouponDialogConfirmListener;

    public final void setData(@Nullable List<CouponItemV2Wrapper> data) {
        this.data = data;
    }

    @Nullable
    public final List<CouponItemV2Wrapper> getData() {
        return this.data;
    }

    @Nullable
    public List<CouponItemV2Wrapper> data;
    @NotNull
    public final View.OnClickListener onClickListener;

    @NotNull
    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public final OnCouponDialogConfirmListener getOnCouponDialogConfirmListener() {
        return this.onCouponDialogConfirmListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();

        // full width, wrapped height, anchored to the bottom
        WindowManager.LayoutParams params = window.getAttributes();
        // The background behind the dialog is dimmed to 30%.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.3F;
        // The edited attributes take effect only once they are written back to the window here.
        window.setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Views are looked up on every start; the null checks let a layout that lacks any of these
        // views still show without crashing.
        final ImageView closeView = findViewById(R.id.close_iv);
        final RecyclerView recyclerView = findViewById(R.id.rec);
        final TextView confirmView = findViewById(R.id.confirm_tv);

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        // Resetting the list on each start also redraws the rows with their current check states.
        this.adapter.setNewData(this.data);

        if (confirmView != null) {
            confirmView.setOnClickListener(this.onClickListener);
        }

        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CouponsDialog.this.dismiss();
                }
            });
        }

    }

    public final void setOnCouponDialogConfirmListener(@Nullable OnCouponDialogConfirmListener listener) {
        this.onCouponDialogConfirmListener = listener;
    }

    @NotNull
    public final CouponCheckAdapter getAdapter() {
        return this.adapter;
    }

    public CouponsDialog(@NotNull Context context) {
        // Uses a fixed dialog theme for every instance.
        super(context, R.style.BotOptionsDialogTheme);

        adapter = new CouponCheckAdapter();

        onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For example, with three rows checked false, true, false, result holds only the
                // second item, and the listener receives that item plus the full adapter list.
                List<CouponItemV2Wrapper> result = new ArrayList<>();
                List<CouponItemV2Wrapper> data = adapter.getData();
                for (CouponItemV2Wrapper datum : data) {
                    if (datum.isCheck()) {
                        result.add(datum);
                    }
                }
                Logger2.INSTANCE.log("onCLickListener result -> " + result);
                // Zero or several checked items are only logged; the dialog is still dismissed
                // below.
                if (result.size() == 1) {
                    OnCouponDialogConfirmListener onCouponDialogConfirmListener = getOnCouponDialogConfirmListener();
                    if (onCouponDialogConfirmListener != null) {
                        onCouponDialogConfirmListener.onCouponSelected(CollectionsKt.first(result), adapter.getData());
                    }
                } else {
                    Logger2.INSTANCE.log("selected coupons was not equals one! count:" + result.size());
                }

                dismiss();
            }
        };

        // The content view is set here, before any start, so that findViewById in onStart can find
        // the layout's views.
        this.setContentView(R.layout.coupons_bot_options);
        // Touches outside the dialog do not dismiss it.
        this.setCanceledOnTouchOutside(false);
    }

    public CouponsDialog(@NotNull Builder builder) {
        // Delegates to the context constructor first, so the adapter and confirm handler exist
        // before the builder's values are copied in.
        this(builder.getContext());
        this.data = builder.getData();
        this.onCouponDialogConfirmListener = builder.getOnCouponDialogConfirmListener();
    }

    public interface OnCouponDialogConfirmListener {
        void onCouponSelected(@NotNull CouponItemV2Wrapper selectedItem, @NotNull List<CouponItemV2Wrapper> items);
    }

    /**
     * Binds each coupon as its title, two spaces, the amount formatted by toScale2String and the 元
     * suffix, and shows a checked or unchecked icon according to isCheck.
     */
    public final class CouponCheckAdapter extends BaseQuickAdapter<CouponItemV2Wrapper, BaseViewHolder> {

        public CouponCheckAdapter() {
            super(R.layout.item_dlg_coupon);
        }

        @Override
        public void convert(@NotNull final BaseViewHolder helper, @Nullable final CouponItemV2Wrapper item) {

            if (item != null) {
                helper.setText(R.id.coupon_title_tv, item.getCoupon().getCouponTitle() + "  " + LazyKt.toScale2String(item.getCoupon().getCouponAmount()) + "元");
                helper.setImageResource(R.id.coupon_check_iv, item.isCheck() ? R.drawable.cb_payway_check : R.drawable.cb_payway_uncheck);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Logger2.INSTANCE.log("onCouponItemClick -> " + helper.getAdapterPosition() + " - " + item);

                        // The row at the clicked adapter position becomes checked and every other
                        // row unchecked, so clicking position 2 of four rows gives false, false,
                        // true, false. notifyDataSetChanged then rebinds all rows so their icons
                        // match.
                        int index = 0;
                        for (CouponItemV2Wrapper each : getData()) {
                            each.setCheck(index == helper.getAdapterPosition());
                            index++;
                        }

                        Logger2.INSTANCE.log("data -> " + getData());

                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Collects a context, the data and the listener, then create passes the builder to the
     * CouponsDialog constructor, which copies the data and listener from it.
     */
    public static final class Builder {
        @Nullable
        public OnCouponDialogConfirmListener onCouponDialogConfirmListener;
        @NotNull
        public List<CouponItemV2Wrapper> data;
        @NotNull
        public Context context;

        @NotNull
        public final CouponsDialog create() {
            return this.build();
        }

        @NotNull
        public final List<CouponItemV2Wrapper> getData() {
            return this.data;
        }

        public final void setData(@NotNull List<CouponItemV2Wrapper> data) {
            this.data = data;
        }

        @Nullable
        public final OnCouponDialogConfirmListener getOnCouponDialogConfirmListener() {
            return this.onCouponDialogConfirmListener;
        }

        public final void setOnCouponDialogConfirmListener(@Nullable OnCouponDialogConfirmListener listener) {
            this.onCouponDialogConfirmListener = listener;
        }

        public Builder(@NotNull Context context) {
            // The empty default keeps data non-null when setData is never called.
            this.data = CollectionsKt.emptyList();
            this.context = context;
        }

        private CouponsDialog build() {
            return new CouponsDialog(this);
        }

        public final void setContext(@NotNull Context context) {
            this.context = context;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }
    }
}
