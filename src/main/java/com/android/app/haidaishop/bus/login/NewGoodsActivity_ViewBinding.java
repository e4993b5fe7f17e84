/*
 * Fills NewGoodsActivity's goodsList with the RecyclerView found by id and throws if the layout
 * lacks that view or it has another type. unbind clears the reference once; a second call throws.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class NewGoodsActivity_ViewBinding implements Unbinder {
  private NewGoodsActivity target;

  public NewGoodsActivity_ViewBinding(NewGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGoodsActivity_ViewBinding(NewGoodsActivity target, View source) {
    this.target = target;

    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsList = null;
  }
}
