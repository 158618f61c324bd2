/*
 * Stand-in for the Baidu map SDK's internal result callback, which no registry serves here.
 */
package com.baidu.platform.base;

public interface e<T> {

    void a(T result);
}
