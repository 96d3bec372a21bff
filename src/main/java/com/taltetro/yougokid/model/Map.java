/*
 * Gson holder for the map replies. The outer object carries status and message, and data is parsed
 * into a list of nested MapPointer objects, one per marker. Gson fills the nested class the same
 * way, by its own @SerializedName keys.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of map_view and fav_map_view: status ("1" = success), the server's message and the
 * points to mark.
 */
public class Map {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_msg")
    @Expose
    private String status_msg;
    /**
     * This is null when data is absent; otherwise each array item becomes one MapPointer in server
     * order.
     */
    @SerializedName("data")
    @Expose
    private List<MapPointer> listOfPointer;

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public List<MapPointer> getListOfPointer() {
        return listOfPointer;
    }

    /**
     * One point. lat and lng stay null when the JSON has none; the map skips such points.
     */
    public static class MapPointer {

        /**
         * Boxed Double rather than double, so a point with no coordinate is told apart from one at
         * 0.0.
         */
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lng")
        @Expose
        private Double lng;
        /**
         * Free text kept alongside the point, which may be null.
         */
        @SerializedName("address")
        @Expose
        private String address;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }
    }
}
