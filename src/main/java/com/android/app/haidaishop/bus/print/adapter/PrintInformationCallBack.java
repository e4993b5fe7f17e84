/*
 * Tells DiffUtil how to compare rows of the print information list. Any two head rows count as the
 * same row, and head contents always count as equal. Image or footer rows are the same row when
 * their configs share a configDateType, and their contents match only when the config id and the
 * image and title, or the footer text, are equal. Rows of different types never match.
 * getChangePayload returns a list describing what changed in an image row.
 */
package com.android.app.haidaishop.bus.print.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.android.app.haidaishop.bus.print.adapter.entity.FooterEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.HeadEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.ImageEntity;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PrintInformationCallBack extends DiffUtil.ItemCallback<MultiItemEntity> {

    @Override
    public boolean areItemsTheSame(@NonNull MultiItemEntity oldItem, @NonNull MultiItemEntity newItem) {
        if (oldItem instanceof HeadEntity && newItem instanceof HeadEntity) {
            // Every head row matches every other head row, and their contents are always equal, so
            // the diff never rebinds a head row.
            return true;
        } else if (oldItem instanceof ImageEntity && newItem instanceof ImageEntity) {
            return compareImageEntity(oldItem, newItem);
        } else if (oldItem instanceof FooterEntity && newItem instanceof FooterEntity) {
            return compareFooterEntity(oldItem, newItem);
        }
        return false;
    }

    private boolean compareImageEntity(@NonNull MultiItemEntity oldItem, @NonNull MultiItemEntity newItem) {
        ImageEntity oldImageEntity = (ImageEntity) oldItem;
        ImageEntity newImageEntity = (ImageEntity) newItem;
        DeptPrintConfigDo configDoOld = oldImageEntity.getConfigDo();
        DeptPrintConfigDo configDoNew = newImageEntity.getConfigDo();
        // Identity rests only on configDateType, so two image rows with different ids but the same
        // type count as one row whose contents changed.
        return configDoOld.configDateType.equals(configDoNew.configDateType);
    }

    private boolean compareFooterEntity(@NonNull MultiItemEntity oldItem, @NonNull MultiItemEntity newItem) {
        FooterEntity oldFooterEntity = (FooterEntity) oldItem;
        FooterEntity newFooterEntity = (FooterEntity) newItem;
        DeptPrintConfigDo configDoOld = oldFooterEntity.getConfigDo();
        DeptPrintConfigDo configDoNew = newFooterEntity.getConfigDo();
        return configDoOld.configDateType.equals(configDoNew.configDateType);
    }

    @Override
    public boolean areContentsTheSame(@NonNull MultiItemEntity oldItem, @NonNull MultiItemEntity newItem) {

        if (oldItem instanceof HeadEntity && newItem instanceof HeadEntity) {

            return true;

        } else if (oldItem instanceof ImageEntity && newItem instanceof ImageEntity) {

            ImageEntity newImageEntity = (ImageEntity) newItem;
            ImageEntity oldImageEntity = (ImageEntity) oldItem;

            // Config id, image and title must all be equal; any difference sends the pair to
            // getChangePayload.
            return newImageEntity.getConfigDo().id.equals(oldImageEntity.getConfigDo().id)
                    && oldImageEntity.getImage().equals(newImageEntity.getImage())
                    && oldImageEntity.getTitle().equals(newImageEntity.getTitle());

        } else if (oldItem instanceof FooterEntity && newItem instanceof FooterEntity) {

            FooterEntity newFooterEntity = (FooterEntity) newItem;
            FooterEntity oldFooterEntity = (FooterEntity) oldItem;

            return newFooterEntity.getConfigDo().id.equals(oldFooterEntity.getConfigDo().id)
                    && oldFooterEntity.getFooter().equals(newFooterEntity.getFooter());

        }
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull MultiItemEntity oldItem, @NonNull MultiItemEntity newItem) {
        // Always returns a non-null list: one code for an image row pair, empty for every other
        // pair.
        List<Integer> updateList= new ArrayList<>();
        if (oldItem instanceof ImageEntity && newItem instanceof ImageEntity) {
            ImageEntity oldImageEntity = (ImageEntity) oldItem;
            ImageEntity newImageEntity = (ImageEntity) newItem;
            // A changed image yields UPDATE_IMG; a change only in id or title yields
            // UPDATE_NOTHING.
            if(!oldImageEntity.getImage().equals(newImageEntity.getImage())){
                updateList.add(PrintInformationAdapter.UPDATE_IMG);
            } else {
                updateList.add(PrintInformationAdapter.UPDATE_NOTHING);
            }
        }
        return updateList;
    }
}
