/*
 * Carries a String-to-Object map, holding the caller's map itself rather than a copy.
 */
package com.seldelin.wlyt.mvp.bean.event;

import java.util.HashMap;

public class ReceiptForOrder {

    public HashMap<String, Object> map;

    public ReceiptForOrder(HashMap<String, Object> map) {
        this.map = map;
    }
}
