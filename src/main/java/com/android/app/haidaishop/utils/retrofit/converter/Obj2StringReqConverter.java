/*
 * Serializes a list of DeptDefaultConfigDo into a JSON request body. Each item is first turned
 * into a generic map, and when its configDateType is JSON_OBJECT the string configDate is replaced
 * by the parsed object, so it is sent as nested JSON instead of a quoted string. The output is
 * buffered in memory and wrapped as application/json.
 */
package com.android.app.haidaishop.utils.retrofit.converter;

import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * 请求：由 T 类型 转换为 String类型
 */
public class Obj2StringReqConverter implements Converter<List<DeptDefaultConfigDo>, RequestBody> {
  // RequestBody，Conerter的泛型 实际上是定义 序列化的输出，就是输入。
  private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<List> adapter;

  Obj2StringReqConverter(Gson gson, TypeAdapter<List> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(List<DeptDefaultConfigDo> value) throws IOException {
 // 实际输出
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);

    List list = new ArrayList();
    for (DeptDefaultConfigDo ddcd: value) {
      String json = gson.toJson(ddcd);
      // Round-tripping through JSON gives a map keyed by serialized field names, so configDate can
      // be swapped without changing the source object.
      Map map = gson.fromJson(json, new TypeToken<Map<String, Object>>(){}.getType());
      if ("JSON_OBJECT".equals(map.get("configDateType"))){
        String configDateJson = (String) map.get("configDate");
        // Only the fields ImageInfoBean declares survive this parse; configDate must hold a JSON
        // string here or the cast above throws.
        Object configDateObj = gson.fromJson(configDateJson, new TypeToken<DeptPrintConfigDo.ImageInfoBean>(){}.getType());
        map.put("configDate", configDateObj);
      }
      list.add(map);
    }
                // 返回
    adapter.write(jsonWriter, list);
    // Closing flushes both writers into the buffer; reading it earlier could give a truncated
    // body. An empty input list writes [].
    jsonWriter.close();
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
