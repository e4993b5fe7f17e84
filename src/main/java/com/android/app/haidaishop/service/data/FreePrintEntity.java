/*
 * One print instruction for free-form printing, giving the element type, text styling, body text,
 * QR contents and label-value pairs.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreePrintEntity {

    @SerializedName("qrs")
    public List<String> qrs;
    @SerializedName("type")
    public String type;
    /**
     * Primitive fields here fall back to false or 0 when the key is absent.
     */
    @SerializedName("bold")
    public boolean bold;
    @SerializedName("align")
    public String align;
    @SerializedName("fontSize")
    public int fontSize;
    @SerializedName("body")
    public String body;
    @SerializedName("bodyList")
    public List<ImageInfoBean> bodyList;

    /**
     * Label-value pair; with no annotation, Gson maps the fields by their Java names, text and
     * value.
     */
    public static class ImageInfoBean {
        public String text;
        public String value;
    }
}
