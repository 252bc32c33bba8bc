package app.functional;

import kotlin.Function;

/**
 * Function type marker; declares no members.
 */
public interface ResultMarker extends Function {}
