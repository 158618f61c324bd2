/*
 * Models the shared response envelope, a code string and a description, and parses JSON into it
 * with one static Gson instance that the bean subclasses reuse; only code "0" counts as success.
 */
package com.zenmeto.pet.base;

import com.zenmeto.pet.AppException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 业务逻辑实体类 基类
 *
 */
public class Result extends Base {

    /**
     * 请求结果类型 "0" 表示成功
     */
    public String code = "";

    /**
     * 结果描述
     */
    public String errorDescription = "";
    public static Gson gson = new Gson();

    public Result() {
    }

    public Result(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public boolean isOK() {

        // Comparing from the literal side means a null code yields false instead of throwing.
        return "0".equals(code);

    }

    /**
     * 解析结果
     *
     * @param jsonString
     * @return
     * @throws AppException
     */
    public static Result parse(String jsonString) throws AppException {
        Result res = new Result();
        try {
            // Gson returns null for empty input, so callers can receive null despite the object
            // created above.
            res = gson.fromJson(jsonString, Result.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return res;
    }

}
