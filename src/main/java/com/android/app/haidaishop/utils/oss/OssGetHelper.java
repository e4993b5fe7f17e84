/*
 * Builds display URLs for stored images, optionally with a 50% resize suffix appended.
 */
package com.android.app.haidaishop.utils.oss;

public class OssGetHelper {

    public static final String THUM = "?x-oss-process=image/resize,p_50";
    private String thumbnail = THUM;

    public static String jointImgPath(String goodPath, String imgName) {
        return goodPath + "/" + imgName;
    }

    public OssGetHelper() {
    }

    public OssGetHelper thumbnail(boolean thumbnail) {
        this.thumbnail = thumbnail ? THUM : "";
        return this;
    }

    public String getImageUrl(String imagePath) {
        // With a custom domain the URL is domain plus path; otherwise the SDK presigns a public
        // bucket URL; both end in the thumbnail suffix, which is empty after thumbnail(false).
        if (OssHelper.getDomainResp().cname) {
            return OssHelper.getDomainResp().domain + imagePath + thumbnail;
        } else {
            return OssHelper.getOss().presignPublicObjectURL(OssHelper.getDomainResp().bucketName, imagePath) + thumbnail;
        }
    }
}
