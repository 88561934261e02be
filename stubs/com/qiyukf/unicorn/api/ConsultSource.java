// Plain stand-in for the customer-service SDK's ConsultSource (com.qiyukf.unicorn.api, served by no registry; the
// chat service is not rebuilt here): where a consult session comes from and which group answers it.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String title;
    public long groupId;

    /**
     * The uri and custom arguments are dropped here, while the SDK's source keeps them.
     */
    public ConsultSource(String uri, String title, String custom) {
        this.title = title;
    }
}
