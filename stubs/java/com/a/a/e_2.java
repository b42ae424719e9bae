// Stand-in for the obfuscated fastjson JSONObject (com.a.a.e_2): hands on to com.alibaba.fastjson.JSONObject.
package com.a.a;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class e_2 extends JSONObject {

    public e_2() {
        super();
    }

    public e_2(Map<String, Object> map) {
        super(map);
    }

    /**
     * 解析JSON文本 (JSONObject.parseObject)
     */
    public static e_2 b(String text) {
        return new e_2(JSONObject.parseObject(text));
    }
}
