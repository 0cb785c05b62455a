/*
 * Describes one HTTP request: a subclass supplies the endpoint path and holds the fields that
 * become its parameters, and the route and verb can be derived from its simple class name.
 * getRequestUrl passes getPath() to UrlConfig, and getParamsMap and getParamsJson both start from
 * the inherited toJson() text. Each getter carries @JSONField(serialize = false), so fastjson does
 * not write it out as a property.
 */
package com.cyteza.app.common.net.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.UrlConfig;

import java.util.Map;

public abstract class RequestData extends BaseNetEntity {


    @JSONField(serialize = false)
    public String getRequestUrl() {
        return UrlConfig.getReqestUrl(getPath());
    }

    @JSONField(serialize = false)
    public Map<String, Object> getParamsMap() {
        String jsonString = toJson();
        // Parses the JSON text back into a fastjson JSONObject, which is a Map, so the map holds
        // only what toJson emitted.
        return JSONObject.parseObject(jsonString);
    }

    @JSONField(serialize = false)
    public String getParamsJson() {
        return toJson();
    }

    /**
     * 根据类名生成接口
     */
    @JSONField(serialize = false)
    public String getSimplePath() {
        String className = getClass().getSimpleName();
        // 去掉末尾的 Request 和方法
        String method = getMethodType();
        // The POST fallback also covers names with no method word, which keep their whole path.
        int methodLength = className.toUpperCase().endsWith(method + "REQUEST") ? method.length() : 0;
        // Example: for UserInfoGetRequest the method is GET and methodLength is 3, so the end
        // index is 18-7-3 = 8 and the result is "/" + "u" + "serInfo" = "/userInfo".
        className = String.format("/%s%s", className.substring(0, 1).toLowerCase(), className.substring(1, className.length()-7-methodLength));
        return className;
    }

    /**
     * 根据类名生成get或者post方法
     */
    @JSONField(serialize = false)
    public String getMethodType() {
        String className = getClass().getSimpleName().toUpperCase();
        // Drops the last 7 characters, the length of "Request". A name shorter than that throws
        // StringIndexOutOfBoundsException.
        className = className.substring(0, className.length()-7);


        if (className.endsWith("GET")) {
            return "GET";
        }
        else if (className.endsWith("POST")) {
            return "POST";
        }
        else if (className.endsWith("PUT")) {
            return "PUT";
        }
        else if (className.endsWith("DELETE")) {
            return "DELETE";
        }
        else if (className.endsWith("PATCH")) {
            return "PATCH";
        }else {
            return "POST";
        }
    }

    @JSONField(serialize = false)
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @JSONField(serialize = false)
    public abstract String getPath();


}
