/*
 * Stand-in for Google Play services analytics' tracker, which no reachable registry serves; it
 * sends nothing anywhere.
 */
package com.google.android.gms.analytics;

/**
 * Empty here, unlike the real Tracker, which has send methods.
 */
public class Tracker {
}
