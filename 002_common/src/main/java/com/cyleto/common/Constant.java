/*
 * Exposes one shared list of type-name strings.
 */
package com.cyleto.common;

import java.util.Arrays;
import java.util.List;

public interface Constant {
    /**
     * Fixed-size list, so add or remove throws UnsupportedOperationException.
     */
    List<String> TYPES = Arrays.asList(
            "int", "long", "boolean", "string", "datetime", "date", "time", "double", "[0]");
}
