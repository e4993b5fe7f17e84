/*
 * Reads a response body as an HttpResult whose data is a list of maps and rebuilds it as
 * HttpResult<List<DeptDefaultConfigDo>>. For JSON_OBJECT entries the nested configDate object is
 * turned back into a JSON string before each map is converted, mirroring the request converter.
 * The supplied adapter must yield an HttpResult, and the body is closed however parsing ends.
 */
package com.android.app.haidaishop.utils.retrofit.converter;

import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 响应：由 String类型 转换为 T 类型
 */
public class Obj2StringResConverter implements Converter<ResponseBody, HttpResult<List<DeptDefaultConfigDo>>> {
  private final Gson gson;
  private final TypeAdapter<?> adapter;

  Obj2StringResConverter(Gson gson, TypeAdapter<?> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public  HttpResult<List<DeptDefaultConfigDo>> convert(ResponseBody value) throws IOException {
    // 获取输入
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      // 实际输出
      HttpResult result = (HttpResult) adapter.read(jsonReader);
      // Content after the top-level JSON value is treated as an error instead of being ignored.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      HttpResult<List<DeptDefaultConfigDo>> listHttpResult = new HttpResult<>();
      listHttpResult.setCode(result.getErrorCode());
      listHttpResult.setErrorMsg(result.getErrorMsg());
      listHttpResult.setData(new ArrayList<>());
      // The data is expected as a list of maps; null data yields an empty list.
      List<Map<String, Object>> data = (List<Map<String, Object>>) result.getData();
      for (Map<String, Object> map: data != null ? data : new ArrayList<Map<String, Object>>()) {
        if ("JSON_OBJECT".equals(map.get("configDateType"))){
          // For example a configDate of {"w":1} becomes the string "{\"w\":1}".
          String configDateJson = gson.toJson(map.get("configDate"));
          map.put("configDate", configDateJson);
        }
        // Each map is serialized back to JSON and parsed into DeptDefaultConfigDo, so its keys
        // must match that class's serialized field names.
        DeptDefaultConfigDo configDo = gson.fromJson(gson.toJson(map), new TypeToken<DeptDefaultConfigDo>(){}.getType());
        listHttpResult.getData().add(configDo);
      }

      // 返回
      return listHttpResult;
    } finally {
      // Closing in finally releases the response body even when reading or conversion throws.
      value.close();
    }
  }
}
