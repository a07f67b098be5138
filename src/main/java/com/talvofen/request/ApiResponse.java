package com.talvofen.request;

import util.Logger;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * on Response Convert
 *
 */
public abstract class ApiResponse<T> implements Observer {

    private static final String TAG = ApiResponse.class.getName();

    /**
     * Left empty, so the request is never disposed here.
     */
    @Override
    public void onSubscribe(Disposable d) {
        //should dispose the request if do not handle the data correctly
        //such as getData from the cache, but it is null
        //You can invoke dispose() on it to cancel request
    }

    @Override
    public void onNext(Object basicResponse) {
        // The stream must emit BaseResponse objects. With the raw Observer type, this cast is
        // unchecked.
        onNext((BaseResponse<T>) basicResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whether network, HTTP or parse, ends in onFailed with a built response
        // that has a code and message but no data.
        ExceptionHandle.ResponseThrowable error = ExceptionHandle.handleException(e);
        Logger.d(TAG, "\nResponse onError: " + e.toString());
        BaseResponse<T> response = new BaseResponse<T>();
        response.setCode(error.code);
        response.setMsg(error.message);
        onFailed(error.code, error.message, response);
    }

    /**
     * Nothing to do here, because success or failure was already reported in onNext or onError.
     */
    @Override
    public void onComplete() {

    }

    public void onNext(BaseResponse<T> response) {
        Logger.i(TAG, "Http Response :" + response);
        // Success is judged by the configured success code (0 by default), not by HTTP status.
        if (response.getCode() == HttpConfig.getInstance().getSuccessCode()) {
            onSuccess(response.getData(), response.getMsg(), response);
        } else {
            onFailed(response.getCode(), response.getMsg(), response);
        }
    }

    //An abstract method,  Response status code that returns a failure
    public abstract void onFailed(int code, String msg, BaseResponse<T> response);

    // An abstract method, return success
    public abstract void onSuccess(T data, String msg, BaseResponse<T> response);

}
