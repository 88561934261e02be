/*
 * Emptiness checks that treat a null list as empty. isNotEmpty and hasData always give the same
 * answer, the opposite of isEmpty.
 */
package com.seldelin.wlyt.util;

import java.util.List;

/**
 * Null-safe list checks.
 */
public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean hasData(List<?> list) {
        return isNotEmpty(list);
    }
}
