/*
 * Holds update info for two entries keyed "310" and "309", each an id and an update_at int in its
 * own nested class. The two nested classes have identical fields but are separate types, so a
 * value of one cannot be assigned to the other.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 服务协议的修改时间及id
 */

public class ProtocolDate {

    /**
     * Gson binds the JSON key "310" here; a Java name cannot begin with a digit, so the field uses
     * the _$ prefix. Gson ignores keys other than these two.
     */
    @SerializedName("310")
    private _$310Bean _$310;
    @SerializedName("309")
    private _$309Bean _$309;

    public _$309Bean get_$309() {
        return _$309;
    }

    public _$310Bean get_$310() {
        return _$310;
    }

    public void set_$309(_$309Bean _$309) {
        this._$309 = _$309;
    }

    public void set_$310(_$310Bean _$310) {
        this._$310 = _$310;
    }

    public static class _$310Bean {

        private int id;
        private int update_at;

        public int getId() {
            return id;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }
    }

    public static class _$309Bean {

        private int id;
        private int update_at;

        public int getId() {
            return id;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }
    }
}
