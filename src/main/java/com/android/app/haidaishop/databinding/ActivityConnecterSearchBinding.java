/*
 * Holds direct references to the views of the connecter search layout, plus two bindable
 * variables: a click handler and a LiveData search string. The concrete subclass writes these
 * variables into the views. All the static inflate and bind methods pass through ViewDataBinding
 * with the same layout resource, so each one returns a subclass instance whose view fields are
 * already set. Callers then supply the handler and the search text through the abstract setters.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity;
import com.android.app.haidaishop.widget.AutoEditText;

/**
 * Public view fields are final and non-null, because the subclass casts them from the bindings
 * array once, in its constructor.
 */
public abstract class ActivityConnecterSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final AutoEditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Read by getHandler; only the concrete subclass assigns it, inside setHandler, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected ConnecterSearchActivity.ConnSearchHandler mHandler;

  /**
   * Stays null until setSearchText runs; while null the edit field gets no text and typed text is
   * written nowhere.
   */
  @Bindable
  protected MutableLiveData<String> mSearchText;

  /**
   * Receives views the subclass already located in the inflated hierarchy; the local field count
   * tells the base class how many observable values it may track.
   */
  protected ActivityConnecterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCustomer, LinearLayout btnLayout, TextView cancel, RecyclerView connectRv,
      ImageView searchClear, AutoEditText searchEdit, RelativeLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomer = addCustomer;
    this.btnLayout = btnLayout;
    this.cancel = cancel;
    this.connectRv = connectRv;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }

  /**
   * Abstract so the concrete binding can record a dirty bit and schedule a rebind, which a plain
   * field write would skip.
   */
  public abstract void setHandler(@Nullable ConnecterSearchActivity.ConnSearchHandler handler);

  @Nullable
  public ConnecterSearchActivity.ConnSearchHandler getHandler() {
    return mHandler;
  }

  public abstract void setSearchText(@Nullable MutableLiveData<String> searchText);

  @Nullable
  public MutableLiveData<String> getSearchText() {
    return mSearchText;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityConnecterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnecterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnecterSearchBinding>inflateInternal(inflater, R.layout.activity_connecter_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the XML root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityConnecterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnecterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnecterSearchBinding>inflateInternal(inflater, R.layout.activity_connecter_search, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityConnecterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnecterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnecterSearchBinding)bind(component, view, R.layout.activity_connecter_search);
  }
}
