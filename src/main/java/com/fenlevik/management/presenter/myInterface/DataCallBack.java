/*
 * Receives request outcomes. HttpService passes the caller's order value to dataBack and failBack
 * so that one callback can tell requests apart.
 */
package com.fenlevik.management.presenter.myInterface;

public interface DataCallBack<T> {

    void dataBack(T data, int order);

    void failBack(T data, int order);

    void dataBack(T data, int order, T type);

    void errorBack(String error);

    void finishBack();

    void exitLogin();
}
