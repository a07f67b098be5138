/*
 * Wraps any value as the data of a new raw BaseResponse through responseData.
 */
package com.talvofen.kernel.mutual.repository;

import com.talvofen.request.BaseResponse;

/**
 * 返回的数据加工工厂
 *
 */
public class ResponseFactory<T> {

    public BaseResponse responseData(T t) {
        BaseResponse data = new BaseResponse();
        data.setData(t);
        return data;
    }

}
