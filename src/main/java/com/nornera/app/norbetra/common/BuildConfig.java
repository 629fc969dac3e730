package com.nornera.app.norbetra.common;

import com.nornera.app.norbetra.common.enums.EnvironmentType;

/**
 * The build settings of the common module that its classes read (the Android build wrote this
 * class; the Maven build does not). The app runs against its production environment.
 */
public final class BuildConfig {
  public static final EnvironmentType ENV_TYPE = EnvironmentType.PROD;
}
