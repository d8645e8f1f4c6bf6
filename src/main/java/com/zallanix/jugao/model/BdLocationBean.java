package com.zallanix.jugao.model;

import java.util.List;

/**
 * Baidu's coordinate conversion answer: status 0 on success, and the converted points, x the
 * longitude and y the latitude.
 */
public class BdLocationBean {
    private int status;
    private List<Point> result;

    public int getStatus() {
        return status;
    }

    public List<Point> getResult() {
        return result;
    }

    public static class Point {
        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }
}
