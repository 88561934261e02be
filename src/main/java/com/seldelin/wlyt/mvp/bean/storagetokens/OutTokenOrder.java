/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.seldelin.wlyt.mvp.bean.storagetokens;

public class OutTokenOrder {

}
