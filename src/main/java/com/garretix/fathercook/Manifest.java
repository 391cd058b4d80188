package com.garretix.fathercook;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Generated from the manifest; change the permission there, not here.
     */
    public static final String JPUSH_MESSAGE="com.garretix.fathercook.permission.JPUSH_MESSAGE";
  }
}
