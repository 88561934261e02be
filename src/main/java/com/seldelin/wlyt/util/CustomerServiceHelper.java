/*
 * Starts the Unicorn SDK's service activity with a consult source built from the caller's screen
 * title and service group.
 */
package com.seldelin.wlyt.util;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

/**
 * Opens the customer-service chat.
 */
public class CustomerServiceHelper {

    /**
     * The options App passes to Unicorn.config.
     */
    public static YSFOptions options;

    /**
     * sourceTitle tells the agent which screen the user came from; groupId picks the service
     * group that answers.
     */
    public static void openConsult(Context context, String sourceTitle, int groupId) {
        // Only the title is given to the constructor; the other two arguments are null, and
        // groupId is set on the object afterwards.
        ConsultSource source = new ConsultSource(null, sourceTitle, null);
        source.groupId = groupId;
        Unicorn.openServiceActivity(context, "在线客服", source);
    }
}
