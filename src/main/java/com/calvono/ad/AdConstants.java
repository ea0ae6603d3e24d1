/*
 * Holds the fixed service name string for the ad package.
 */
package com.calvono.ad;

/**
 * Ad Constants
 */
public class AdConstants {

    public static final String SERVICE_NAME = "adtrack";
}
