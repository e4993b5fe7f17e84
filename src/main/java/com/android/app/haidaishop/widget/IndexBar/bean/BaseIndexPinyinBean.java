/*
 * Abstract index entity that adds a pinyin string to the tag from BaseIndexTagBean; it declares
 * IIndexTargetInterface without implementing getTarget, so each concrete subclass must.
 */
package com.android.app.haidaishop.widget.IndexBar.bean;

/**
 * 抽象类，带拼音的索引数据实体
 */
public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {
    /**
     * 拼音
     */
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
