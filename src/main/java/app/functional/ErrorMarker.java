package app.functional;

import kotlin.Function;

/**
 * Function type marker; declares no members.
 */
public interface ErrorMarker extends Function {}
