/*
 * Dialog for entering new dictionary entries. It shows 50 blank rows that can be reordered by
 * dragging, and on confirm it sends every non-blank name in one batchSaveOrUpdateStoreDict
 * request. A single static instance is reused: the argument-taking getInstance must run before
 * show, because init reads title, enterMaxLength, goodsDict and data from its Bundle. The "data"
 * list holds existing entries and is used only to work out the sort positions of the new ones. A
 * global-layout listener on the activity hides the confirm button while the keyboard is shown, and
 * onDestroyView removes that listener again.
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
import com.android.app.haidaishop.bus.goods_md.common_pro.adapter.RvAddAdapter;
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

public class AddDialog extends BaseCmFragDialog {

	/**
	 * Called with null after the server accepts the batch, just before dismiss.
	 */
	public SelCallBackListener mSelCallBackListener;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.rn_ls)
	RecyclerView AddLs;
	@BindView(R.id.affirm)
	TextView affirm;

	/**
	 * Shared by every getInstance call, so new arguments replace the previous ones on the same
	 * dialog.
	 */
	private static AddDialog mAddDialog;
	private RvAddAdapter mRvAddAdapter;
	private View mActivityRootView;
	private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

	/**
	 * Returns the existing dialog without touching its arguments.
	 */
	public static AddDialog getInstance() {
		if (mAddDialog == null) {
			mAddDialog = new AddDialog();
		}
		return mAddDialog;
	}

	public static AddDialog getInstance(String title, String goodsDict, ArrayList<?> sgsgd, int enterMaxLength) {
		if (mAddDialog == null) {
			mAddDialog = new AddDialog();
		}
		// An exception from setArguments, such as the one Fragment throws once its state is saved,
		// is only printed, and the old arguments stay.
		try {
			Bundle bundle = new Bundle();
			bundle.putString("title", title);
			bundle.putInt("enterMaxLength", enterMaxLength);
			bundle.putString("goodsDict", goodsDict);
			bundle.putSerializable("data", sgsgd);
			mAddDialog.setArguments(bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mAddDialog;
	}

	public static AddDialog getInstance(String title, String goodsDict, ArrayList<?> sgsgd) {
		// Default input length limit is 32.
		return getInstance(title, goodsDict, sgsgd, 32);
	}

	@Override
	protected void init() {
		super.init();
		title.setText(getArguments().getString("title"));
		int enterMaxLength = getArguments().getInt("enterMaxLength", 32);

		// Keys 0–49 are seeded with null, one key per blank entry row given to the adapter.
		Map<Integer, StoreDictDo> data = new HashMap<>();
		for (int i = 0; i < 50; i++) {
			data.put(i, null);
		}
		// Stays disabled until the adapter callback reports at least one non-empty name.
		affirm.setEnabled(false);
		LinearLayoutManager linearLayoutManager =
				new LinearLayoutManager(AddLs.getContext(), RecyclerView.VERTICAL, false);
		AddLs.setLayoutManager(linearLayoutManager);
		mRvAddAdapter = new RvAddAdapter(data, enterMaxLength);
		mRvAddAdapter.setOnCallBackListener((datas) -> {
			// Enables on the first non-null entry with text; otherwise it disables when it reaches
			// the last index. Example: names [null, "", "S"] enable at i = 2, and [null, ""]
			// disable at i = 1. An empty list leaves the button unchanged.
			for (int i = 0; i < datas.size(); i++) {
				StoreDictDo storeDictDo =
						datas.get(i);
				if (storeDictDo != null && !TextUtils.isEmpty(storeDictDo.dictName)) {
					affirm.setEnabled(true);
					break;
				} else {
					if (i == datas.size() - 1) {
						affirm.setEnabled(false);
					}
				}
			}
		});
		AddLs.setAdapter(mRvAddAdapter);
		/*
		 * 拖拽
		 */
		RvLongClickScrollUtil.get().getStyle_1(getActivity(), AddLs, (srcHolder, targetHolder) -> {
			// The swap is applied to the adapter's list and written back before notifyItemMoved,
			// so the data order matches what the user sees.
			int srcPosition = srcHolder.getAdapterPosition();
			int targetPosition = targetHolder.getAdapterPosition();
			Collections.swap(mRvAddAdapter.getListData(), srcPosition, targetPosition);
			mRvAddAdapter.setListData(mRvAddAdapter.getListData());
			mRvAddAdapter.notifyItemMoved(srcPosition, targetPosition);
		});
		// Registered after the views are bound; onDestroyView detaches it.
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
				// Counts existing entries whose status equals the first getIsUse() value, so new
				// entries are numbered after them.
				int sumCurrentPosition = 0;
				Map<Integer, StoreDictDo> res = mRvAddAdapter.getData();

				ArrayList<BatchSaveOrUpdateStoreDictReq> re = new ArrayList<>();
				ArrayList<StoreDictDo> temp;

				if ((temp = (ArrayList<StoreDictDo>) getArguments().getSerializable("data")) != null) {//用于计算坐标
					for (StoreDictDo sdd : temp) {
						if (DictTypes.getInstance().getIsUse().get(0).equals(sdd.status)) {
							++sumCurrentPosition;
						}
					}
				}
				// Walks keys from res.size() - 1 down to 0; a missing key returns null and is
				// skipped. With 2 in-use existing entries and names at keys 4 and 1, key 4 gets
				// position 2 and key 1 gets position 3.
				for (int i = res.size() - 1; i >= 0; i--) {
					StoreDictDo sdd = res.get(i);
					if (sdd != null && !TextUtils.isEmpty(sdd.dictName.trim())) {
						// The owner id is the current store id, or the parent dept id when the
						// store id is -1.
						BatchSaveOrUpdateStoreDictReq rsa = new BatchSaveOrUpdateStoreDictReq(
								UserUtils.getCurrStoreId() == -1 ? UserUtils.getParentDeptId() : UserUtils.getCurrStoreId(),
								null, sdd.dictName, getArguments().getString("goodsDict"),
								re.size() + sumCurrentPosition, DictTypes.getInstance().getIsUse().get(0),
								sdd.id, null, null,"","","","");
						re.add(rsa);
					}
				}

				// With nothing to send, the dialog stays open after the toast.
				if (re.size() == 0) {
					ToastUtils.show("请输入正确的内容");
					return;
				}
				// Needs a BaseActivity host for the transformer cast, and the request is disposed
				// together with this dialog's lifecycle.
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

	@Override
	public void onDestroyView() {
		// Detaches from the activity's view tree so the activity stops holding this dialog's
		// listener after the view is gone.
		if (mActivityRootView != null && mLayoutListener != null) {
			mActivityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
		}
		mActivityRootView = null;
		mLayoutListener = null;
		super.onDestroyView();
	}

	@Override
	public int layout() {
		return R.layout.dialog_add;
	}

	private void setListenerToRootView() {
		final View activityRootView = getActivity().
				getWindow().getDecorView().findViewById(android.R.id.content);
		mActivityRootView = activityRootView;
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

	/**
	 * This dialog always passes null as the argument.
	 */
	public interface SelCallBackListener {
		void callBack(Map<Integer, Map<Integer, Boolean>> res);
	}
}
