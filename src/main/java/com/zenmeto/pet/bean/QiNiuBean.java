/*
 * Maps a response whose dataObject holds four strings, an access key, a secret key, a domain and a
 * bucket, through the shared Gson. The nested class inherits Result's fields too, and any field
 * missing from the JSON stays null.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class QiNiuBean extends Result {
    private DataObject dataObject;

    public QiNiuBean() {
    }

    public static QiNiuBean parse(String jsonString) {
        return gson.fromJson(jsonString, QiNiuBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    public class DataObject extends Result {

        /**
         * Gson matches fields by exact name when no annotation renames them, so the server's keys
         * must be access_KEY and secret_KEY with this casing and underscore.
         */
        private String access_KEY;

        private String secret_KEY;

        private String domain;

        private String bucket;

        public String getAccess_KEY() {
            return access_KEY;
        }

        public void setAccess_KEY(String access_KEY) {
            this.access_KEY = access_KEY;
        }

        public String getSecret_KEY() {
            return secret_KEY;
        }

        public void setSecret_KEY(String secret_KEY) {
            this.secret_KEY = secret_KEY;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }
    }
}
