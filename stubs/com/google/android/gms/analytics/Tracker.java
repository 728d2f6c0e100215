// Stand-in for Google Analytics: the app's tracker; nothing is sent.
package com.google.android.gms.analytics;

public class Tracker {
}
