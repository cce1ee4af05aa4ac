package com.fenretix.foreigngirlsmobilenumber.CountryWise;

/**
 * The detail screen under the name that its list screens open.
 */
public class Pop_Display3 extends Pop_Display {
}
