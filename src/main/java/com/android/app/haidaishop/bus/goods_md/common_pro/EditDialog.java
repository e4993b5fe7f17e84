/*
 * Dialog for editing existing dictionary entries. It sorts the passed list so in-use entries come
 * first, gives the adapter copies keyed by index, and allows drag reordering. On confirm it
 * numbers in-use entries from 0, then numbers the disabled entries separately after them, and
 * sends all of them in one batch request. A blank name on a row that already has an id blocks the
 * whole save. As with the add dialog, a single static instance is reused, and a global-layout
 * listener hides the confirm button while the keyboard is up.
 */
package com.android.app.haidaishop.bus.goods_md.common_pro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.adapter.RvEditAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.BatchSaveOrUpdateStoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EditDialog extends BaseCmFragDialog {

	public SelCallBackListener mSelCallBackListener;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.rn_ls)
	RecyclerView EditLs;
	@BindView(R.id.affirm)
	TextView affirm;

	/**
	 * Shared across callers; each argument-taking getInstance replaces the Bundle on this one
	 * dialog.
	 */
	private static volatile EditDialog mEditDialog;
	private RvEditAdapter mRvEditAdapter;
	private View mRootView;
	private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

	@Override
	public void onDestroyView() {
		// Detaches the keyboard listener so the activity's view tree drops it when the dialog view
		// is destroyed.
		if (mRootView != null && mLayoutListener != null) {
			mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
		}
		mRootView = null;
		mLayoutListener = null;
		super.onDestroyView();
	}

	/**
	 * Returns the existing dialog without changing its arguments.
	 */
	public static EditDialog getInstance() {
		if (mEditDialog == null) {
			mEditDialog = new EditDialog();
		}
		return mEditDialog;
	}

	public static EditDialog getInstance(String title, String goodsDict, ArrayList<?> sgsgd, int enterMaxLength) {
		if (mEditDialog == null) {
			mEditDialog = new EditDialog();
		}
		try {
			Bundle bundle = new Bundle();
			bundle.putString("title", title);
			bundle.putString("goodsDict", goodsDict);
			bundle.putInt("enterMaxLength",enterMaxLength);
			bundle.putSerializable("data", sgsgd);
			mEditDialog.setArguments(bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mEditDialog;
	}

	public static EditDialog getInstance(String title, String goodsDict, ArrayList<?> sgsgd) {
		return getInstance(title,goodsDict,sgsgd,32);
	}


	@Override
	public int layout() {
		return R.layout.dialog_edit;
	}

	@Override
	protected void init() {
		super.init();
		// A null list leaves the map empty, so the adapter starts with no rows.
		ArrayList<StoreDictDo> temp = (ArrayList<StoreDictDo>) getArguments().getSerializable("data");

		title.setText(getArguments().getString("title"));
		EditLs.setLayoutManager(new LinearLayoutManager(EditLs.getContext(), RecyclerView.VERTICAL, false));
		int enterMaxLength = getArguments().getInt("enterMaxLength", 32);
		Map<Integer, StoreDictDo> data = new HashMap<>();
		if (temp != null) {
			// Entries whose status equals the first getIsUse() value move ahead of the rest; equal
			// statuses compare as 0, so because Collections.sort is stable those entries keep
			// their order.
			Collections.sort(temp, (o1, o2) -> {
				if (o1.status.equals(o2.status)) {
					return 0;
				} else if (DictTypes.getInstance().getIsUse().get(0).equals(o1.status)) {
					return -1;
				} else {
					return 1;
				}
			});
			// Keys are the sorted indexes 0..n-1, which the confirm loop walks back down.
			for (int i = 0; i < temp.size(); i++) {
				data.put(i, temp.get(i).copy());
			}
		}
		// A title containing this text puts the adapter in "tag" mode; any other title passes
		// null.
		if (getArguments().getString("title").contains("标签")) {
			mRvEditAdapter = new RvEditAdapter(data, "tag",enterMaxLength);
		} else {
			mRvEditAdapter = new RvEditAdapter(data, null,enterMaxLength);
		}
		EditLs.setAdapter(mRvEditAdapter);
		/*
		 * 拖拽
		 */
		RvLongClickScrollUtil.get().getStyle_1(getActivity(), EditLs, (srcHolder, targetHolder) -> {
			// The swap is made on the adapter's list and set back before notifyItemMoved, so the
			// data order matches the rows.
			int srcPosition = srcHolder.getAdapterPosition();
			int targetPosition = targetHolder.getAdapterPosition();
			ArrayList<StoreDictDo> data1 = mRvEditAdapter.getListData();
			Collections.swap(data1, srcPosition, targetPosition);
			mRvEditAdapter.setListData(data1);
			mRvEditAdapter.notifyItemMoved(srcPosition, targetPosition);
		});
		// Any listener left over from an earlier init of the shared dialog is removed before a new
		// one is added.
		setListenerToRootView();
	}

	@Override
	@OnClick({R.id.type_cancel, R.id.affirm})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.type_cancel:
				this.dismiss();
				break;
			case R.id.affirm:
				Map<Integer, StoreDictDo> res = mRvEditAdapter.getData();
				ArrayList<BatchSaveOrUpdateStoreDictReq> re = new ArrayList<>();
				ArrayList<BatchSaveOrUpdateStoreDictReq> re1 = new ArrayList<>();
				// Example with keys 0 A in-use, 1 B disabled, 2 C in-use, 3 D disabled: the loop
				// yields re = [C 0, A 1] and re1 = [D 0, B 1], and after addAll the batch is [C,
				// A, D, B].
				for (int i = res.size() - 1; i >= 0; i--) {
					StoreDictDo sdd = res.get(i);
					if (sdd != null) {
						// A blank row that already has an id aborts the save with a toast; a blank
						// row without an id is skipped.
						if (TextUtils.isEmpty(sdd.dictName.trim())) {
							if (sdd.id != null) {//当编辑的数据有编辑为空时，不能保存ToastUtils
								ToastUtils.show("请输入正确的内容");
								return;
							}
							continue;
						}
						// Entries matching the second getIsUse() value get their own numbering
						// from 0 and are sent after the in-use ones.
						if (DictTypes.getInstance().getIsUse().get(1).equals(sdd.status)) {//禁用
							BatchSaveOrUpdateStoreDictReq rsa = new BatchSaveOrUpdateStoreDictReq(
									UserUtils.getCurrStoreId() == -1 ? UserUtils.getParentDeptId() : UserUtils.getCurrStoreId(),
									null, sdd.dictName, getArguments().getString("goodsDict"),
									re1.size(), sdd.status, sdd.id == null || sdd.id.longValue()==0L ? null :sdd.id , null, null,"","","","");
							re1.add(rsa);
						} else {
							// An id of null or 0 is sent as null.
							BatchSaveOrUpdateStoreDictReq rsa = new BatchSaveOrUpdateStoreDictReq(
									UserUtils.getCurrStoreId() == -1 ? UserUtils.getParentDeptId() : UserUtils.getCurrStoreId()
									, null, sdd.dictName, getArguments().getString("goodsDict"),
									re.size(), sdd.status, sdd.id == null || sdd.id.longValue()==0L ? null :sdd.id, null, null,"","","","");
							re.add(rsa);
						}
					}
				}
				re.addAll(re1);
				// When every row is blank and new, the dialog stays open after the toast.
				if (re.size() == 0) {
					ToastUtils.show("请输入正确的内容");
					return;
				}
				// Needs a BaseActivity host; after success the listener gets null and the dialog
				// dismisses.
				RetrofitUtils.createService(UpAwayService.class).batchSaveOrUpdateStoreDict(re)
						.compose(HttpTransformer.with((BaseActivity) getActivity()))
						.as(DisposeUtils.autoDispose(this))
						.subscribe(new HttpSubscriber<String>(getActivity()) {
							@Override
							public void onNext(String s) {
								if (mSelCallBackListener != null) {
									mSelCallBackListener.callBack(null);
								}
								dismiss();
							}
						});
				break;
		}
	}

	public void setOnSelCallBackListener(SelCallBackListener listener) {
		mSelCallBackListener = listener;
	}

	/**
	 * This dialog always passes null as the argument.
	 */
	public interface SelCallBackListener {
		void callBack(Map<Integer, Map<Integer, Boolean>> res);
	}

	private void setListenerToRootView() {
		final View activityRootView = getActivity().
				getWindow().getDecorView().findViewById(android.R.id.content);
		if (mRootView != null && mLayoutListener != null) {
			mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
		}
		mRootView = activityRootView;
		// Runs on every layout pass of the activity content: the confirm button is hidden while
		// isKeyboardShown is true and shown otherwise.
		mLayoutListener = () -> {
			try {
				affirm.setVisibility(View.GONE);
				if (isKeyboardShown(activityRootView)) {
					affirm.setVisibility(View.GONE);
				} else {
					affirm.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
	}
}
