/*
 * Binds a PermissionDialog.DialogData object and a DialogHandler to the permission dialog views,
 * using a bit mask of dirty flags to decide which parts to recompute. Setting either variable ORs
 * in its bit and requests a rebind. executeBindings then takes and clears the mask, reads only the
 * data getters it needs, and widens the mask with derived bits for the check, system-role and edit
 * states. It then pushes selection, gone and text values through BindAdapter and
 * TextViewBindingAdapter. Click listeners are attached only on a full invalidation, and each one
 * routes through _internalCallbackOnClick to whatever handler is set when the click happens.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.generated.callback.OnClickListener;

public class DialogPermissionBindingImpl extends DialogPermissionBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only line and pager get lookup slots by id, at indexes 16 and 17; mapBindings fills the
        // remaining indexes 0 to 15 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.pager, 17);
    }
    /**
     * Root ConstraintLayout at index 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view at index 2; its clicks go to handler.delete(), and its gone flag is
     * mboundView2Gone.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Each listener carries a source id from 1 to 7, and _internalCallbackOnClick maps that id to
     * a handler method.
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback111;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 18 views, indexes 0 to 17, into the array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the superclass parameter it feeds; for example, bindings[16]
        // becomes line and bindings[17] becomes pager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that were used during mapping, so they do
        // not remain as view tags.
        this.close.setTag(null);
        this.intervalView.setTag(null);
        this.managerWorkbench.setTag(null);
        this.managerWorkbenchTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pcWorkbench.setTag(null);
        this.pcWorkbenchTag.setTag(null);
        this.repositoryWorkbench.setTag(null);
        this.repositoryWorkbenchTag.setTag(null);
        this.roleLayout.setTag(null);
        this.roleName.setTag(null);
        this.save.setTag(null);
        this.storeWorkbench.setTag(null);
        this.storeWorkbenchTag.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view's tag so that the root can be traced back to it.
        setRootTag(root);
        // The listeners are created after the views are in place and before invalidateAll, so the
        // first binding pass can attach them.
        mCallback116 = new OnClickListener(this, 7);
        mCallback112 = new OnClickListener(this, 3);
        mCallback113 = new OnClickListener(this, 4);
        mCallback114 = new OnClickListener(this, 5);
        mCallback110 = new OnClickListener(this, 1);
        mCallback115 = new OnClickListener(this, 6);
        mCallback111 = new OnClickListener(this, 2);
        // Forces the first full pass: mask 0x4 makes executeBindings compute every value and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the 0x5 data section and the 0x4 listener section; it
                // replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 25 and 38 are the generated variable ids of dialogData and handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; for a known id, a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setDialogData((com.android.app.haidaishop.bus.staff.dialog.PermissionDialog.DialogData) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.staff.dialog.PermissionDialog.DialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogData(@Nullable com.android.app.haidaishop.bus.staff.dialog.PermissionDialog.DialogData DialogData) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // object.
        this.mDialogData = DialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 25 changed before the rebind is queued.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.staff.dialog.PermissionDialog.DialogHandler Handler) {
        // Setting a handler marks 0x2, but executeBindings has no section for that bit; clicks
        // still use the new handler because they read mHandler when they fire.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched, which matches the count 0 passed
        // to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means that a setter called during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start false or null and stay that way when dialogData is null; that is how a
        // missing data object reaches the views.
        boolean dialogDataIsEdit = false;
        boolean dialogDataIsPc = false;
        java.lang.String dialogDataTitle = null;
        boolean dialogDataHasRepository = false;
        boolean dialogDataIsManager = false;
        boolean dialogDataIsRepository = false;
        boolean dialogDataHasPc = false;
        boolean dialogDataHasStore = false;
        boolean dialogDataIsCheck = false;
        boolean dialogDataHasManager = false;
        boolean dialogDataIsSysRole = false;
        boolean dialogDataIsStore = false;
        boolean dialogDataHasPermission = false;
        boolean notEdit = false;
        boolean notHasRepository = false;
        boolean notHasPc = false;
        boolean notHasStore = false;
        boolean notHasManager = false;
        boolean notHasPermission = false;
        java.lang.String dialogDataRoleName = null;
        java.lang.String dialogDataSysRoleName = null;
        java.lang.String roleNameText = null;
        boolean mboundView2Gone = false;
        boolean editViewsGone = false;
        com.android.app.haidaishop.bus.staff.dialog.PermissionDialog.DialogData dialogData = mDialogData;

        // 0x5 covers a new data object (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (dialogData != null) {
                    dialogDataIsEdit = dialogData.isEdit();
                    dialogDataIsPc = dialogData.isPc();
                    dialogDataTitle = dialogData.getTitle();
                    dialogDataHasRepository = dialogData.hasRepository();
                    dialogDataIsManager = dialogData.isManager();
                    dialogDataIsRepository = dialogData.isRepository();
                    dialogDataHasPc = dialogData.hasPc();
                    dialogDataHasStore = dialogData.hasStore();
                    dialogDataIsCheck = dialogData.isCheck();
                    dialogDataHasManager = dialogData.hasManager();
                    dialogDataIsSysRole = dialogData.isSysRole();
                    dialogDataIsStore = dialogData.isStore();
                }

                // 0x20/0x40: check state, 0x80/0x100: system role, 0x8/0x10: edit state
                if(dialogDataIsCheck) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(dialogDataIsSysRole) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // The inverted flags are passed straight to setViewGone for the tag icons of each
                // workbench.
                notEdit = !dialogDataIsEdit;
                notHasRepository = !dialogDataHasRepository;
                notHasPc = !dialogDataHasPc;
                notHasStore = !dialogDataHasStore;
                notHasManager = !dialogDataHasManager;
                // The edit state (0x8) and the non-check state (0x20) are the only cases where a
                // later result depends on hasPermission.
                if(notEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // The plain role name is read only for non-system roles (bit 0x80), and the system role
        // name only under 0x100, so only the name that will be shown is fetched.
        if ((dirtyFlags & 0x80L) != 0) {
                if (dialogData != null) {
                    dialogDataRoleName = dialogData.getRoleName();
                }
        }
        // hasPermission is skipped when its result cannot matter: in check mode editViewsGone is
        // already true, and outside edit mode mboundView2Gone is already true.
        if ((dirtyFlags & 0x28L) != 0) {
                if (dialogData != null) {
                    dialogDataHasPermission = dialogData.hasPermission();
                }
                notHasPermission = !dialogDataHasPermission;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (dialogData != null) {
                    dialogDataSysRoleName = dialogData.getSysRoleName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: isEdit true, isCheck false and hasPermission false set 0x8 and 0x20, so
                // hasPermission is read, notHasPermission is true, and both flags come out true;
                // with hasPermission true, both are false.
                mboundView2Gone = notEdit ? true : notHasPermission;
                editViewsGone = dialogDataIsCheck ? true : notHasPermission;
                // System roles show getSysRoleName() and other roles show getRoleName(); a null
                // dialogData gives null text.
                roleNameText = dialogDataIsSysRole ? dialogDataSysRoleName : dialogDataRoleName;
        }
        // Listeners are set only on a full invalidation and stay attached across later data
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.close.setOnClickListener(mCallback110);
            this.managerWorkbench.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback111);
            this.pcWorkbench.setOnClickListener(mCallback115);
            this.repositoryWorkbench.setOnClickListener(mCallback114);
            this.save.setOnClickListener(mCallback116);
            this.storeWorkbench.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // intervalView, roleLayout and save all receive the same editViewsGone value.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.intervalView, editViewsGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.managerWorkbench, dialogDataIsManager);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.managerWorkbenchTag, notHasManager);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, mboundView2Gone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.pcWorkbench, dialogDataIsPc);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.pcWorkbenchTag, notHasPc);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.repositoryWorkbench, dialogDataIsRepository);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.repositoryWorkbenchTag, notHasRepository);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.roleLayout, editViewsGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, roleNameText);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.save, editViewsGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.storeWorkbench, dialogDataIsStore);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.storeWorkbenchTag, notHasStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dialogDataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.app.haidaishop.bus.staff.dialog.PermissionDialog.DialogHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // Source ids: 1 close, 2 delete on the unnamed text view, 3 selectManager, 4 selectStore,
        // 5 selectReposition, 6 selectPc, 7 save; any other id does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.close();
                }
                break;
            }
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.save();
                }
                break;
            }
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectPc();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectManager();
                }
                break;
            }
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectReposition();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.delete();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectStore();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
