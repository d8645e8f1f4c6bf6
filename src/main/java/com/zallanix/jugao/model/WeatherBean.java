package com.zallanix.jugao.model;

import java.util.List;

/**
 * The weather of one location, hour by hour from now.
 */
public class WeatherBean {
    private List<WeatherData> hourly;

    public List<WeatherData> getHourly() {
        return hourly;
    }
}
