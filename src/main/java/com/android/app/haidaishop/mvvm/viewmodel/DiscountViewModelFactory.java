/*
 * Builds discount-related view models for ViewModelProvider and hands the repository-backed ones
 * the single DiscountRepository created with the factory. create() tests the requested class
 * against each known model in a fixed order, returns the first match, and casts it unchecked to T.
 * The optional deptId is passed only to NuclearVModel. Any unlisted class throws
 * IllegalArgumentException.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * <pre>
 *     @Description : 优惠中心ViewModel工厂
 * </pre>
 *
 */
public class DiscountViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Shared by every model this factory creates, so models from one factory use the same
     * repository instance.
     */
    private DiscountRepository mRepository;

    private long deptId;

    /**
     * deptId stays 0 with this constructor, so a NuclearVModel created here receives 0.
     */
    public DiscountViewModelFactory() {
        mRepository = new DiscountRepository();
    }

    public DiscountViewModelFactory(long deptId) {

        mRepository = new DiscountRepository();
        this.deptId = deptId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches when the listed class is modelClass or a subtype of it, so if
        // modelClass is a common supertype, the earliest branch wins.
        if (modelClass.isAssignableFrom(DiscountCenterVModel.class)) {
            return (T) new DiscountCenterVModel(mRepository);
        } else if (modelClass.isAssignableFrom(AddDiscountTemplateVModel.class)) {
            return (T) new AddDiscountTemplateVModel(mRepository);
        } else if (modelClass.isAssignableFrom(EditDiscountVModel.class)) {
            return (T) new EditDiscountVModel(mRepository);
        } else if (modelClass.isAssignableFrom(DiscountSettingVModel.class)) {
            return (T) new DiscountSettingVModel();
        } else if (modelClass.isAssignableFrom(BulkClearanceVModel.class)) {
            return (T) new BulkClearanceVModel(mRepository);
        } else if (modelClass.isAssignableFrom(DiscountVModel.class)) {
            return (T) new DiscountVModel();
        } else if (modelClass.isAssignableFrom(ChangePriceVModel.class)) {
            return (T) new ChangePriceVModel(mRepository);
        } else if (modelClass.isAssignableFrom(SmartConfigurationVModel.class)) {
            return (T) new SmartConfigurationVModel(mRepository);
        } else if (modelClass.isAssignableFrom(NuclearVModel.class)) {
            return (T) new NuclearVModel(mRepository, deptId);
        } else if (modelClass.isAssignableFrom(StockConfigVModel.class)) {
            return (T) new StockConfigVModel(mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
