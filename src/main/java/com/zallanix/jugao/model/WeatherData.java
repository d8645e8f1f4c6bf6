package com.zallanix.jugao.model;

/**
 * The weather of one hour: its text (e.g. "晴") and temperature (e.g. "25").
 */
public class WeatherData {
    private String text;
    private String temperature;

    public String getText() {
        return text;
    }

    public String getTemperature() {
        return temperature;
    }
}
