package com.calbevik.common.model.promote;

/**
 * One tier of the ad assessment; the app reads none of its fields.
 */
public class AdvertAssessTierData {
}
