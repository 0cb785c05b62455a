/*
 * Parses a response body in two steps: first into a ResponseEntity envelope, then the envelope's
 * data string into the caller's type, but only when the given CodeFilter accepts the status code.
 * Results stay in fields that the getters read after parseJson returns. Each call replaces
 * responseEntity.
 */
package com.cyteza.app.common.net.utils;

import com.alibaba.fastjson.JSON;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.NetConfig;
import com.cyteza.app.common.net.entity.ResponseEntity;

import java.lang.reflect.Type;

public class JsonParse {
    private ResponseEntity responseEntity;
    private Object responseData;
    public void parseJson(String json, Type type, HttpManager.CodeFilter codeFilter) {
        try {
            responseEntity = JSON.parseObject(json, ResponseEntity.class);
            // When the filter rejects the code, responseData is not assigned, so it keeps any
            // earlier value.
            if (codeFilter.isSuccess(responseEntity.getStatusCode())) {
                String data = responseEntity.getData();
                if ("null".equals(data) || "\"null\"".equals(data)) {
                    // data 字段的值为 null 时，先模拟一个空的json再解析成实体传给调用者
                    // 注意：这个请求对应的bean必须没有必填项，不然可能出问题
                    try {
                        //可能是{}
                        responseData = JSON.parseObject("{}", type);
                    } catch (Exception e) {
                        //可能是[]
                        responseData = JSON.parseObject("[]", type);
                    }
                } else {
                    responseData = JSON.parseObject(data, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception replaces the entity with code 99999 and the configured network-error
            // message. This covers the envelope parse, the filter and the data parse.
            responseEntity = new ResponseEntity(99999, NetConfig.getInstance().getNetRequestExceptionMsg());
        }
    }


    public ResponseEntity getResponseEntity() {
        return responseEntity;
    }

    public Object getResponseData() {
        return responseData;
    }
}
