/*
 * An immutable coordinate pair, set once by the constructor, with no getters or setters.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * Given to web pages as {"latitude":..,"longitude":..}.
 */
public class LocationPoint {

    private double latitude;
    private double longitude;

    public LocationPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
