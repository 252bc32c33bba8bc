package app.functional;

import kotlin.Function;

/**
 * Function type marker; declares no members.
 */
public interface StateMarker extends Function {}
