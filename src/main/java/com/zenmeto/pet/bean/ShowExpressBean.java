/*
 * Holds a parsed logistics response. parse turns the JSON text into this object through the
 * inherited gson. The nested DataObject carries the express name, the tracking number and a list
 * of Trace entries, and each Trace pairs a time string with its content text.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 订单物流信息
 */
public class ShowExpressBean extends Result {
    private DataObject dataObject;

    public ShowExpressBean() {
    }

    public static ShowExpressBean parse(String jsonString) {
        return gson.fromJson(jsonString, ShowExpressBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String expressName;
        private String expressNo;
        /**
         * Gson leaves this null when the JSON has no traces key, so callers must check it before
         * iterating.
         */
        private ArrayList<Trace> traces;

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public ArrayList<Trace> getTraces() {
            return traces;
        }
    }

    /**
     * 一条物流跟踪记录
     */
    public class Trace {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
