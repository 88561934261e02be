/*
 * Binds HomeActivity's views with ButterKnife. The constructor looks up radioGroup and the five
 * tab buttons in the given root and fails if any id is absent. Every tab click is routed to
 * onRadioButtonClick through a debouncing listener. The button views are kept so that unbind can
 * detach their listeners, and unbind releases the target so that a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewCard;

  private View viewShop;

  private View viewBusiness;

  private View viewMy;

  private View viewFind;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Holds each button only until it is stored in its own field and given a listener.
    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_card, "method 'onRadioButtonClick'");
    viewCard = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // a quick double tap calls onRadioButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop, "method 'onRadioButtonClick'");
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_business, "method 'onRadioButtonClick'");
    viewBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my, "method 'onRadioButtonClick'");
    viewMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_find, "method 'onRadioButtonClick'");
    viewFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so any later unbind call fails the check above.
    this.target = null;

    target.radioGroup = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, and
    // clearing the fields drops the view references.
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
    viewMy.setOnClickListener(null);
    viewMy = null;
    viewFind.setOnClickListener(null);
    viewFind = null;
  }
}
