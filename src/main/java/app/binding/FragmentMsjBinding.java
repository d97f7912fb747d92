/*
 * Binds the fragment_msj layout by looking up 23 child views by ID under a LinearLayout root and
 * keeping them in final public fields. Either inflate overload inflates the layout, optionally
 * adds it to the parent, and calls bind. bind resolves each ID in a fixed order and then calls the
 * constructor. The title_bar view is not stored itself; it is passed to TitleBar2OpBinding.bind
 * and that nested binding is kept instead. Any ID that finds nothing stops binding with a
 * NullPointerException carrying the field's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quadeto.msgvision.R;

public final class FragmentMsjBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Comes from R.id._category_tv, a different ID from the one behind categoryTv; the two fields
     * differ only in the case of their first letter.
     */
    @NonNull
    public final TextView CategoryTv;

    /**
     * Comes from R.id._doc_group_tv, not the doc_group_tv ID behind docGroupTv.
     */
    @NonNull
    public final TextView DocGroupTv;

    /**
     * Comes from R.id._news_group_tv, not the news_group_tv ID behind newsGroupTv.
     */
    @NonNull
    public final TextView NewsGroupTv;

    @NonNull
    public final ImageView balanceIv;

    /**
     * The view with ID banner must be a BGABanner, because bind assigns the lookup result to this
     * type.
     */
    @NonNull
    public final BGABanner banner;

    @NonNull
    public final CardView bannerCard;

    @NonNull
    public final ConstraintLayout categoryBlock;

    @NonNull
    public final ConstraintLayout categoryHeader;

    @NonNull
    public final LinearLayout categoryLl;

    @NonNull
    public final TextView categoryTv;

    @NonNull
    public final ImageView customerQaIv;

    @NonNull
    public final ConstraintLayout docBlock;

    @NonNull
    public final LinearLayout docGroupLl;

    @NonNull
    public final TextView docGroupTv;

    @NonNull
    public final ConstraintLayout docHeader;

    @NonNull
    public final ConstraintLayout headerBlock;

    @NonNull
    public final ImageView navigationIv;

    @NonNull
    public final ConstraintLayout newsBlock;

    @NonNull
    public final LinearLayout newsGroupLl;

    @NonNull
    public final TextView newsGroupTv;

    @NonNull
    public final ConstraintLayout newsHeader;

    @NonNull
    public final ImageView reservationIv;

    /**
     * Holds a nested binding built from the view with ID title_bar, not that view itself.
     */
    @NonNull
    public final TitleBar2OpBinding titleBar;

    public FragmentMsjBinding(@NonNull LinearLayout rootView, @NonNull TextView CategoryTv,
            @NonNull TextView DocGroupTv, @NonNull TextView NewsGroupTv, @NonNull ImageView balanceIv,
            @NonNull BGABanner banner, @NonNull CardView bannerCard, @NonNull ConstraintLayout categoryBlock,
            @NonNull ConstraintLayout categoryHeader, @NonNull LinearLayout categoryLl,
            @NonNull TextView categoryTv, @NonNull ImageView customerQaIv, @NonNull ConstraintLayout docBlock,
            @NonNull LinearLayout docGroupLl, @NonNull TextView docGroupTv, @NonNull ConstraintLayout docHeader,
            @NonNull ConstraintLayout headerBlock, @NonNull ImageView navigationIv,
            @NonNull ConstraintLayout newsBlock, @NonNull LinearLayout newsGroupLl,
            @NonNull TextView newsGroupTv, @NonNull ConstraintLayout newsHeader,
            @NonNull ImageView reservationIv, @NonNull TitleBar2OpBinding titleBar) {
        this.rootView = rootView;
        this.CategoryTv = CategoryTv;
        this.DocGroupTv = DocGroupTv;
        this.NewsGroupTv = NewsGroupTv;
        this.balanceIv = balanceIv;
        this.banner = banner;
        this.bannerCard = bannerCard;
        this.categoryBlock = categoryBlock;
        this.categoryHeader = categoryHeader;
        this.categoryLl = categoryLl;
        this.categoryTv = categoryTv;
        this.customerQaIv = customerQaIv;
        this.docBlock = docBlock;
        this.docGroupLl = docGroupLl;
        this.docGroupTv = docGroupTv;
        this.docHeader = docHeader;
        this.headerBlock = headerBlock;
        this.navigationIv = navigationIv;
        this.newsBlock = newsBlock;
        this.newsGroupLl = newsGroupLl;
        this.newsGroupTv = newsGroupTv;
        this.newsHeader = newsHeader;
        this.reservationIv = reservationIv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params only; attaching is
        // done by the explicit addView, which throws a NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.fragment_msj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsjBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its name.
        String missingId;
        // Each break jumps past the return straight to the throw, with missingId still holding the
        // name set just before the failed lookup. For example, if banner_card is absent, missingId
        // was last set to "bannerCard", so the message reads "Missing required view with ID:
        // bannerCard", naming the field and not the resource ID.
        missingId: {
            missingId = "CategoryTv";
            // findViewById searches rootView and its whole subtree, so each ID only has to exist
            // somewhere at or beneath the root. Lookups run in ASCII order of field names,
            // capitalised names first. When several views are missing, the one reported is the
            // first in that order, not the first in the layout.
            TextView CategoryTv = rootView.findViewById(R.id._category_tv);
            if (CategoryTv == null) {
                break missingId;
            }

            missingId = "DocGroupTv";
            TextView DocGroupTv = rootView.findViewById(R.id._doc_group_tv);
            if (DocGroupTv == null) {
                break missingId;
            }

            missingId = "NewsGroupTv";
            TextView NewsGroupTv = rootView.findViewById(R.id._news_group_tv);
            if (NewsGroupTv == null) {
                break missingId;
            }

            missingId = "balanceIv";
            ImageView balanceIv = rootView.findViewById(R.id.balance_iv);
            if (balanceIv == null) {
                break missingId;
            }

            missingId = "banner";
            BGABanner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            missingId = "bannerCard";
            CardView bannerCard = rootView.findViewById(R.id.banner_card);
            if (bannerCard == null) {
                break missingId;
            }

            missingId = "categoryBlock";
            ConstraintLayout categoryBlock = rootView.findViewById(R.id.category_block);
            if (categoryBlock == null) {
                break missingId;
            }

            missingId = "categoryHeader";
            ConstraintLayout categoryHeader = rootView.findViewById(R.id.category_header);
            if (categoryHeader == null) {
                break missingId;
            }

            missingId = "categoryLl";
            LinearLayout categoryLl = rootView.findViewById(R.id.category_ll);
            if (categoryLl == null) {
                break missingId;
            }

            missingId = "categoryTv";
            TextView categoryTv = rootView.findViewById(R.id.category_tv);
            if (categoryTv == null) {
                break missingId;
            }

            missingId = "customerQaIv";
            ImageView customerQaIv = rootView.findViewById(R.id.customer_qa_iv);
            if (customerQaIv == null) {
                break missingId;
            }

            missingId = "docBlock";
            ConstraintLayout docBlock = rootView.findViewById(R.id.doc_block);
            if (docBlock == null) {
                break missingId;
            }

            missingId = "docGroupLl";
            LinearLayout docGroupLl = rootView.findViewById(R.id.doc_group_ll);
            if (docGroupLl == null) {
                break missingId;
            }

            missingId = "docGroupTv";
            TextView docGroupTv = rootView.findViewById(R.id.doc_group_tv);
            if (docGroupTv == null) {
                break missingId;
            }

            missingId = "docHeader";
            ConstraintLayout docHeader = rootView.findViewById(R.id.doc_header);
            if (docHeader == null) {
                break missingId;
            }

            missingId = "headerBlock";
            ConstraintLayout headerBlock = rootView.findViewById(R.id.header_block);
            if (headerBlock == null) {
                break missingId;
            }

            missingId = "navigationIv";
            ImageView navigationIv = rootView.findViewById(R.id.navigation_iv);
            if (navigationIv == null) {
                break missingId;
            }

            missingId = "newsBlock";
            ConstraintLayout newsBlock = rootView.findViewById(R.id.news_block);
            if (newsBlock == null) {
                break missingId;
            }

            missingId = "newsGroupLl";
            LinearLayout newsGroupLl = rootView.findViewById(R.id.news_group_ll);
            if (newsGroupLl == null) {
                break missingId;
            }

            missingId = "newsGroupTv";
            TextView newsGroupTv = rootView.findViewById(R.id.news_group_tv);
            if (newsGroupTv == null) {
                break missingId;
            }

            missingId = "newsHeader";
            ConstraintLayout newsHeader = rootView.findViewById(R.id.news_header);
            if (newsHeader == null) {
                break missingId;
            }

            missingId = "reservationIv";
            ImageView reservationIv = rootView.findViewById(R.id.reservation_iv);
            if (reservationIv == null) {
                break missingId;
            }

            missingId = "titleBar";
            // Looked up as a plain View because only the binding built from it is kept.
            View titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // Anything thrown by the nested bind propagates out of this method unchanged, after
            // every earlier lookup has succeeded.
            TitleBar2OpBinding binding_titleBar = TitleBar2OpBinding.bind(titleBar);

            // The cast runs only after all lookups succeed; a root that is not a LinearLayout then
            // fails with ClassCastException rather than the missing-view message.
            return new FragmentMsjBinding((LinearLayout) rootView, CategoryTv, DocGroupTv,
                    NewsGroupTv, balanceIv, banner, bannerCard, categoryBlock, categoryHeader,
                    categoryLl, categoryTv, customerQaIv, docBlock, docGroupLl, docGroupTv,
                    docHeader, headerBlock, navigationIv, newsBlock, newsGroupLl, newsGroupTv,
                    newsHeader, reservationIv, binding_titleBar);
        }
        // Reached only through a break, so missingId always holds the name of the lookup that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
