// Plain stand-in for the customer-service SDK's YSFOptions (com.qiyukf.unicorn.api, served by no registry; the
// chat service is not rebuilt here).
package com.qiyukf.unicorn.api;

/**
 * This class is empty here; the SDK's options hold settings such as uiCustomization.
 */
public class YSFOptions {
}
