/*
 * Re-exports the API base address under the name HOST.
 */
package com.zenmeto.pet.api;

public class ServerConstant {
    public final static String HOST = ApiUrl.BASEURL;//请求基地址
}
