package com.obbelix.me;

import com.alibaba.fastjson.JSONObject;
import java.util.HashMap;
import java.util.Map;

/**
 * MeCloud 对象：数据以JSON保存，未保存的修改记在 changes 中，保存成功后清空
 */
public class MeObject {
    protected final String className;
    protected final JSONObject data = new JSONObject();
    /** 尚未保存的修改 */
    final Map<String, Object> changes = new HashMap<String, Object>();

    public MeObject(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** 服务器分配的id，未保存时为null */
    public String getObjectId() {
        return data.getString("objectId");
    }

    public void put(String key, Object value) {
        data.put(key, value);
        changes.put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        return data.getString(key);
    }

    /** 用服务器返回的JSON更新本地数据 */
    void updateFromJson(JSONObject json) {
        data.putAll(json);
    }
}
