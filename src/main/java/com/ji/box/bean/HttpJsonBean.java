/*
 * Parses JSON into the given class once, in the constructor. Any parse error makes getBean()
 * return null, so callers check for null.
 */
package com.ji.box.bean;

import cn.leancloud.json.JSON;

public class HttpJsonBean<T> {
    private T bean;

    public HttpJsonBean(String json, Class<T> clazz) {
        try {
            bean = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            bean = null;
        }
    }

    public T getBean() {
        return bean;
    }
}
