/*
 * Maps the system configuration response: a dataObject of nine string settings covering rates,
 * deposit, day counts and a red packet amount, read in one Gson pass. Every value stays a String
 * whatever its JSON type, so any rate or day count must be parsed before use, and a key absent
 * from the response leaves its field null. drawRate and drawDay share names with ParameterBean's
 * fields, so either class can read the same payload. Syntax errors in the JSON propagate as Gson's
 * unchecked exception.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class SystemConfigBean extends Result {
    private DataObject dataObject;

    public SystemConfigBean() {
    }

    public static SystemConfigBean parse(String jsonString) {
        return gson.fromJson(jsonString, SystemConfigBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    /**
     * A non-static inner class extending Result, so it also carries code and errorDescription;
     * creating one by hand needs an enclosing SystemConfigBean.
     */
    public class DataObject extends Result {

        private String id;//主键
        /**
         * Rates arrive as strings; a value like "0.05" must be converted by the caller before it
         * can be multiplied by an amount.
         */
        private String incomeRate;//代言人佣金比率
        private String drawRate;//提现手续费比率
        private String sellerSureMoney;//发布拼单店家押金（元/件）
        /**
         * Day counts are strings too, so "3" must be parsed to an int before date arithmetic.
         */
        private String drawDay;//提现到账时间(天)
        private String pingDanTime;//拼单天数
        private String pingHuoTime;//拼货天数
        private String finishedOrderTime;//完成订单时间(天)
        private String redMoney;// 下单拼单的红包


        public String getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(String redMoney) {
            this.redMoney = redMoney;
        }

        public String getDrawRate() {
            return drawRate;
        }

        public void setDrawRate(String drawRate) {
            this.drawRate = drawRate;
        }

        public String getIncomeRate() {
            return incomeRate;
        }

        public void setIncomeRate(String incomeRate) {
            this.incomeRate = incomeRate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSellerSureMoney() {
            return sellerSureMoney;
        }

        public void setSellerSureMoney(String sellerSureMoney) {
            this.sellerSureMoney = sellerSureMoney;
        }

        public String getDrawDay() {
            return drawDay;
        }

        public void setDrawDay(String drawDay) {
            this.drawDay = drawDay;
        }

        public String getPingDanTime() {
            return pingDanTime;
        }

        public void setPingDanTime(String pingDanTime) {
            this.pingDanTime = pingDanTime;
        }

        public String getPingHuoTime() {
            return pingHuoTime;
        }

        public void setPingHuoTime(String pingHuoTime) {
            this.pingHuoTime = pingHuoTime;
        }

        public String getFinishedOrderTime() {
            return finishedOrderTime;
        }

        public void setFinishedOrderTime(String finishedOrderTime) {
            this.finishedOrderTime = finishedOrderTime;
        }

    }

}
