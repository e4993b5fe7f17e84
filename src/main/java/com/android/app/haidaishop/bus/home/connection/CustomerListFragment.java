/*
 * Shows a paged, sortable and searchable customer list, plus a merchandiser filter, through
 * CustomerListViewModel, and decides what a tapped customer does. The "type" argument selects that
 * behaviour: open customer details, open the deal record, or hand customerId and oweAmount back to
 * the host activity as its result. Every reload goes through getCustomerList, which is triggered
 * by sort buttons, typing, pull-to-refresh, load-more, a RefreshConnecterList event and a store
 * change. init registers with EventBus and UserUtils, and onDestroy unregisters both.
 */
package com.android.app.haidaishop.bus.home.connection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.home.connection.adapter.CustomerSortAdapter;
import com.android.app.haidaishop.bus.home.connection.dialog.MerchandiserListPopup;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailActivity;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.databinding.FragmentCustomerListBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.CustomerListRepository;
import com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CustomerListViewModelFactory;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.event.RefreshConnecterList;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerListFragment extends MvvmFragment implements UserUtils.OnChangeStoreIdListener {
    /**
     * Request code used when launching the add-customer screen from onAdd; onActivityResult acts
     * only on this code.
     */
    public static final int CODE_ADD = 500;
    /**
     * Values of the "type" argument. The three *_RESULT values make a tap return the customer as
     * the activity result, TYPE_CANCEL opens the deal record, and TYPE_EMPTY opens the details
     * screen.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_CANCEL = 1;
    public static final int TYPE_ADD_RESULT = 2;
    public static final int TYPE_NO_SELECT_RESULT = 3;
    public static final int TYPE_CANCEL_RESULT = 4;


    @DataBind
    FragmentCustomerListBinding binding;
    @ViewModel(factory = CustomerListViewModelFactory.class, repository = CustomerListRepository.class)
    CustomerListViewModel viewModel;
    private CustomerSortAdapter sortAdapter;
    /**
     * Typing in the search box reloads the first page after a delay, not on every keystroke.
     */
    private final DelayedTextChangeListener delayedTextChangeListener = new DelayedTextChangeListener(o -> getCustomerList(false));

    public static CustomerListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_customer_list;
    }

    private MerchandiserListPopup listPopup;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);

        binding.setHandler(new CustomerListClickHandler());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The type is stored in the binding so the layout and the tap handler below read the same
        // value.
        binding.setType(getArguments().getInt("type", TYPE_EMPTY));

        // Starts in the first sort mode, which onAzSort also uses, before the first load at the
        // end of init.
        viewModel.switchSort(CustomerSortAdapter.TXT_TYPE[0]);

        binding.searchEdit.addTextChangedListener(delayedTextChangeListener);
        // The search key only hides the keyboard and consumes the action; the search itself is run
        // by the delayed text listener.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtil.hideSoftKeyboard(binding.searchEdit);
                return true;
            }
            return false;
        });

        sortAdapter = new CustomerSortAdapter();
        // Load-more passes true, so the next page is appended instead of replacing the list.
        sortAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getCustomerList(true));
        binding.customerListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.customerListView.setAdapter(sortAdapter);

        // A type outside the five constants matches no case, so tapping a customer does nothing.
        sortAdapter.setOnSelectCustomerListener(data -> {
            switch (binding.getType()) {
                case TYPE_ADD_RESULT:
                case TYPE_NO_SELECT_RESULT:
                case TYPE_CANCEL_RESULT:
                    onSelectCustomer(data);
                    break;
                case TYPE_CANCEL:
                    toCustomerDealRecord(data);
                    break;
                case TYPE_EMPTY:
                    toCustomerDetails(data);
                    break;
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getCustomerList(false));

        UserUtils.addOnChangeStoreIdListener(this);

        getCustomerList(false);
    }

    /**
     * Runs on the main thread because autoRefresh touches views; it triggers the refresh listener,
     * which reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshConnecterList event) {
        binding.refreshLayout.autoRefresh();
    }

    private void toCustomerDetails(StoreCustomerListItemDo data) {
        Intent intent = new Intent(getContext(), StoreCustSelDetailRightActivity.class);
        intent.putExtra("customerId", data.id);
        startActivity(intent);
    }

    private void onSelectCustomer(StoreCustomerListItemDo data) {
        long id = data.id;
        // A null ownAmount is returned as 0, so the caller always receives a number for oweAmount.
        long amount = data.ownAmount == null ? 0L : data.ownAmount.longValue();
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("customerId", id)
                .putExtra("oweAmount", amount));
        requireActivity().finish();
    }

    private void toCustomerDealRecord(StoreCustomerListItemDo data) {
        startActivity(new Intent(requireContext(), StoreCustSelDetailActivity.class)
                .putExtra("customer", data));
        // The list activity closes after opening the deal record, so going back from there skips
        // this list.
        requireActivity().finish();
    }

    /**
     * With isAddData false, the current sort type's data replaces the list and the view scrolls to
     * the top; with true, the page is appended. finishRefresh runs before the null check, so a
     * failed request still ends the pull-to-refresh spinner.
     */
    private void getCustomerList(boolean isAddData) {
        viewModel.getCustomerList(this, isAddData).observe(this, data -> {
            binding.refreshLayout.finishRefresh();
            // A null result is treated as a failed request and marks load-more as failed, so the
            // user can retry.
            if (data == null) {
                sortAdapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            if (isAddData)
                sortAdapter.addData(data);
            else {
                sortAdapter.setData(data, viewModel.getCurrType());
                sortAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
                if (sortAdapter.getData().size() > 0)
                    binding.customerListView.scrollToPosition(0);
            }
            // a page shorter than 15 items means there is nothing more to load
            if (data.size() < 15)
                sortAdapter.getLoadMoreModule().loadMoreEnd();
            else
                sortAdapter.getLoadMoreModule().loadMoreComplete();
        });
    }

    private void getMerchandiserList() {
        viewModel.getMerchandiserList(this).observe(this, this::showMerchandiserListDialog);
    }

    private void showMerchandiserListDialog(List<MerchandiserUserDo> list) {
        // The popup opens with the current selectIds, so earlier choices show as already selected.
        listPopup = new MerchandiserListPopup(requireActivity(), list, viewModel.selectIds);
        listPopup.showAsDropDown(binding.filterLayout);
        // Submitting stores the chosen ids, switches to the fourth sort mode and reloads from the
        // first page.
        listPopup.setOnSubmitListener(ids -> {
            viewModel.selectIds = ids;
            viewModel.switchSort(CustomerSortAdapter.TXT_TYPE[3]);
            getCustomerList(false);
        });
    }

    public final class CustomerListClickHandler {

        public void onAzSort() {
            // Reloads only when the mode actually changes, so a repeated tap on A-Z costs no
            // request; the other sort buttons always reload.
            boolean change = !CustomerSortAdapter.TXT_TYPE[0].equals(viewModel.getCurrType());
            viewModel.switchSort(CustomerSortAdapter.TXT_TYPE[0]);
            if (change)
                getCustomerList(false);
        }

        public void onOweSort() {
            viewModel.switchSort(CustomerSortAdapter.TXT_TYPE[1]);
            getCustomerList(false);
        }

        public void onOweGoodsSort() {
            viewModel.switchSort(CustomerSortAdapter.TXT_TYPE[2]);
            getCustomerList(false);
        }

        public void onMerchandiserClick() {
            getMerchandiserList();
        }

        /**
         * 搜索
         */
        public void onSearchClick() {
            // Entering search mode only switches the sort type and focuses the field; no list
            // request happens until text is typed.
            viewModel.switchSort(CustomerSortAdapter.TXT_TYPE[4]);
            binding.searchEdit.requestFocus();
            SoftKeyboardUtil.showSoftKeyboard(requireContext(), binding.searchEdit);
        }

        public void onSearchClear() {
            // Clears the view model's search text instead of the EditText directly.
            viewModel.searchText.setValue(null);
        }

        public void onSearchCancel() {
            // Empties the field without firing the delayed reload, then returns to A-Z. Because
            // search mode had set the type to the fifth mode, onAzSort sees a change and reloads
            // once.
            delayedTextChangeListener.setEmptyTextNoSend(binding.searchEdit);
            onAzSort();
        }

        public void onCancel() {
            requireActivity().finish();
        }

        public void onAdd() {
            // The typed search text becomes the new customer's prefilled name or phone; an empty
            // field shows a toast and stops.
            String searchText = binding.searchEdit.getText().toString();
            if (TextUtils.isEmpty(searchText)) {
                ToastUtils.show("未输入客户名称或手机号");
                return;
            }
            NewOrEditConnectionActivity.lunch(CustomerListFragment.this, null, 0L, searchText, CODE_ADD);
        }

        public void onNoSelect() {
            // -1 tells the caller that no customer was chosen.
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("customerId", -1L));
            requireActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly added customer is passed straight back as this activity's result; a missing
        // extra yields -1.
        if (requestCode == CODE_ADD && resultCode == Activity.RESULT_OK && data != null) {
            long id = data.getLongExtra("customerId", -1L);
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("customerId", id));
            requireActivity().finish();
        }
    }

    @Override
    public void onChange(long deptId) {
        getCustomerList(false);
        viewModel.clearMerchandiserList();
        if (listPopup != null)
            listPopup.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in init, so neither the store listener nor EventBus keeps
        // calling into a destroyed fragment.
        UserUtils.removeOnChangeStoreIdListener(this);
        EventBus.getDefault().unregister(this);
    }
}
