/*
 * Holds the "data" part of the pay-types answer as PayApi.queryPayTypes decodes it. There are no
 * setters, so the values come from that JSON, and absent keys stay null.
 */
package com.evvinia.unifypay.sdk.data.model;

import java.util.List;

/**
 * The merchant and the pay types the cashier offers for it.
 */
public class PayTypeListResponse {
    private String merchantName;
    private List<PayTypeItem> payTypes;

    public String getMerchantName() {
        return merchantName;
    }

    public List<PayTypeItem> getPayTypes() {
        return payTypes;
    }

    /**
     * One offered pay type. Every field is a String, including appPayFlag, so checks compare text
     * such as "1" rather than numbers.
     */
    public static class PayTypeItem {
        private String payTypeId;
        private String name;
        private String iconUrl;
        // App that must be installed when appPayFlag is "1"
        private String packageName;
        // Class the host app must carry, or empty
        private String requirement;
        private String appPayFlag;

        public String getPayTypeId() {
            return payTypeId;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getRequirement() {
            return requirement;
        }

        public String getAppPayFlag() {
            return appPayFlag;
        }
    }
}
