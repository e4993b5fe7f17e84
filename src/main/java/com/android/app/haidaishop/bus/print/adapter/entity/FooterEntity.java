/*
 * Presents one print config as the footer row of the print information list, and lets that row's
 * footer lines be edited as one newline-joined string. The constructor keeps the list returned by
 * the config's getFooter and passes it to setConfigDate. getFooter and setFooter then read and
 * rewrite that same list object in place.
 */
package com.android.app.haidaishop.bus.print.adapter.entity;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.print.adapter.PrintInformationAdapter;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Footer list item that edits the footer lines held by the given print config.
 */
public class FooterEntity implements MultiItemEntity {

    private final DeptPrintConfigDo mConfigDo;
    /**
     * Same list object the config handed out; setFooter mutates it rather than replacing the
     * reference.
     */
    private final List<String> mFooterList;

    /**
     * @param configDo 当前打印的打印配置信息
     */
    public FooterEntity(DeptPrintConfigDo configDo) {
        mConfigDo = configDo;
        mFooterList = configDo.getFooter();
        configDo.setConfigDate(mFooterList);
    }

    public String getFooter() {
        StringBuilder builder = new StringBuilder();
        // Newlines go only between items, so ["a","b"] gives "a\nb" and an empty list gives an
        // empty string.
        for (int i = 0; i < mFooterList.size(); i++) {
            builder.append(mFooterList.get(i));
            if (i != mFooterList.size() - 1) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    public void setFooter(String footer) {
        String[] texts = footer.split("\n");
        // Blank pieces are skipped, so "a\n\nb" stores ["a","b"]. A null footer throws at split,
        // before the list is cleared.
        mFooterList.clear();
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                mFooterList.add(text);
            }
        }
    }

    public String getOrderType() {
        return mConfigDo.type.getDate();
    }

    public DeptPrintConfigDo getConfigDo() {
        return mConfigDo;
    }

    @Override
    public int getItemType() {
        return PrintInformationAdapter.TYPE_FOOT;
    }
}
