/*
 * Bottom-sliding dialog that shows a titled three-column grid of tool shortcuts, kept as one
 * shared instance. getInstance(title) stores the title in the fragment arguments, and show
 * attaches the dialog. onCreateView then reads that title back, puts it in the header and hands it
 * to RvStoreToolsAdapter, which chooses the tools from it. onDestroyView releases the bindings
 * made in onCreateView, so the long-lived instance keeps no destroyed views between shows.
 */
package com.android.app.haidaishop.bus.home.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.fragment.adapter.RvStoreToolsAdapter;

import java.util.Map;

public class StoreToolsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Static and created on first use, so every caller shares this fragment. Only its arguments
     * change between uses.
     */
    private static volatile StoreToolsDialog mStoreToolsDialog;
    private static final String ShareDialog_TAG = "ShareDialog";

    public SelCallBackListener mSelCallBackListener;

    @BindView(R.id.tools)
    RecyclerView tools;
    @BindView(R.id.title_name)
    TextView titleName;

    private RvStoreToolsAdapter mRvStoreToolsAdapter;
    private Unbinder mUnbinder;


    public static StoreToolsDialog getInstance() {
        if (mStoreToolsDialog == null) {
            mStoreToolsDialog = new StoreToolsDialog();
        }
        return mStoreToolsDialog;
    }

    public static StoreToolsDialog getInstance(String title) {
        if (mStoreToolsDialog == null) {
            mStoreToolsDialog = new StoreToolsDialog();
        }
        // setArguments can throw once the fragment's state has been saved, so existing arguments
        // are updated in place.
        try {
            // Writing into the existing Bundle changes the title that the next onCreateView reads,
            // without replacing the arguments object.
            Bundle bundle = mStoreToolsDialog.getArguments();
            if (bundle != null) {
                bundle.putString("title", title);
            } else {
                bundle = new Bundle();
                bundle.putString("title", title);
                mStoreToolsDialog.setArguments(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStoreToolsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This animation style makes the window slide in from below.
        lp.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_store_tools, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views and the close listener.
        mUnbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // If only getInstance() was ever called, getArguments() is null and an empty title is used.
        String title = getArguments() != null ? getArguments().getString("title", "") : "";
        titleName.setText(title);

        // Three columns with the adapter's nine items give exactly three rows.
        tools.setLayoutManager(new GridLayoutManager(tools.getContext(), 3, RecyclerView.VERTICAL, false));
        // getActivity() is the context the adapter uses for Glide and startActivity. A new adapter
        // is built on each view creation, so a changed title shows up the next time the dialog
        // opens.
        mRvStoreToolsAdapter = new RvStoreToolsAdapter(getActivity(),title);
        tools.setAdapter(mRvStoreToolsAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the Unbinder after use keeps unbind from running twice on the same binding,
        // which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mRvStoreToolsAdapter = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void show(FragmentManager fragmentManager) {
        // Removing an already-added instance first avoids adding the same fragment twice, which
        // FragmentManager rejects.
        if (this.isAdded()) {
            fragmentManager.beginTransaction().remove(this).commit();
        }
        this.show(fragmentManager, ShareDialog_TAG);
    }

    @OnClick(R.id.close_tools)
    @Override
    public void onClick(View v) {
        // Only the close button is bound here, and it only dismisses; tool taps are handled inside
        // the adapter.
        if (v.getId() == R.id.close_tools) {
            dismiss();
        }

    }

    public interface SelCallBackListener {
        void callBack(Map<Integer, Map<Integer, Boolean>> seledtGoodsList);
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

}
