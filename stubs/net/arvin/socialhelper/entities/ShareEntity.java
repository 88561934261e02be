// Stand-in for SocialHelper's ShareEntity (net.arvin.socialhelper, served by no registry): what to share, as
// parameters in a Bundle.
package net.arvin.socialhelper.entities;

import android.os.Bundle;

public class ShareEntity {
    private final Bundle params = new Bundle();

    public Bundle getParams() {
        return params;
    }
}
