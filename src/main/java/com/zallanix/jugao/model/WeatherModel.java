package com.zallanix.jugao.model;

import java.util.List;

/**
 * Seniverse's hourly weather answer: one result per location asked for.
 */
public class WeatherModel {
    private List<WeatherBean> results;

    public List<WeatherBean> getResults() {
        return results;
    }
}
