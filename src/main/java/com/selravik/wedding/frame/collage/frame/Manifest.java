/*
 * Holds the app's custom C2D_MESSAGE permission name as a string.
 */
package com.selravik.wedding.frame.collage.frame;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.amazing.wedding.frame.collage.permission.C2D_MESSAGE";
  }
}
