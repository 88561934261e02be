/*
 * Holds a payload of four values with plain getters and setters: a token, a long time value, a
 * model string and a results string. ResultsEntity is a separate static nested type listing
 * session and device details such as channel, start and end times, coordinates, system version,
 * udid, user id and version. UdpData keeps results as a String, not as a ResultsEntity, and
 * nothing in this class converts between the two.
 */
package com.seldelin.wlyt.mvp.bean;

public class UdpData {


    private String token;
    /**
     * A long, so it defaults to 0 until setTime runs; this class does not fix its unit.
     */
    private long time;
    private String model;
    private String results;

    public String getModel() {
        return model;
    }

    public String getResults() {
        return results;
    }

    public long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static, so instances exist without a UdpData, and no field of UdpData refers to this type.
     */
    public static class ResultsEntity {

        private String channel;
        private long endTime;
        private String equipmentModel;
        /**
         * lat and lng are separate doubles that both default to 0.0, so an unset position reads as
         * 0,0.
         */
        private double lat;
        private double lng;
        /**
         * startTime and endTime are set independently; nothing here checks that endTime is not
         * before startTime.
         */
        private long startTime;
        private String systemVersion;
        private String udid;
        private int userId;
        private String version;

        public String getChannel() {
            return channel;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getEquipmentModel() {
            return equipmentModel;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getSystemVersion() {
            return systemVersion;
        }

        public String getUdid() {
            return udid;
        }

        public int getUserId() {
            return userId;
        }

        public String getVersion() {
            return version;
        }


        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEquipmentModel(String equipmentModel) {
            this.equipmentModel = equipmentModel;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
