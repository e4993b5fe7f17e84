/*
 * Loads a region hierarchy from the bundled asset region.json with Gson and flattens it into
 * parallel nested lists. The JSON is a flat list of AreaBean entries, each with a code and a child
 * list of RegionBean. The first entry holds the top level, and the children of any region are
 * found in the AreaBean whose code equals that region's code. getCity and getRegion build nested
 * lists indexed in step with the level above, and the three *String methods turn each level into
 * names without changing its shape.
 */
package com.android.app.haidaishop.utils;

import android.content.Context;
import android.util.Log;

import com.android.app.haidaishop.bean.AreaBean;
import com.android.app.haidaishop.bean.RegionBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RegionUtils {
    private static final String TAG = "RegionUtils";

    /**
     * Reads the whole asset into memory in 4 KB chunks, decodes it with the platform default
     * charset and parses it as a JSON array. On any exception (missing asset, malformed JSON) it
     * returns null, so callers must check the result before passing it on.
     */
    public static List<AreaBean> getAreaList(Context context) {
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        try {
            is = context.getAssets().open("region.json");
            bos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int len;
            while ((len = is.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            String json = new String(bos.toByteArray());
            // The anonymous TypeToken subclass keeps the generic type List<AreaBean> at runtime,
            // which Gson needs because erasure would otherwise drop the element type.
            return new Gson().fromJson(json, new TypeToken<List<AreaBean>>() {

            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getStates111" + e.toString());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }

                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "getStates", e);
            }
        }

        return null;
    }

    public static List<RegionBean> getProvince(List<AreaBean> areaList) {

        // The top level is the first entry's child list; an empty areaList fails at get(0).
        return areaList.get(0).list;
    }

    /**
     * For each top-level region, the code copies the children of the first AreaBean whose code
     * matches. When nothing matches it adds an empty list, so the result keeps the same size and
     * index order as the province list. For example, if the province at index 2 has code X,
     * cityList.get(2) holds the children of the entry with code X. Each province costs a linear
     * scan of areaList.
     */
    public static List<List<RegionBean>> getCity(List<AreaBean> areaList) {
        List<RegionBean> provinceList = getProvince(areaList);
        List<List<RegionBean>> cityList = new ArrayList<>();
        for (int i = 0; i < provinceList.size(); i++) {
            List<RegionBean> cList = new ArrayList<>();
            for (AreaBean areaBean : areaList) {
                if (areaBean.code.equals(provinceList.get(i).code)) {
                    cList.addAll(areaBean.list);
                    // The break keeps only the first matching entry; later entries with the same
                    // code are ignored.
                    break;
                }
            }
            cityList.add(cList);
        }
        return cityList;
    }

    /**
     * Rebuilds the city level through getCity, then applies the same code lookup to each city,
     * giving regionList[province][city] as a list of RegionBean. An empty inner list stands for a
     * city that has no matching entry.
     */
    public static List<List<List<RegionBean>>> getRegion(List<AreaBean> areaList) {
        List<List<RegionBean>> cityList = getCity(areaList);
        List<List<List<RegionBean>>> regionList = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            List<List<RegionBean>> regionItemList = new ArrayList<>();
            for (int z = 0; z < cityList.get(i).size(); z++) {
                List<RegionBean> cList = new ArrayList<>();
                for (AreaBean areaBean : areaList) {
                    if (areaBean.code.equals(cityList.get(i).get(z).code)) {
                        cList.addAll(areaBean.list);
                        break;
                    }
                }
                regionItemList.add(cList);
            }
            regionList.add(regionItemList);
        }
        return regionList;
    }


    /**
     * The name lists keep the exact nesting and order of their RegionBean inputs, so an index
     * chosen at one level selects the matching entry at the next.
     */
    public static List<String> getProvinceString(List<RegionBean> provinceList) {
        List<String> pList = new ArrayList<>();
        for (RegionBean bean : provinceList) {
            pList.add(bean.name);
        }
        return pList;
    }

    public static List<List<String>> getCityString(List<List<RegionBean>> cityList) {
        List<List<String>> cList = new ArrayList<>();
        for (List<RegionBean> beanList : cityList) {
            List<String> sList = new ArrayList<>();
            for (RegionBean bean : beanList) {
                sList.add(bean.name);
            }
            cList.add(sList);
        }
        return cList;
    }

    public static List<List<List<String>>> getRegionString(List<List<List<RegionBean>>> regionList) {
        List<List<List<String>>> rList = new ArrayList<>();
        for (List<List<RegionBean>> listList : regionList) {
            List<List<String>> strList = new ArrayList<>();
            for (List<RegionBean> beanList : listList) {
                List<String> sList = new ArrayList<>();
                for (RegionBean bean : beanList) {
                    sList.add(bean.name);
                }
                strList.add(sList);
            }
            rList.add(strList);
        }
        return rList;
    }

}
