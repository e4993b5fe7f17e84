/*
 * Abstract binding for the dialog_edit_content layout. It exposes no views and no variables, only
 * the inflate and bind entry points. The overloads without a component fill in DataBindingUtil's
 * default component, and the deprecated overloads hand the layout id to ViewDataBinding to build
 * the concrete subclass.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class DialogEditContentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogEditContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which binding class is built; the overload below passes a null root
    // and false, giving a detached tree.
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, root, attachToRoot, component);
  }

  public static DialogEditContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
  }

  public static DialogEditContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContentBinding bind(View view, Object component) {
    // The cast expects view to be the root of a dialog_edit_content layout.
    return (DialogEditContentBinding)bind(component, view, R.layout.dialog_edit_content);
  }
}
