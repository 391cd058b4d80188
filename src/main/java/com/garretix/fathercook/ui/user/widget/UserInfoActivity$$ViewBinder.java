/*
 * Binds UserInfoActivity's views to its fields and routes its clickable views to the activity's
 * single click handler. The bind method looks up each id in the given source, casts it to the
 * field's type and stores it on the target. For clickable ids it installs a listener that forwards
 * the clicked view to onBtnClick. The unbind method clears the same fields again. bind must run
 * before the activity touches any of these fields, and unbind should only follow a matching bind.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.pullrefresh.PullRefreshView;

/**
 * Typed on T extends UserInfoActivity, so subclasses of the activity can reuse this binder. It
 * writes the activity's fields directly, which works only because those fields are package-private
 * and this class sits in the same package.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the views in a fixed list. A field binding runs a lookup and then a cast. A
   * click binding runs a lookup and then sets a listener. The first missing id stops the whole
   * bind with an exception, so fields later in the list stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field in that error. castView throws when the view is not a BaseBar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_user_head, "field 'mImgUser'");
    target.mImgUser = finder.castView(view, R.id.img_user_head, "field 'mImgUser'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.tv_member_code, "field 'mTvMemberCode'");
    target.mTvMemberCode = finder.castView(view, R.id.tv_member_code, "field 'mTvMemberCode'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_e_mail, "field 'mTvEMail'");
    target.mTvEMail = finder.castView(view, R.id.tv_e_mail, "field 'mTvEMail'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'mTvSignature'");
    target.mTvSignature = finder.castView(view, R.id.tv_signature, "field 'mTvSignature'");
    // btn_logout is both stored in a field and given a click listener, so its lookup message names
    // both uses.
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onBtnClick'");
    target.mBtnLogout = finder.castView(view, R.id.btn_logout, "field 'mBtnLogout'");
    // DebouncingOnClickListener lets one click through and then ignores clicks until it re-enables
    // itself on a later main-thread pass. This stops a double tap from opening two popups or
    // sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onBtnClick can tell the sources apart
        // only by view id.
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_user_head_name, "field 'mTvUserHeadName'");
    target.mTvUserHeadName = finder.castView(view, R.id.tv_user_head_name, "field 'mTvUserHeadName'");
    view = finder.findRequiredView(source, R.id.tv_user_nickname_name, "field 'mTvUserNicknameName'");
    target.mTvUserNicknameName = finder.castView(view, R.id.tv_user_nickname_name, "field 'mTvUserNicknameName'");
    view = finder.findRequiredView(source, R.id.tv_user_member_name, "field 'mTvUserMemberName'");
    target.mTvUserMemberName = finder.castView(view, R.id.tv_user_member_name, "field 'mTvUserMemberName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone_name, "field 'mTvUserPhoneName'");
    target.mTvUserPhoneName = finder.castView(view, R.id.tv_user_phone_name, "field 'mTvUserPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_user_email_name, "field 'mTvUserEmailName'");
    target.mTvUserEmailName = finder.castView(view, R.id.tv_user_email_name, "field 'mTvUserEmailName'");
    view = finder.findRequiredView(source, R.id.tv_user_area_name, "field 'mTvUserAreaName'");
    target.mTvUserAreaName = finder.castView(view, R.id.tv_user_area_name, "field 'mTvUserAreaName'");
    view = finder.findRequiredView(source, R.id.tv_user_sex_name, "field 'mTvUserSexName'");
    target.mTvUserSexName = finder.castView(view, R.id.tv_user_sex_name, "field 'mTvUserSexName'");
    view = finder.findRequiredView(source, R.id.tv_user_birthday_name, "field 'mTvUserBirthdayName'");
    target.mTvUserBirthdayName = finder.castView(view, R.id.tv_user_birthday_name, "field 'mTvUserBirthdayName'");
    view = finder.findRequiredView(source, R.id.tv_user_signature_name, "field 'mTvUserSignatureName'");
    target.mTvUserSignatureName = finder.castView(view, R.id.tv_user_signature_name, "field 'mTvUserSignatureName'");
    // From here on, the ids get a click listener only and no field, so unbind has nothing to clear
    // for them. img_user is a different id from img_user_head, which is bound to mImgUser.
    view = finder.findRequiredView(source, R.id.img_user, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Each row layout, not just its text view, receives the click, so a tap anywhere on the row
    // reaches onBtnClick.
    view = finder.findRequiredView(source, R.id.layout_user_head, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_nickname, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_phone, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_e_mail, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_area, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sex, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_birthday, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_signature, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the activity no longer holds its views. The click
   * listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mImgUser = null;
    target.mTvNickname = null;
    target.mTvMemberCode = null;
    target.mTvPhone = null;
    target.mTvEMail = null;
    target.mTvArea = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
    target.mTvSignature = null;
    target.mBtnLogout = null;
    target.mRefreshView = null;
    target.mTvUserHeadName = null;
    target.mTvUserNicknameName = null;
    target.mTvUserMemberName = null;
    target.mTvUserPhoneName = null;
    target.mTvUserEmailName = null;
    target.mTvUserAreaName = null;
    target.mTvUserSexName = null;
    target.mTvUserBirthdayName = null;
    target.mTvUserSignatureName = null;
  }
}
