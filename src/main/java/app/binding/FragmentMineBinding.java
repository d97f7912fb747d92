/*
 * Gives typed access to the views of the fragment_mine layout: a header area and a run of rows
 * built from the same kinds of views. Both inflate overloads end in bind. bind looks up every
 * child by ID in a fixed order, stops at the first one that is absent, and reports that child's
 * name in a NullPointerException. When every lookup succeeds, bind casts the root to LinearLayout
 * and passes the views to the constructor by position. That positional order is the contract
 * between bind and the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the root to LinearLayout only after all child lookups succeed,
   * so a root of another type fails late, with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Most fields come in sets that share a prefix (aboutUs, assitant, coupon, logout, order, pdf,
   * qa, reservation, share). Each set has an ImageView ending Iv, a ConstraintLayout ending Line,
   * an ImageView ending NextIv and a TextView ending Tv. The assitant, coupon and pdf sets also
   * have a TextView ending StatusTv.
   */
  @NonNull
  public final ImageView aboutUsIv;

  @NonNull
  public final ConstraintLayout aboutUsLine;

  @NonNull
  public final ImageView aboutUsNextIv;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final ImageView assitantIv;

  @NonNull
  public final ConstraintLayout assitantLine;

  @NonNull
  public final ImageView assitantNextIv;

  @NonNull
  public final TextView assitantStatusTv;

  @NonNull
  public final TextView assitantTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final ConstraintLayout couponLine;

  @NonNull
  public final ImageView couponNextIv;

  @NonNull
  public final TextView couponStatusTv;

  @NonNull
  public final TextView couponTv;

  /**
   * One of the few fields outside the prefixed sets, together with avatarIv, phoneNumTv and
   * userNameTv. bind checks them in the same alphabetical sequence as everything else, not as a
   * separate group.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView logoutIv;

  @NonNull
  public final ConstraintLayout logoutLine;

  @NonNull
  public final ImageView logoutNextIv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final ConstraintLayout orderLine;

  @NonNull
  public final ImageView orderNextIv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final ImageView pdfIv;

  @NonNull
  public final ConstraintLayout pdfLine;

  @NonNull
  public final ImageView pdfNextIv;

  @NonNull
  public final TextView pdfStatusTv;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final ImageView qaIv;

  @NonNull
  public final ConstraintLayout qaLine;

  @NonNull
  public final ImageView qaNextIv;

  @NonNull
  public final TextView qaTv;

  @NonNull
  public final ImageView reservationIv;

  @NonNull
  public final ConstraintLayout reservationLine;

  @NonNull
  public final ImageView reservationNextIv;

  @NonNull
  public final TextView reservationTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ConstraintLayout shareLine;

  @NonNull
  public final ImageView shareNextIv;

  @NonNull
  public final TextView shareTv;

  /**
   * The last field and the last lookup in bind. A layout that lacks only this view still runs
   * every other lookup before the exception is thrown.
   */
  @NonNull
  public final TextView userNameTv;

  /**
   * Takes every view by position, and many neighbouring parameters share a type. Swapping two
   * ImageView or two TextView arguments still compiles and wires the wrong views to the fields.
   * The call in bind lists its arguments in field order, so it must change along with this
   * signature.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutUsIv,
      @NonNull ConstraintLayout aboutUsLine, @NonNull ImageView aboutUsNextIv,
      @NonNull TextView aboutUsTv, @NonNull ImageView assitantIv,
      @NonNull ConstraintLayout assitantLine, @NonNull ImageView assitantNextIv,
      @NonNull TextView assitantStatusTv, @NonNull TextView assitantTv, @NonNull ImageView avatarIv,
      @NonNull ImageView couponIv, @NonNull ConstraintLayout couponLine,
      @NonNull ImageView couponNextIv, @NonNull TextView couponStatusTv,
      @NonNull TextView couponTv, @NonNull ConstraintLayout header, @NonNull ImageView logoutIv,
      @NonNull ConstraintLayout logoutLine, @NonNull ImageView logoutNextIv,
      @NonNull TextView logoutTv, @NonNull ImageView orderIv,
      @NonNull ConstraintLayout orderLine, @NonNull ImageView orderNextIv,
      @NonNull TextView orderTv, @NonNull ImageView pdfIv, @NonNull ConstraintLayout pdfLine,
      @NonNull ImageView pdfNextIv, @NonNull TextView pdfStatusTv, @NonNull TextView pdfTv,
      @NonNull TextView phoneNumTv, @NonNull ImageView qaIv, @NonNull ConstraintLayout qaLine,
      @NonNull ImageView qaNextIv, @NonNull TextView qaTv, @NonNull ImageView reservationIv,
      @NonNull ConstraintLayout reservationLine, @NonNull ImageView reservationNextIv,
      @NonNull TextView reservationTv, @NonNull ImageView shareIv,
      @NonNull ConstraintLayout shareLine, @NonNull ImageView shareNextIv,
      @NonNull TextView shareTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.aboutUsIv = aboutUsIv;
    this.aboutUsLine = aboutUsLine;
    this.aboutUsNextIv = aboutUsNextIv;
    this.aboutUsTv = aboutUsTv;
    this.assitantIv = assitantIv;
    this.assitantLine = assitantLine;
    this.assitantNextIv = assitantNextIv;
    this.assitantStatusTv = assitantStatusTv;
    this.assitantTv = assitantTv;
    this.avatarIv = avatarIv;
    this.couponIv = couponIv;
    this.couponLine = couponLine;
    this.couponNextIv = couponNextIv;
    this.couponStatusTv = couponStatusTv;
    this.couponTv = couponTv;
    this.header = header;
    this.logoutIv = logoutIv;
    this.logoutLine = logoutLine;
    this.logoutNextIv = logoutNextIv;
    this.logoutTv = logoutTv;
    this.orderIv = orderIv;
    this.orderLine = orderLine;
    this.orderNextIv = orderNextIv;
    this.orderTv = orderTv;
    this.pdfIv = pdfIv;
    this.pdfLine = pdfLine;
    this.pdfNextIv = pdfNextIv;
    this.pdfStatusTv = pdfStatusTv;
    this.pdfTv = pdfTv;
    this.phoneNumTv = phoneNumTv;
    this.qaIv = qaIv;
    this.qaLine = qaLine;
    this.qaNextIv = qaNextIv;
    this.qaTv = qaTv;
    this.reservationIv = reservationIv;
    this.reservationLine = reservationLine;
    this.reservationNextIv = reservationNextIv;
    this.reservationTv = reservationTv;
    this.shareIv = shareIv;
    this.shareLine = shareLine;
    this.shareNextIv = shareNextIv;
    this.shareTv = shareTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View that ViewBinding declares. Callers
   * can use layout-specific methods on it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The root's layout_ attributes then have no parent to be
   * read against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout parameters. The attach flag to
    // LayoutInflater stays false because attaching is done by hand just below.
    View root = inflater.inflate(com.quadeto.msgvision.R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws. With false, a null
    // parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root itself, so they succeed whether or not the root was
    // attached above.
    return bind(root);
  }

  /**
   * Each lookup either stores a typed view or breaks out of the labelled block. Lookups follow
   * alphabetical field order, so the first gap decides the message. For example, if coupon_line is
   * absent, the aboutUs and assitant views, avatarIv and couponIv are found, then the block breaks
   * with missingId set to couponLine. No later view is checked, so a second gap stays hidden until
   * the first is filled.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each view's name is noted before its lookup so that a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "aboutUsIv";
      // findViewById is generic, so the view is cast to the declared type on assignment. A view
      // with this ID but of another class throws ClassCastException here, not the missing-view
      // NullPointerException.
      ImageView aboutUsIv = rootView.findViewById(com.quadeto.msgvision.R.id.about_us_iv);
      if (aboutUsIv == null) {
        break missingId;
      }

      missingId = "aboutUsLine";
      // The Line views are ConstraintLayout containers. A view with this ID of any other layout
      // class fails with ClassCastException on this assignment.
      ConstraintLayout aboutUsLine = rootView.findViewById(com.quadeto.msgvision.R.id.about_us_line);
      if (aboutUsLine == null) {
        break missingId;
      }

      missingId = "aboutUsNextIv";
      ImageView aboutUsNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.about_us_next_iv);
      if (aboutUsNextIv == null) {
        break missingId;
      }

      missingId = "aboutUsTv";
      TextView aboutUsTv = rootView.findViewById(com.quadeto.msgvision.R.id.about_us_tv);
      if (aboutUsTv == null) {
        break missingId;
      }

      missingId = "assitantIv";
      ImageView assitantIv = rootView.findViewById(com.quadeto.msgvision.R.id.assitant_iv);
      if (assitantIv == null) {
        break missingId;
      }

      missingId = "assitantLine";
      ConstraintLayout assitantLine = rootView.findViewById(com.quadeto.msgvision.R.id.assitant_line);
      if (assitantLine == null) {
        break missingId;
      }

      missingId = "assitantNextIv";
      ImageView assitantNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.assitant_next_iv);
      if (assitantNextIv == null) {
        break missingId;
      }

      missingId = "assitantStatusTv";
      // The StatusTv lookups exist only for the assitant, coupon and pdf sets. Adding one to
      // another set needs a new field, a constructor parameter and a lookup here.
      TextView assitantStatusTv = rootView.findViewById(com.quadeto.msgvision.R.id.assitant_status_tv);
      if (assitantStatusTv == null) {
        break missingId;
      }

      missingId = "assitantTv";
      TextView assitantTv = rootView.findViewById(com.quadeto.msgvision.R.id.assitant_tv);
      if (assitantTv == null) {
        break missingId;
      }

      missingId = "avatarIv";
      ImageView avatarIv = rootView.findViewById(com.quadeto.msgvision.R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "couponIv";
      ImageView couponIv = rootView.findViewById(com.quadeto.msgvision.R.id.coupon_iv);
      if (couponIv == null) {
        break missingId;
      }

      missingId = "couponLine";
      ConstraintLayout couponLine = rootView.findViewById(com.quadeto.msgvision.R.id.coupon_line);
      if (couponLine == null) {
        break missingId;
      }

      missingId = "couponNextIv";
      ImageView couponNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.coupon_next_iv);
      if (couponNextIv == null) {
        break missingId;
      }

      missingId = "couponStatusTv";
      TextView couponStatusTv = rootView.findViewById(com.quadeto.msgvision.R.id.coupon_status_tv);
      if (couponStatusTv == null) {
        break missingId;
      }

      missingId = "couponTv";
      TextView couponTv = rootView.findViewById(com.quadeto.msgvision.R.id.coupon_tv);
      if (couponTv == null) {
        break missingId;
      }

      missingId = "header";
      // header is looked up like any other child. findViewById also checks rootView itself, so an
      // ID on the root would match as well.
      ConstraintLayout header = rootView.findViewById(com.quadeto.msgvision.R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "logoutIv";
      ImageView logoutIv = rootView.findViewById(com.quadeto.msgvision.R.id.logout_iv);
      if (logoutIv == null) {
        break missingId;
      }

      missingId = "logoutLine";
      ConstraintLayout logoutLine = rootView.findViewById(com.quadeto.msgvision.R.id.logout_line);
      if (logoutLine == null) {
        break missingId;
      }

      missingId = "logoutNextIv";
      ImageView logoutNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.logout_next_iv);
      if (logoutNextIv == null) {
        break missingId;
      }

      missingId = "logoutTv";
      TextView logoutTv = rootView.findViewById(com.quadeto.msgvision.R.id.logout_tv);
      if (logoutTv == null) {
        break missingId;
      }

      missingId = "orderIv";
      ImageView orderIv = rootView.findViewById(com.quadeto.msgvision.R.id.order_iv);
      if (orderIv == null) {
        break missingId;
      }

      missingId = "orderLine";
      ConstraintLayout orderLine = rootView.findViewById(com.quadeto.msgvision.R.id.order_line);
      if (orderLine == null) {
        break missingId;
      }

      missingId = "orderNextIv";
      ImageView orderNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.order_next_iv);
      if (orderNextIv == null) {
        break missingId;
      }

      missingId = "orderTv";
      TextView orderTv = rootView.findViewById(com.quadeto.msgvision.R.id.order_tv);
      if (orderTv == null) {
        break missingId;
      }

      missingId = "pdfIv";
      ImageView pdfIv = rootView.findViewById(com.quadeto.msgvision.R.id.pdf_iv);
      if (pdfIv == null) {
        break missingId;
      }

      missingId = "pdfLine";
      ConstraintLayout pdfLine = rootView.findViewById(com.quadeto.msgvision.R.id.pdf_line);
      if (pdfLine == null) {
        break missingId;
      }

      missingId = "pdfNextIv";
      ImageView pdfNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.pdf_next_iv);
      if (pdfNextIv == null) {
        break missingId;
      }

      missingId = "pdfStatusTv";
      TextView pdfStatusTv = rootView.findViewById(com.quadeto.msgvision.R.id.pdf_status_tv);
      if (pdfStatusTv == null) {
        break missingId;
      }

      missingId = "pdfTv";
      TextView pdfTv = rootView.findViewById(com.quadeto.msgvision.R.id.pdf_tv);
      if (pdfTv == null) {
        break missingId;
      }

      // phoneNumTv sits between the pdf and qa sets because the order is alphabetical, not by
      // layout position. A new view should go in at its alphabetical place to keep the reporting
      // order predictable.
      missingId = "phoneNumTv";
      TextView phoneNumTv = rootView.findViewById(com.quadeto.msgvision.R.id.phone_num_tv);
      if (phoneNumTv == null) {
        break missingId;
      }

      missingId = "qaIv";
      ImageView qaIv = rootView.findViewById(com.quadeto.msgvision.R.id.qa_iv);
      if (qaIv == null) {
        break missingId;
      }

      missingId = "qaLine";
      ConstraintLayout qaLine = rootView.findViewById(com.quadeto.msgvision.R.id.qa_line);
      if (qaLine == null) {
        break missingId;
      }

      missingId = "qaNextIv";
      ImageView qaNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.qa_next_iv);
      if (qaNextIv == null) {
        break missingId;
      }

      missingId = "qaTv";
      TextView qaTv = rootView.findViewById(com.quadeto.msgvision.R.id.qa_tv);
      if (qaTv == null) {
        break missingId;
      }

      missingId = "reservationIv";
      ImageView reservationIv = rootView.findViewById(com.quadeto.msgvision.R.id.reservation_iv);
      if (reservationIv == null) {
        break missingId;
      }

      missingId = "reservationLine";
      ConstraintLayout reservationLine = rootView.findViewById(com.quadeto.msgvision.R.id.reservation_line);
      if (reservationLine == null) {
        break missingId;
      }

      missingId = "reservationNextIv";
      ImageView reservationNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.reservation_next_iv);
      if (reservationNextIv == null) {
        break missingId;
      }

      missingId = "reservationTv";
      TextView reservationTv = rootView.findViewById(com.quadeto.msgvision.R.id.reservation_tv);
      if (reservationTv == null) {
        break missingId;
      }

      missingId = "shareIv";
      ImageView shareIv = rootView.findViewById(com.quadeto.msgvision.R.id.share_iv);
      if (shareIv == null) {
        break missingId;
      }

      missingId = "shareLine";
      ConstraintLayout shareLine = rootView.findViewById(com.quadeto.msgvision.R.id.share_line);
      if (shareLine == null) {
        break missingId;
      }

      missingId = "shareNextIv";
      ImageView shareNextIv = rootView.findViewById(com.quadeto.msgvision.R.id.share_next_iv);
      if (shareNextIv == null) {
        break missingId;
      }

      missingId = "shareTv";
      TextView shareTv = rootView.findViewById(com.quadeto.msgvision.R.id.share_tv);
      if (shareTv == null) {
        break missingId;
      }

      // Once this last lookup passes, the block can only leave through the return below. The throw
      // after the block is reached only through a break.
      missingId = "userNameTv";
      TextView userNameTv = rootView.findViewById(com.quadeto.msgvision.R.id.user_name_tv);
      if (userNameTv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, because the types alone do not catch a swap between two views of
      // the same class.
      return new FragmentMineBinding((LinearLayout) rootView, aboutUsIv, aboutUsLine, aboutUsNextIv,
          aboutUsTv, assitantIv, assitantLine, assitantNextIv, assitantStatusTv, assitantTv,
          avatarIv, couponIv, couponLine, couponNextIv, couponStatusTv, couponTv, header, logoutIv,
          logoutLine, logoutNextIv, logoutTv, orderIv, orderLine, orderNextIv, orderTv, pdfIv,
          pdfLine, pdfNextIv, pdfStatusTv, pdfTv, phoneNumTv, qaIv, qaLine, qaNextIv, qaTv,
          reservationIv, reservationLine, reservationNextIv, reservationTv, shareIv, shareLine,
          shareNextIv, shareTv, userNameTv);
    }
    // missingId holds the name set just before the failed lookup, so the message names exactly one
    // view, the first one absent in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
